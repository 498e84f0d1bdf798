// Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (not served here), as the app names it: a media load data record.
package com.applovin.exoplayer2.h;

public class m {
}
