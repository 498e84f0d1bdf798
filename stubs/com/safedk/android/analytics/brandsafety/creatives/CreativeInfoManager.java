// Stand-in for SafeDK creative reporting (not served here): records nothing, hands the response back.
package com.safedk.android.analytics.brandsafety.creatives;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public class CreativeInfoManager {
    public static WebResourceResponse onWebViewResponseWithHeaders(String sdk, WebView webView, WebResourceRequest request, WebResourceResponse response) {
        return response;
    }

    public static void onResourceLoaded(String sdk, WebView webView, String url) {
    }
}
