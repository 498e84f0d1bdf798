// Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (not served here), as the app names it: analytics event handlers; do nothing.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.j;
import com.applovin.exoplayer2.h.m;

public class a_2 {
    public static void J(b_2.a_2 eventTime, j load, m data, b_2 listener) {
    }

    public static void r(b_2.a_2 eventTime, j load, m data, b_2 listener) {
    }

    public static void L(b_2.a_2 eventTime, j load, m data, b_2 listener) {
    }
}
