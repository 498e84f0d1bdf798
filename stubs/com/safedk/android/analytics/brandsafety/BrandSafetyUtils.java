// Stand-in for SafeDK brand-safety reporting (not served here): records nothing.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class BrandSafetyUtils {
    public static void detectAdClick(Intent intent, String sdk) {
    }

    public static void onWebViewPageStarted(String sdk, WebView webView, String url) {
    }

    public static void onShouldOverrideUrlLoading(String sdk, WebView webView, WebResourceRequest request, boolean result) {
    }

    public static void onShouldOverrideUrlLoading(String sdk, WebView webView, String url, boolean result) {
    }

    public static void onWebViewReceivedError(String sdk, WebView webView, WebResourceRequest request, WebResourceError error) {
    }
}
