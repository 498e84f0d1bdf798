// Stand-in for the adjoe Playtime SDK (not served here): initialises at once and has no catalogue of its own, so
// opening it answers "no content available".
package io.adjoe.sdk;

import android.content.Context;
import android.content.Intent;

public class Playtime {
    private static boolean initialised;

    public static void init(Context context, String apiKey, PlaytimeOptions options, PlaytimeInitialisationListener listener) {
        initialised = true;
        listener.onInitialisationFinished();
    }

    public static void setCatalogListener(PlaytimeCatalogListener listener) {
    }

    public static void sendUserEvent(Context context, int type, String subId, PlaytimeParams params) throws PlaytimeNotInitializedException {
        if (!initialised) throw new PlaytimeNotInitializedException();
    }

    public static Intent getCatalogIntent(Context context, PlaytimeParams params) throws PlaytimeException {
        if (!initialised) throw new PlaytimeNotInitializedException();
        throw new PlaytimeException("no content available");
    }
}
