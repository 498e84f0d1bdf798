// Stand-in for Firebase In-App Messaging's internals (not served here): analytics connector; does nothing.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inject.Provider;

public class ProxyAnalyticsConnector {
    public static void a(ProxyAnalyticsConnector connector, Provider<?> provider) {
    }
}
