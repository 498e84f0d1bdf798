// Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (not served here), as the app names it: display listener; does nothing.
package com.applovin.exoplayer2.m;

import android.view.Display;

public class m {
    public static class b_2 {
        public interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }

    public static void a(m helper, Display display) {
    }
}
