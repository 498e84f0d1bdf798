// Stand-in for three members of datatransport's scheduling classes that the published build keeps private
// (com.valmenex DelegatingCallback.execute), read from the real objects: Uploader.i, its client-metrics store;
// WorkInitializer.b, its event store; WorkInitializer.c, its work scheduler.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore

private fun <T> Any.member(type: Class<T>, name: String): Any? =
    type.getDeclaredField(name).apply { isAccessible = true }.get(this)

val Uploader.i: ClientHealthMetricsStore get() = member(Uploader::class.java, "clientHealthMetricsStore") as ClientHealthMetricsStore
val WorkInitializer.b: EventStore get() = member(WorkInitializer::class.java, "store") as EventStore
val WorkInitializer.c: WorkScheduler get() = member(WorkInitializer::class.java, "scheduler") as WorkScheduler
