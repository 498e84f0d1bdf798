/*
 * Reads the tracking parameters from the intent's data URI, then opens the shared progress loader
 * and reports the VPN check to a UrlTrackingCallback. onCreate itself loads no page; navigation
 * inside the WebView goes through PlaytimeUrlTrackingClient.
 */
package com.valmenex.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmenex.CommonUtils;
import com.valmenex.PlaytimeUrlTrackingClient;
import com.valmenex.R;
import com.valmenex.UrlTrackingCallback;

/**
 * Follows a tracked offer link. The data URI's query gives url, matchUrl, matchType (1 whole URL,
 * 2 comma-separated keywords) and trackingId; PlaytimeUrlTrackingClient reports matches and opens
 * the store for market and intent links.
 */
public class PlaytimeUrlTrackingWebviewActivity extends Activity {

    public View layoutNoInternet;
    public WebView webView;
    public String url;
    public String matchUrl;
    public int matchType;
    public String trackingId;
    public LottieAnimationView animationView;
    public TextView tvMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.valmenex_activity_webview);
        layoutNoInternet = findViewById(R.id.layoutNoInternet);
        webView = findViewById(R.id.webView);
        animationView = findViewById(R.id.animationView);
        tvMessage = findViewById(R.id.tvMessage);
        // The intent must carry data: a null URI throws at the first lookup, while missing
        // parameters just leave the fields null.
        Uri data = getIntent().getData();
        url = data.getQueryParameter("url");
        matchUrl = data.getQueryParameter("matchUrl");
        try {
            // parseInt(null) also throws NumberFormatException, so a missing or non-numeric
            // matchType becomes 0, neither of the two types.
            matchType = Integer.parseInt(data.getQueryParameter("matchType"));
        } catch (NumberFormatException e) {
            matchType = 0;
        }
        trackingId = data.getQueryParameter("trackingId");

        webView.getSettings().setJavaScriptEnabled(true);
        // This client, not a plain WebViewClient, sees each navigation and so can report matches.
        webView.setWebViewClient(new PlaytimeUrlTrackingClient(this));
        CommonUtils.showProgressLoader(this);
        new UrlTrackingCallback(this).onVpnChecked(CommonUtils.isVpnActive(this));
    }
}
