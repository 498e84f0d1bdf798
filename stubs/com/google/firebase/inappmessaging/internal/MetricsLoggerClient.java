// Stand-in for Firebase In-App Messaging's internals (not served here): metrics logger; records nothing.
package com.google.firebase.inappmessaging.internal;

public class MetricsLoggerClient {
    public interface EngagementMetricsLoggerInterface {
        void logEvent(byte[] bytes);
    }
}
