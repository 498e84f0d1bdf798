// Stand-in for Firebase In-App Messaging's internals (not served here): rate-limit record.
package com.google.firebase.inappmessaging.internal;

public class RateLimitProto {
    public static class RateLimit {
    }
}
