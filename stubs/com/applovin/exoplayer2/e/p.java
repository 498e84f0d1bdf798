// Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (not served here), as the app names it: maps a time.
package com.applovin.exoplayer2.e;

public class p {
    public long a(long timeUs) {
        return timeUs;
    }
}
