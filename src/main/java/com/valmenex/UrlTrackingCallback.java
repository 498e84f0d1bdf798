/*
 * Receives connectivity-check results for the URL-tracking web screen and moves their handling
 * onto the UI thread, because UrlTrackingRunnable changes views; internet results use mode 0 and
 * VPN results mode 1.
 */
package com.valmenex;

import com.valmenex.activity.PlaytimeUrlTrackingWebviewActivity;

public final class UrlTrackingCallback implements ConnectionCheckListener {

    public final PlaytimeUrlTrackingWebviewActivity activity;

    public UrlTrackingCallback(PlaytimeUrlTrackingWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInternetChecked(boolean connected) {
        activity.runOnUiThread(new UrlTrackingRunnable(this, connected, 0));
    }

    @Override
    public final void onVpnChecked(boolean connected) {
        activity.runOnUiThread(new UrlTrackingRunnable(this, connected, 1));
    }
}
