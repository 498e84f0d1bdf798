// Stand-in for Firebase Remote Config's internals (not served here): fetches nothing.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigFetchHandler {
    public static class FetchResponse {
    }

    public static Task<Object> d(FetchResponse response, ConfigContainer container) {
        return Tasks.forResult(null);
    }
}
