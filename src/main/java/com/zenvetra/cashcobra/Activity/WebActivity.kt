/*
 * Shows a web page in a WebView. onCreate checks that each required child view exists, builds the
 * binding and calls initializeOps. initializeOps reads the URL and Title extras, shows the title
 * and starts the first load. urlLoader sets up the in-app client, a progress watcher that keeps
 * the refresh spinner on until progress reaches 100, and JavaScript, then loads only when a
 * network is available. Link clicks go through AppBrowser with the same check, and a
 * pull-to-refresh or onSwipeRefresh reloads the URL from the intent.
 */
package com.zenvetra.cashcobra.Activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.ActivityWebBinding

class WebActivity : AppCompatActivity() {

    lateinit var binding: ActivityWebBinding

    /**
     * Holds the URL from the launching intent; each refresh reloads this value, not the page the
     * user has moved to.
     */
    private var url: String? = null
    private var title: String? = ""

    private fun initializeOps() {

        url = intent.getStringExtra("URL")
        title = intent.getStringExtra("Title")

        binding.titleText.text = title
        binding.backButton.setOnClickListener { onBackPressed() }

        val swipeContainer = binding.swipeRefresh

        // The spinner starts on before the first load; the progress callback or the no-network
        // branch turns it off.
        swipeContainer.isRefreshing = true
        urlLoader(url)
        swipeContainer.setOnRefreshListener { urlLoader(url) }
    }

    /**
     * Sets both clients and the settings again on every call, including refreshes. If a network is
     * present, s!! throws when the intent had no URL extra.
     */
    private fun urlLoader(s: String?) {

        binding.webView.webViewClient = AppBrowser()

        val webChromeClient: WebChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                // Any progress under 100 keeps the spinner on, e.g. 60 shows it and 100 hides it.
                binding.swipeRefresh.isRefreshing = progress != 100
            }
        }

        binding.webView.webChromeClient = webChromeClient

        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        val isInternetAvailable = UtilityOps.isNetworkAvailable(this)
        if (isInternetAvailable) {
            binding.webView.loadUrl(s!!)
        } else {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show()
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        UtilityOps.StatusBar(this).setup()

        val rootView = layoutInflater.inflate(R.layout.activity_web, null, false)
        // missingId moves to each view's ID before that view's lookup, so the first absent view is
        // the one named in the error below. ivWebIcon and toolbar are only checked for presence
        // and are not passed to the binding.
        var missingId = R.id.ivBack
        val backButton = ViewBindings.findChildViewById<ImageView>(rootView, missingId)
        if (backButton != null) {
            missingId = R.id.ivWebIcon
            if (ViewBindings.findChildViewById<ImageView>(rootView, missingId) != null) {
                missingId = R.id.swipeRefresh
                val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(rootView, missingId)
                if (swipeRefresh != null) {
                    missingId = R.id.toolbar
                    if (ViewBindings.findChildViewById<Toolbar>(rootView, missingId) != null) {
                        missingId = R.id.titleText
                        val titleText = ViewBindings.findChildViewById<OutfitSemiBold>(rootView, missingId)
                        if (titleText != null) {
                            missingId = R.id.webView
                            val webView = ViewBindings.findChildViewById<WebView>(rootView, missingId)
                            if (webView != null) {
                                binding = ActivityWebBinding(rootView as RelativeLayout, backButton, swipeRefresh, titleText, webView)
                                setContentView(binding.rootLayout)

                                initializeOps()
                                return
                            }
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    inner class AppBrowser : WebViewClient() {

        /**
         * Returning true means this client handles the link and loads it in this same WebView.
         * With no network the link is not loaded, a message is shown and the spinner is turned
         * off.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val isInternetAvailable = UtilityOps.isNetworkAvailable(this@WebActivity)
            if (isInternetAvailable) {
                view.loadUrl(url)
            } else {
                Toast.makeText(this@WebActivity, "No internet connection", Toast.LENGTH_SHORT)
                    .show()
                binding.swipeRefresh.isRefreshing = false
            }
            return true
        }
    }

    companion object {
        // com.valmenex's DelegatingCallback: the same reload as the refresh listener.
        fun onSwipeRefresh(activity: WebActivity) = activity.urlLoader(activity.url)
    }
}
