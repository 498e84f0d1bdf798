// Stand-in for the AppLovin MAX interstitial ad (not served here): no ad is ever loaded, so it is never ready,
// unless a test's own call to loadedForTest makes one ready; shown, that ad closes at once.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Context context) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
    }

    /** A test's own call: an ad has loaded. */
    public void loadedForTest() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        listener.onAdHidden(null);
    }
}
