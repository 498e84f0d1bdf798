/*
 * Hosts the wall page in a WebView. onCreate binds the views, reads the url extra, opens the
 * shared progress loader and reports the VPN check to an OfferWallConnectionCallback, which
 * applies it to this screen's views on the main thread; onCreate itself loads no page. The loader
 * closes when any page finishes loading.
 */
package com.valmenex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmenex.CommonUtils;
import com.valmenex.OfferWallConnectionCallback;
import com.valmenex.R;

/**
 * Shows the wall's page (extra "url") once the VPN and internet checks pass, else the no-internet
 * layout. An offer link carrying a trackingId opens in the URL-tracking screen.
 */
public class PlaytimeOfferWallActivity extends Activity {

    public View layoutNoInternet;
    public View layoutContent;
    public WebView webView;
    public String url;
    public LottieAnimationView animationView;
    public TextView tvMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.valmenex_activity_webview);
        layoutNoInternet = findViewById(R.id.layoutNoInternet);
        layoutContent = findViewById(R.id.layoutContent);
        webView = findViewById(R.id.webView);
        animationView = findViewById(R.id.animationView);
        tvMessage = findViewById(R.id.tvMessage);
        url = getIntent().getStringExtra("url");

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                CommonUtils.dismissProgressLoader();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A link without trackingId loads here as usual; one with it, even with an empty
                // value, is handed to the tracking screen as intent data, and returning true stops
                // this WebView loading it.
                if (request.getUrl().getQueryParameter("trackingId") == null) return false;
                startActivity(new Intent(PlaytimeOfferWallActivity.this, PlaytimeUrlTrackingWebviewActivity.class).setData(request.getUrl()));
                return true;
            }
        });
        CommonUtils.showProgressLoader(this);
        // isVpnActive runs on the main thread during onCreate; the callback still posts its result
        // through runOnUiThread.
        new OfferWallConnectionCallback(this).onVpnChecked(CommonUtils.isVpnActive(this));
    }
}
