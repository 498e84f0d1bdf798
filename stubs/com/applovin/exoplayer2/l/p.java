// Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (not served here), as the app names it: event listener set.
package com.applovin.exoplayer2.l;

public class p {
    public interface a_2 {
        void invoke(Object listener);
    }
}
