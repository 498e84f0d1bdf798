// Stand-in for Firebase Remote Config (not served here): holds no config.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
    public static Object a() {
        return null;
    }
}
