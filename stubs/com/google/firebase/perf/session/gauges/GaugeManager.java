// Stand-in for Firebase Performance's gauges (not served here): measures nothing.
package com.google.firebase.perf.session.gauges;

public class GaugeManager {
    public static Object b() {
        return null;
    }

    public static Object d() {
        return null;
    }

    public static Object e() {
        return null;
    }
}
