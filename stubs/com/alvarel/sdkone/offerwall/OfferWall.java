// Stand-in for the sdkone offerwall SDK (not served here): takes the open call; having no wall of its
// own, it reports that none can be shown.
package com.alvarel.sdkone.offerwall;

import android.app.Activity;

import com.alvarel.sdkone.offerwall.models.OfferWallListener;

public class OfferWall {
    public static void launch(Activity activity, OfferWallListener listener) {
        listener.onFailed("offerwall not available");
    }
}
