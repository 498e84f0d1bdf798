// Stand-in for Firebase Crashlytics' internals (not served here): sends no reports.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public class SessionReportingCoordinator {
    public static Object a(SessionReportingCoordinator coordinator, Task<?> task) {
        return null;
    }
}
