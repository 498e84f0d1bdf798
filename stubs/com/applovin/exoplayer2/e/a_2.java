// Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (not served here), as the app names it: holds the seek-time interface.
package com.applovin.exoplayer2.e;

public class a_2 {
    public interface d {
        long timeUsToTargetTime(long timeUs);
    }
}
