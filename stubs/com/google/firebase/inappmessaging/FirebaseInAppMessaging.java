// Stand-in for Firebase In-App Messaging (not served here): takes trigger events; no campaign is ever shown.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void triggerEvent(String eventName) {
    }

    public static void a(FirebaseInAppMessaging inAppMessaging, TriggeredInAppMessage message) {
    }
}
