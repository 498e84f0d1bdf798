// Stand-in for Google datatransport's WorkInitializer (not served here): the obfuscated
// fields com.valmenex reads, b = the event store, c = the work scheduler.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class WorkInitializer {
    public EventStore b;
    public WorkScheduler c;
}
