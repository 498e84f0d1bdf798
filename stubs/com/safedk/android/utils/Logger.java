// Stand-in for the SafeDK logger (not served here): records nothing.
package com.safedk.android.utils;

public class Logger {
    public static void d(String message) {
    }
}
