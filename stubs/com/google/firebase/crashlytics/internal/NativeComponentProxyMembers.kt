// Stand-in for one member of Crashlytics' CrashlyticsNativeComponentDeferredProxy that the published build keeps
// private: a(provider), which makes the native component the provider gives the proxy's own
// (com.valmenex DelegatingCallback, tag 18), set on the real proxy.
package com.google.firebase.crashlytics.internal

import com.google.firebase.inject.Provider
import java.util.concurrent.atomic.AtomicReference

@Suppress("UNCHECKED_CAST")
fun CrashlyticsNativeComponentDeferredProxy.a(provider: Provider<*>?) {
    val available = CrashlyticsNativeComponentDeferredProxy::class.java.getDeclaredField("availableNativeComponent")
        .apply { isAccessible = true }.get(this) as AtomicReference<CrashlyticsNativeComponent>
    available.set(provider!!.get() as CrashlyticsNativeComponent)
}
