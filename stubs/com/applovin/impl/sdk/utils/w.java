// Stand-in for an internal AppLovin SDK utility (not served here): does nothing.
package com.applovin.impl.sdk.utils;

public class w {
    public static void k() {
    }
}
