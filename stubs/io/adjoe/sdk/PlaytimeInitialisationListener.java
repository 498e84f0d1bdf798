// Stand-in for the adjoe Playtime SDK (not served here): init listener.
package io.adjoe.sdk;

public interface PlaytimeInitialisationListener {
    void onInitialisationFinished();

    void onInitialisationError(Exception exception);
}
