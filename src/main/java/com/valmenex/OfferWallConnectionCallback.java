/*
 * Wraps each check result in an OfferWallRunnable, tagged 0 for internet and 1 for VPN, and posts
 * it with runOnUiThread, so the wall's views change on the main thread whichever thread reports.
 */
package com.valmenex;

import com.valmenex.activity.PlaytimeOfferWallActivity;

/**
 * Applies each check result to the wall's views through runOnUiThread.
 */
public final class OfferWallConnectionCallback implements ConnectionCheckListener {

    public final PlaytimeOfferWallActivity activity;

    public OfferWallConnectionCallback(PlaytimeOfferWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInternetChecked(boolean connected) {
        activity.runOnUiThread(new OfferWallRunnable(this, connected, 0));
    }

    @Override
    public final void onVpnChecked(boolean connected) {
        activity.runOnUiThread(new OfferWallRunnable(this, connected, 1));
    }
}
