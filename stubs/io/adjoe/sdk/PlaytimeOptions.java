// Stand-in for the adjoe Playtime SDK (not served here): init options.
package io.adjoe.sdk;

public class PlaytimeOptions {
    public PlaytimeOptions setUserId(String userId) {
        return this;
    }
}
