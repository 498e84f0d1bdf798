// Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (not served here), as the app names it: an analytics listener and its event time.
package com.applovin.exoplayer2.a;

public class b_2 {
    public static class a_2 {
    }
}
