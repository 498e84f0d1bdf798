// Stand-in for the SafeDK network wrapper (not served here): loads the address in the WebView.
package com.safedk.android.internal.partials;

import android.webkit.WebView;

public class AppLovinNetworkBridge {
    public static void webviewLoadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }
}
