// Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (not served here), as the app names it: releases a buffer; does nothing.
package com.applovin.exoplayer2.i;

public class c_2 {
    public static void a(c_2 decoder, k buffer) {
    }
}
