/*
 * Static one-line wrappers around Android platform constructors and a setter, covering
 * notification messaging styles, media session remote user info and the display-cutout layout
 * mode. Each passes its arguments straight through, and noOp does nothing.
 */
package com.valmenex;

import android.app.Notification;
import android.app.Person;
import android.media.session.MediaSessionManager;
import android.view.WindowManager;

public abstract class PlatformApiHelper {
    public static Notification.MessagingStyle.Message newMessage(CharSequence text, long timestamp, Person sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }

    public static Notification.MessagingStyle newMessagingStyle(Person user) {
        return new Notification.MessagingStyle(user);
    }

    public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int mode) {
        // The mode is only stored on the params and takes effect when those params are applied to
        // a window.
        params.layoutInDisplayCutoutMode = mode;
    }

    public static void noOp() {
        // No-op
    }
}
