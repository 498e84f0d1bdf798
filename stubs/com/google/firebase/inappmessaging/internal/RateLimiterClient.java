// Stand-in for Firebase In-App Messaging's internals (not served here): rate limiter; limits nothing.
package com.google.firebase.inappmessaging.internal;

public class RateLimiterClient {
    public static Object g(RateLimiterClient client, RateLimitProto.RateLimit limit) {
        return null;
    }
}
