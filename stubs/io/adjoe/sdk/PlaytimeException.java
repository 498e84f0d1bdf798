// Stand-in for the adjoe Playtime SDK (not served here): its error.
package io.adjoe.sdk;

public class PlaytimeException extends Exception {
    public PlaytimeException(String message) {
        super(message);
    }
}
