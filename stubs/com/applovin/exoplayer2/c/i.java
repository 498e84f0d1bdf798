// Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (not served here), as the app names it: a decoder output buffer.
package com.applovin.exoplayer2.c;

public class i {
    public interface a_2 {
        void releaseOutputBuffer(i buffer);
    }
}
