/*
 * Updates the offer-wall screen of PlaytimeOfferWallActivity after a connectivity check, either
 * loading the web page or showing a message with an animation. Mode 0 handles an internet-check
 * result, and any other mode handles a VPN-check result, where true means a VPN was found. Views
 * are changed directly, which Android allows only on the UI thread. Each branch runs in one try
 * block, so an exception part way leaves the layout half switched and is only printed.
 */
package com.valmenex;

import android.view.View;

import com.valmenex.activity.PlaytimeOfferWallActivity;
import com.safedk.android.internal.partials.AppLovinNetworkBridge;

public final class OfferWallRunnable implements Runnable {
    public final int mode;
    public final OfferWallConnectionCallback offerWall;
    public final boolean connected;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                PlaytimeOfferWallActivity activity = offerWall.activity;
                try {
                    // Clearing history and cache before loading makes the page fetch fresh and
                    // leaves no earlier page to go back to.
                    if (connected) {
                        activity.layoutNoInternet.setVisibility(View.GONE);
                        activity.layoutContent.setVisibility(View.VISIBLE);
                        activity.webView.setVisibility(View.VISIBLE);
                        activity.webView.clearHistory();
                        activity.webView.clearCache(true);

                        AppLovinNetworkBridge.webviewLoadUrl(activity.webView, activity.url);

                    } else {

                        // The loader is dismissed here because this branch starts no page load.
                        activity.animationView.setAnimation(R.raw.no_internet_connection_animation);
                        activity.tvMessage.setText("No internet connection.\nPlease connect to internet and try again.");
                        activity.layoutNoInternet.setVisibility(View.VISIBLE);
                        activity.layoutContent.setVisibility(View.GONE);

                        CommonUtils.dismissProgressLoader();

                        activity.webView.setVisibility(View.GONE);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The return keeps mode 0 from falling into the VPN handling below.
                return;
            // Any mode other than 0 leaves the switch and runs the VPN handling below.
            default:
        }
        PlaytimeOfferWallActivity activity = offerWall.activity;
        try {

            // Here connected means a VPN was detected, so the page is blocked with the VPN message
            // even when the network works.
            if (connected) {
                activity.animationView.setAnimation(R.raw.vpn_detect);
                activity.tvMessage.setText("In seems you are connected to VPN.\nPlease turn off VPN and try again.");
                activity.layoutNoInternet.setVisibility(View.VISIBLE);
                activity.layoutContent.setVisibility(View.GONE);

                CommonUtils.dismissProgressLoader();

                activity.webView.setVisibility(View.GONE);
            } else if (CommonUtils.isNetworkAvailable(activity)) {

                // No VPN was found, but that says nothing about internet, so network availability
                // is tested before the same load used in mode 0.
                activity.layoutNoInternet.setVisibility(View.GONE);
                activity.layoutContent.setVisibility(View.VISIBLE);
                activity.webView.setVisibility(View.VISIBLE);
                activity.webView.clearHistory();
                activity.webView.clearCache(true);

                AppLovinNetworkBridge.webviewLoadUrl(activity.webView, activity.url);

            } else {

                // Offline with no VPN gets the same screen as a failed internet check in mode 0.
                activity.animationView.setAnimation(R.raw.no_internet_connection_animation);
                activity.tvMessage.setText("No internet connection.\nPlease connect to internet and try again.");
                activity.layoutNoInternet.setVisibility(View.VISIBLE);
                activity.layoutContent.setVisibility(View.GONE);

                CommonUtils.dismissProgressLoader();

                activity.webView.setVisibility(View.GONE);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public OfferWallRunnable(OfferWallConnectionCallback offerWall, boolean connected, int mode) {
        this.mode = mode;
        this.offerWall = offerWall;
        this.connected = connected;
    }
}
