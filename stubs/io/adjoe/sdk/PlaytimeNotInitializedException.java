// Stand-in for the adjoe Playtime SDK (not served here): the error before init.
package io.adjoe.sdk;

public class PlaytimeNotInitializedException extends PlaytimeException {
    public PlaytimeNotInitializedException() {
        super("not initialized");
    }
}
