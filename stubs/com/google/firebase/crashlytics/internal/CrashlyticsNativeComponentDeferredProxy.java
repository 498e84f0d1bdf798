// Stand-in for Firebase Crashlytics' internals (not served here): no native crash component; does nothing.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class CrashlyticsNativeComponentDeferredProxy {
    public static void a(CrashlyticsNativeComponentDeferredProxy proxy, Provider<?> provider) {
    }
}
