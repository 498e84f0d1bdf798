package com.valmenex;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valmenex.activity.PlaytimeUrlTrackingWebviewActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.partials.AppLovinNetworkBridge;
import com.safedk.android.utils.Logger;

public final class PlaytimeUrlTrackingClient extends WebViewClient {

    /**
     * The activity supplies the match settings, tracking id, web view and package manager, and it
     * is finished when the renderer dies.
     */
    public final PlaytimeUrlTrackingWebviewActivity activity;

    public PlaytimeUrlTrackingClient(PlaytimeUrlTrackingWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // Nothing is matched when matchUrl is null or empty, and matchType values other than 1 and
        // 2 skip matching as well.
        if (!CommonUtils.isStringNullOrEmpty(activity.matchUrl)) {

            // Type 1 needs the finished URL to equal matchUrl exactly, so a different scheme,
            // trailing slash or query means no match.
            if (activity.matchType == 1) {
                if (activity.matchUrl.equals(url)) {
                    CommonUtils.showToast(activity, "WHOLE URL MATCHED!");
                    // 1 == WHOLE MATCH
                    new UrlMatchRequest(activity.trackingId, activity, url);
                }
            } else if (activity.matchType == 2) {
                // 2 == keywords
                String []keywords = activity.matchUrl.split(",");
                // Each keyword is a plain substring test and keeps its spaces, so "a, b" tests "
                // b" with its leading space; split drops trailing empty entries, but an inner
                // empty one, as in "a,,b", matches every URL because contains("") is true.
                for (String keyword : keywords) {
                    if (url.contains(keyword)) {
                        CommonUtils.showToast(activity, "KEYWORD MATCHED IN URL! == " + keyword);
                        // The loop stops at the first hit, so each page finish makes at most one
                        // request; a reload of the same URL matches again.
                        new UrlMatchRequest(activity.trackingId, activity, url);
                        break;
                    }
                }
            }
        }


        try {
            // Loading a javascript: URL runs script in the current page that passes its markup,
            // wrapped in html tags, to window.Android.showHTML, which works only if JavaScript is
            // enabled and an interface named Android is attached.
            AppLovinNetworkBridge.webviewLoadUrl(view, "javascript:window.Android.showHTML" +
                    "('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Dismissed after every page finish, whether or not a match occurred.
        CommonUtils.dismissProgressLoader();

    }


    /**
     * Returning true tells WebView the app has handled the lost renderer, so the app process is
     * not killed along with it. The WebView is unusable then: it is taken out and destroyed, and
     * the tracking page closes.
     */
    @Override
    public boolean onRenderProcessGone(WebView view,
                                       RenderProcessGoneDetail detail) {
        try {

            ((ViewGroup) view.getParent()).removeView(view);
            // If the parent is null or not a ViewGroup, the exception is printed, the view is
            // neither destroyed nor the activity finished, and true is still returned.
            view.destroy();
            CommonUtils.dismissProgressLoader();
            activity.finish();

        } catch (Exception e) {
            e.printStackTrace();
        }


        return true;
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host,
                                          String realm) {
        // The default handling cancels the auth request, so pages behind HTTP authentication do
        // not load.
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }


    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The default response, normally null so WebView loads the resource itself, is passed
        // through CreativeInfoManager, and its return value is what WebView gets.
        return CreativeInfoManager.onWebViewResponseWithHeaders("com.applovin", view, request, super.shouldInterceptRequest(view, request));
    }


    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
		// Runs after the default handling for every resource the page loads, not only the main
		// document.
		CreativeInfoManager.onResourceLoaded("com.applovin", view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        BrandSafetyUtils.onWebViewPageStarted("com.applovin", view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // Logs the call, takes the decision from the inner method, reports it to BrandSafetyUtils,
        // then returns that same decision to WebView.
        Logger.d("AppLovin|SafeDK: Execution> Lcom/valmenex/b0;->shouldOverrideUrlLoading(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;)Z");
        boolean shouldOverride = safedk_b0_shouldOverrideUrlLoading_99d85d47fd66587eded4357fcafc12a6(webView, request);
        BrandSafetyUtils.onShouldOverrideUrlLoading("com.applovin", webView, request, shouldOverride);
        return shouldOverride;
    }

    public boolean safedk_b0_shouldOverrideUrlLoading_99d85d47fd66587eded4357fcafc12a6(WebView webView, WebResourceRequest request) {
        // The framework default for this overload forwards the URL string to
        // shouldOverrideUrlLoading(WebView, String), which is overridden below, so both overloads
        // end in the same intent and market handling and that path logs and reports its decision
        // too.
        return super.shouldOverrideUrlLoading(webView, request);
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Same wrapping as the request overload: log, decide in the inner method, report, return.
        Logger.d("AppLovin|SafeDK: Execution> Lcom/valmenex/b0;->shouldOverrideUrlLoading(Landroid/webkit/WebView;Ljava/lang/String;)Z");
        boolean shouldOverride = safedk_b0_shouldOverrideUrlLoading_38faaaa3fd2c44d1726369b9c6d04eeb(webView, url);
        BrandSafetyUtils.onShouldOverrideUrlLoading("com.applovin", webView, url, shouldOverride);
        return shouldOverride;
    }

    public boolean safedk_b0_shouldOverrideUrlLoading_38faaaa3fd2c44d1726369b9c6d04eeb(WebView webView, String url) {
        // Returns true when the URL was taken over and WebView should not load it; false lets
        // WebView load it, which is also the result for other schemes and for any exception.
        try {

            if (url.startsWith("intent://")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    // Web content may only reach browsable activities, never an explicit component
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // A null result means no installed activity accepts the intent, which leads to
                    // the fallback URL or the store.
                    if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent);
                    }else{
                        // The fallback URL loads in activity.webView; without network only a toast
                        // appears, and the method still returns true.
                        String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                        // With no fallback, the result is whatever openPlayStore returns;
                        // getPackage() is null when the URI names no package, and that null is
                        // passed on as is.
                        if(fallbackUrl!=null){
                            if (CommonUtils.isNetworkAvailable(activity)) {
                                AppLovinNetworkBridge.webviewLoadUrl(activity.webView, fallbackUrl);
                            }else {
                                CommonUtils.showToast(activity, "No internet connection");
                            }
                        }
                        else {
                            // Open the intent's package in the store
                            return CommonUtils.openPlayStore(this.activity, intent.getPackage());
                        }
                    }
                    return true;
                } catch (Exception e) {
                    // A failure such as a malformed URI returns false, and WebView tries to load
                    // the URL itself.
                    return false;
                }
            } else if (url.startsWith("market://")) {

                try {
                    // The first 20 characters are dropped and the rest, up to the first '&', is
                    // the package name, so a remainder of "com.x&y=1" gives "com.x"; a URL shorter
                    // than 20 characters throws and returns false.
                    String queryString = url.substring(20);
                    String packageName;
                    if (queryString.contains("&")) {
                        packageName = queryString.substring(0, queryString.indexOf("&"));
                    } else {
                        packageName = queryString;
                    }
                    // The store call's result becomes the override decision.
                    return CommonUtils.openPlayStore(activity, packageName);
                } catch (Exception e) {
                    return false;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored; otherwise it is reported to BrandSafetyUtils as a possible ad
        // click before starting, and since the context is the activity, no new-task flag is
        // needed.
        if (intent == null) return;
        BrandSafetyUtils.detectAdClick(intent, "com.applovin");
        context.startActivity(intent);
    }
    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        Logger.d("AppLovin|SafeDK: Execution> Lcom/valmenex/b0;->onReceivedError(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;Landroid/webkit/WebResourceError;)V");
        // The error is reported first, then the inner method applies WebView's default handling;
        // no retry or message is shown here.
        BrandSafetyUtils.onWebViewReceivedError("com.applovin", webView, request, error);
        safedk_b0_onReceivedError_691a08fe6bea19e507a6198e002428a8(webView, request, error);
    }

    public void safedk_b0_onReceivedError_691a08fe6bea19e507a6198e002428a8(WebView webView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webView, request, error);
    }
}
