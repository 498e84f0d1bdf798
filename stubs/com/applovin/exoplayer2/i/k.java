// Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (not served here), as the app names it: a subtitle output buffer.
package com.applovin.exoplayer2.i;

public class k extends com.applovin.exoplayer2.c.i {
}
