// Stand-in for the OneSignal SDK's focus handler (not served here): does nothing.
package com.onesignal;

public class OSFocusHandler {
    public static void a() {
    }
}
