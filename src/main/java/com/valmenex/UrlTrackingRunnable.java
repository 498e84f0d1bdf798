/*
 * Applies a connectivity-check result to PlaytimeUrlTrackingWebviewActivity on the UI thread,
 * either loading the tracked URL or showing an error animation and message. Mode 0 handles the
 * internet check, where true loads the page. Any other mode handles the VPN check, where true
 * means a VPN was found and blocks the page; otherwise the network is tested before loading.
 * Unlike OfferWallRunnable, it has no separate content layout to toggle.
 */
package com.valmenex;

import android.view.View;

import com.valmenex.activity.PlaytimeUrlTrackingWebviewActivity;
import com.safedk.android.internal.partials.AppLovinNetworkBridge;

public final class UrlTrackingRunnable implements Runnable {
    public final int mode;
    public final UrlTrackingCallback owner;
    public final boolean connected;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                PlaytimeUrlTrackingWebviewActivity activity = owner.activity;
                try {
                    // Clearing history and cache before the load makes the page fetch fresh and
                    // leaves nothing to go back to.
                    if (connected) {
                        activity.layoutNoInternet.setVisibility(View.GONE);
                        activity.webView.setVisibility(View.VISIBLE);
                        activity.webView.clearHistory();
                        activity.webView.clearCache(true);

                        AppLovinNetworkBridge.webviewLoadUrl(activity.webView, activity.url);

                    } else {

                        // Only the error layout is shown; the web view is hidden and the loader
                        // dismissed because this branch starts no load.
                        activity.animationView.setAnimation(R.raw.no_internet_connection_animation);
                        activity.tvMessage.setText("No internet connection.\nPlease connect to internet and try again.");
                        activity.layoutNoInternet.setVisibility(View.VISIBLE);

                        CommonUtils.dismissProgressLoader();

                        activity.webView.setVisibility(View.GONE);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The return keeps mode 0 from running the VPN branch.
                return;
            default:
                PlaytimeUrlTrackingWebviewActivity activity2 = owner.activity;
                try {

                    // Here connected means a VPN was detected, so the page stays blocked even with
                    // a working network.
                    if (connected) {
                        activity2.animationView.setAnimation(R.raw.vpn_detect);
                        activity2.tvMessage.setText("In seems you are connected to VPN.\nPlease turn off VPN and try again.");
                        activity2.layoutNoInternet.setVisibility(View.VISIBLE);

                        CommonUtils.dismissProgressLoader();

                        activity2.webView.setVisibility(View.GONE);
                    } else if (CommonUtils.isNetworkAvailable(activity2)) {

                        // No VPN was found, but that says nothing about internet, so availability
                        // is tested directly before loading.
                        activity2.layoutNoInternet.setVisibility(View.GONE);
                        activity2.webView.setVisibility(View.VISIBLE);
                        activity2.webView.clearHistory();
                        activity2.webView.clearCache(true);
                        AppLovinNetworkBridge.webviewLoadUrl(activity2.webView, activity2.url);

                    } else {

                        // Offline with no VPN gets the same screen as a failed internet check in
                        // mode 0.
                        activity2.animationView.setAnimation(R.raw.no_internet_connection_animation);
                        activity2.tvMessage.setText("No internet connection.\nPlease connect to internet and try again.");
                        activity2.layoutNoInternet.setVisibility(View.VISIBLE);

                        CommonUtils.dismissProgressLoader();

                        activity2.webView.setVisibility(View.GONE);

                    }

                } catch (Exception e) {
                    // Any view error is only printed, which can leave the screen half updated.
                    e.printStackTrace();
                }
        }
    }

    public UrlTrackingRunnable(UrlTrackingCallback owner, boolean connected, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.connected = connected;
    }
}
