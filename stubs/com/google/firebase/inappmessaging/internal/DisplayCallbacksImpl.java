// Stand-in for Firebase In-App Messaging's internals (not served here): display callbacks; do nothing.
package com.google.firebase.inappmessaging.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public class DisplayCallbacksImpl {
    public static Object c(TaskCompletionSource<Object> source, Throwable error) {
        return null;
    }
}
