/*
 * Turns a navigation code from a tapped item into a screen, dialog, browser tab or third-party
 * offerwall, and sets up the offerwall SDKs those routes need. handleIntentClick is the entry
 * point: it throttles taps with the shared lastClickTime, logs the utm source, then switches on
 * navigateTo, and many branches check the stored isLogin flag and show a login prompt instead. The
 * offerwall branches read the cached "HomeData" JSON to see whether a wall is enabled and show the
 * shared web dialog as a loader. They then either open an SDK that is already initialized or call
 * initPlaytimeSdk, initializeAdJoe or setupAdjumpOfferWall, whose callbacks dismiss that loader
 * and open the wall. State shared across calls lives in lastClickTime, adJump and the static
 * fields of DialogUtilsOps and UtilityOps.
 */
package com.zenvetra.cashcobra.Utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.zenvetra.cashcobra.Activity.Games.AllGamesActivity
import com.zenvetra.cashcobra.Activity.Games.DailySpinActivity
import com.zenvetra.cashcobra.Activity.Games.LoginDailyActivity
import com.zenvetra.cashcobra.Activity.Games.QuickMathsGameActivity
import com.zenvetra.cashcobra.Activity.Games.TapColorGameActivity
import com.zenvetra.cashcobra.Activity.Games.WatchVideoActivity
import com.zenvetra.cashcobra.Activity.Main.AllHistoryActivity
import com.zenvetra.cashcobra.Activity.Main.GiveawayActivity
import com.zenvetra.cashcobra.Activity.Main.MainActivity
import com.zenvetra.cashcobra.Activity.Main.ReferAndEarnActivity
import com.zenvetra.cashcobra.Activity.MyWalletActivity
import com.zenvetra.cashcobra.Activity.Offers.OfferDetailsActivity
import com.zenvetra.cashcobra.Activity.Offers.OfferListActivity
import com.zenvetra.cashcobra.Activity.ProfileActivity
import com.zenvetra.cashcobra.Activity.WebActivity
import com.zenvetra.cashcobra.Activity.Withdraw.AppScanActivity
import com.zenvetra.cashcobra.Activity.Withdraw.AppScanAndPayActivity
import com.zenvetra.cashcobra.Activity.Withdraw.TypeWithdrawActivity
import com.zenvetra.cashcobra.AdsOps.AppLifeCycleOps
import com.zenvetra.cashcobra.AppModelClass.MainResponse
import com.zenvetra.cashcobra.R
import com.google.gson.Gson
import com.valmenex.ValmeNex
import com.valmenex.listeners.OfferWallInitListener
import com.valmenex.AdJumpInitRunnable
import com.valmenex.UiTaskRunnable
import com.alvarel.sdkone.offerwall.OfferWall
import com.alvarel.sdkone.offerwall.models.OfferWallListener
import com.alvarel.sdkone.offerwall.models.Reward

import io.adjoe.sdk.Playtime
import io.adjoe.sdk.PlaytimeCatalogListener
import io.adjoe.sdk.PlaytimeException
import io.adjoe.sdk.PlaytimeInitialisationListener
import io.adjoe.sdk.PlaytimeNotInitializedException
import io.adjoe.sdk.PlaytimeOptions
import io.adjoe.sdk.PlaytimeParams
import io.adjump.offerwall.AdJump

object IntentOps {

    /**
     * Time of the last accepted tap, in SystemClock.elapsedRealtime milliseconds; it starts at 0
     * and is written only when a tap passes the throttle.
     */
    @JvmField
    var lastClickTime: Long = 0
    /**
     * The shared AdJump instance; it stays null until setupAdjumpOfferWall first runs, and every
     * later run of that method replaces it with a new object.
     */
    @JvmField
    var adJump: AdJump? = null

    /**
     * Initializes the ValmeNex wall for the current user and, on success, opens either the details
     * screen for taskId or the full wall. Callers show the web dialog first, and both the success
     * and failure callbacks dismiss it. onAlreadyInitializing does nothing, so during a second
     * call the loader is left to the first call's callbacks.
     */
    @JvmStatic
    fun initPlaytimeSdk(context: Activity, taskId: String, isOpenDetails: Boolean) {
        // A logged-out user is initialized with the id "0"; a logged-in user gets the stored
        // userId, read with an empty default.
        var adJoeUserId = "0"
        if (SharedOps(context).getBoolean("isLogin", false)) {
            adJoeUserId = SharedOps(context).getString("userId", "")
        }

        var shouldOpen = true
        ValmeNex.getInstance().init(context, "YOUR_PLAYTIME_APP_ID", adJoeUserId, object : OfferWallInitListener {
            override fun onInitSuccess() {
                if (DialogUtilsOps.webDialog?.isShowing == true) {
                    DialogUtilsOps.dismissWebDialog()
                }
                if (shouldOpen) {
                    // isOpenDetails picks the entry point: route "70" passes true with a task id,
                    // and route "60" passes false with an empty id.
                    if (isOpenDetails) {
                        UtilityOps.logEvent(context, "ValmeNexDetail", "Offerwall Opened")
                        ValmeNex.getInstance().openDetailsScreen(context, taskId)
                        // The same flag is cleared after every external launch in this file: the
                        // Playtime wall, the custom tab and the AlvaRel wall.
                        AppLifeCycleOps.shouldHandleForeground = false
                    } else {
                        UtilityOps.logEvent(context, "ValmeNex", "Offerwall Opened")
                        ValmeNex.getInstance().open(context)
                        AppLifeCycleOps.shouldHandleForeground = false
                    }
                }
            }

            // On failure the loader is closed and nothing opens, so the tap ends with no message
            // to the user.
            override fun onInitFailed(error: String?) {
                if (DialogUtilsOps.webDialog?.isShowing == true) {
                    DialogUtilsOps.dismissWebDialog()
                }
            }

            override fun onAlreadyInitializing() {}
        })
    }

    /**
     * The lint suppression covers the whole method, including the Activity.requestPermissions call
     * in route "52", which exists only from API 23.
     */
    @SuppressLint("NewApi")
    @JvmStatic
    fun handleIntentClick(activityContext: Activity, navigateTo: String?, title: String?, url: String?, taskTypeId: String?, taskId: String?, packageName: String?, utmSource: String?) {

        // elapsedRealtime is monotonic, so changing the wall clock can neither reopen nor extend
        // the throttle window.
        val currentTime = SystemClock.elapsedRealtime()

        // Example: with a stored time of 5000, a tap at 5600 gives 600 and returns here without
        // updating the stored time. A tap at 6100 then gives 1100 against 5000 and is accepted.
        if (currentTime - lastClickTime < 1000) {
            // Ignore repeated clicks within one second
            return
        }

        // Stored before the route is checked, so a tap with a null, empty or unknown navigateTo
        // still starts a new one-second window.
        lastClickTime = currentTime

        // The source is logged before navigateTo is checked, so a tap that carries a source but no
        // route is still counted.
        if (!UtilityOps.isNullOrEmpty(utmSource)) {
            UtilityOps.logEvent(activityContext, utmSource.orEmpty(), "IntentClicks")
        }

        if (navigateTo.isNullOrEmpty()) return

        // Codes are matched as exact strings, and a code with no branch falls through the when
        // with no effect.
        when(navigateTo){
            "1" -> activityContext.startActivity(Intent(activityContext, MainActivity::class.java).apply{putExtra("type", "home")})
            "2" -> url?.let { UtilityOps.openUrl(activityContext, it) }
            "3" -> activityContext.takeIf { title != null || url != null }?.let {
                activityContext.startActivity(Intent(activityContext, WebActivity::class.java)
                    .apply { putExtra("Title", title); putExtra("URL", url) })
            }
            "5" -> if(SharedOps(activityContext).getBoolean("isLogin", false)){
                activityContext.startActivity(Intent(activityContext, TypeWithdrawActivity::class.java))
            }else{
                DialogUtilsOps.showUserLoginPrompt(activityContext)
            }
            "6" -> if(SharedOps(activityContext).getBoolean("isLogin", false)){
                activityContext.startActivity(Intent(activityContext, AllHistoryActivity::class.java).apply{putExtra("type", "17"); putExtra("title", "Withdrawal History")})
            }else{
                DialogUtilsOps.showUserLoginPrompt(activityContext)
            }
            "7" -> if(SharedOps(activityContext).getBoolean("isLogin", false)){
                activityContext.startActivity(Intent(activityContext, AllHistoryActivity::class.java))
            }else{
                DialogUtilsOps.showUserLoginPrompt(activityContext)
            }
            "8" -> activityContext.startActivity(Intent(activityContext, ReferAndEarnActivity::class.java).apply{putExtra("type", "invite")})
            "9" -> if(SharedOps(activityContext).getBoolean("isLogin", false)){
                activityContext.startActivity(Intent(activityContext, MyWalletActivity::class.java))
            }else{
                DialogUtilsOps.showUserLoginPrompt(activityContext)
            }
            "10" -> activityContext.startActivity(Intent(activityContext, ProfileActivity::class.java).apply { putExtra("type", "me") })
            "11" -> activityContext.startActivity(Intent(activityContext, OfferListActivity::class.java).apply { putExtra("type", "task") })
            "12" -> activityContext.startActivity(Intent(activityContext, OfferDetailsActivity::class.java).apply {
                // Prefers taskId; when it is null, taskTypeId is sent under the same "taskId" key
                // and may itself be null.
                taskId?.let { taskId -> putExtra("taskId", taskId) } ?: putExtra("taskId", taskTypeId)
            })
            "13" -> DialogUtilsOps().showRatingDialog(activityContext)
            "17" -> activityContext.startActivity(Intent(activityContext, OfferListActivity::class.java).apply { putExtra("taskTypeId", taskTypeId) })
            "18" -> {
                DialogUtilsOps.showLogoutWarning(activityContext)
            }
            "19" -> activityContext.startActivity(Intent(activityContext, LoginDailyActivity::class.java))
            "70" -> {
                try {
                    // HomeData is parsed again on every tap; an empty string makes Gson return
                    // null, so the field access throws and the catch ends the route without
                    // feedback.
                    val homeData = Gson().fromJson(SharedOps(activityContext).getString("HomeData", ""), MainResponse::class.java)
                    if (!UtilityOps.isNullOrEmpty(homeData.playtimeSdkEnabled)) {
                        if (homeData.playtimeSdkEnabled == "1") {
                            // The loader goes up first. In the initialized branch it is dismissed
                            // right after openDetailsScreen, and otherwise initPlaytimeSdk's
                            // callbacks dismiss it.
                            DialogUtilsOps.showWebDialog(activityContext)
                            if (ValmeNex.getInstance().isInitialized()) {
                                ValmeNex.getInstance().openDetailsScreen(activityContext, taskId)
                                if (DialogUtilsOps.webDialog?.isShowing == true) {
                                    DialogUtilsOps.dismissWebDialog()
                                }
                            } else {
                                DialogUtilsOps.showWebDialog(activityContext)
                                // orEmpty turns a null taskId into an empty string before it
                                // reaches the details screen.
                                initPlaytimeSdk(activityContext, taskId.orEmpty(), true)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "71" -> { //AdJump
                try {
                    // Same HomeData parse as route "70"; the wall is used only when showAdJump is
                    // exactly "1".
                    val homeData: MainResponse = Gson().fromJson<MainResponse>(SharedOps(activityContext).getString(
                        "HomeData", ""), MainResponse::class.java)
                    if (!UtilityOps.isNullOrEmpty(homeData.showAdJump)) {
                        if (homeData.showAdJump == "1") {
                            // When no instance exists, setupAdjumpOfferWall creates one first, so
                            // the !! on the next line reads a non-null value.
                            if (adJump == null) {
                                setupAdjumpOfferWall(activityContext)
                            }
                            if (adJump!!.g) {
                                UtilityOps.logEvent(activityContext, "AdJumpOpen", "Offerwall Opened")
                                if (adJump == null) {
                                    setupAdjumpOfferWall(activityContext)
                                }
                                adJump!!.a()
                            } else {
                                setupAdjumpOfferWall(activityContext)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "72" -> { //games
                // Routes "72" to "76" each open one game screen behind the login check.
                if(SharedOps(activityContext).getBoolean("isLogin", false)){
                    activityContext.startActivity(Intent(activityContext, AllGamesActivity::class.java))
                }else{
                    DialogUtilsOps.showUserLoginPrompt(activityContext)
                }

            }
            "73" -> {
                if(SharedOps(activityContext).getBoolean("isLogin", false)){
                    activityContext.startActivity(Intent(activityContext, DailySpinActivity::class.java))
                }else{
                    DialogUtilsOps.showUserLoginPrompt(activityContext)
                }
            }
            "74" -> {
                if(SharedOps(activityContext).getBoolean("isLogin", false)){
                    activityContext.startActivity(Intent(activityContext, QuickMathsGameActivity::class.java))
                }else{
                    DialogUtilsOps.showUserLoginPrompt(activityContext)
                }
            }
            "75" -> {
                if(SharedOps(activityContext).getBoolean("isLogin", false)){
                    activityContext.startActivity(Intent(activityContext, TapColorGameActivity::class.java))
                }else{
                    DialogUtilsOps.showUserLoginPrompt(activityContext)
                }
            }
            "76" -> {
                if(SharedOps(activityContext).getBoolean("isLogin", false)){
                    activityContext.startActivity(Intent(activityContext, WatchVideoActivity::class.java))
                }else{
                    DialogUtilsOps.showUserLoginPrompt(activityContext)
                }
            }
            "61" -> {
                // Any exception from parsing url or launching the tab is printed and absorbed. The
                // foreground flag is cleared only after launchUrl returns without throwing.
                try {
                    val uri = Uri.parse(url)
                    val chromeCustomTabsIntent = CustomTabsIntent.Builder().build()
                    chromeCustomTabsIntent.launchUrl(activityContext, uri)
                    AppLifeCycleOps.shouldHandleForeground = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "60" -> {
                // Mirrors route "70", but opens the full wall instead of a task's details screen.
                try {
                    val homeData = Gson().fromJson(SharedOps(activityContext).getString("HomeData", ""), MainResponse::class.java)
                    if (!UtilityOps.isNullOrEmpty(homeData.playtimeSdkEnabled)) {
                        if (homeData.playtimeSdkEnabled == "1") {
                            DialogUtilsOps.showWebDialog(activityContext)
                            if (ValmeNex.getInstance().isInitialized) {
                                ValmeNex.getInstance().open(activityContext)
                                if (DialogUtilsOps.webDialog?.isShowing == true) {
                                    DialogUtilsOps.dismissWebDialog()
                                }
                            } else {
                                // No dismissal here, because initPlaytimeSdk's success or failure
                                // callback closes the dialog shown above.
                                initPlaytimeSdk(activityContext, "", false)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "52" -> {
                try {
                    // Permission is requested only when isShowScanAndPayInfo is set and the camera
                    // is not granted, and nothing opens on this tap. The result comes back to the
                    // calling activity's onRequestPermissionsResult with request code 111.
                    if (SharedOps(activityContext).getBoolean("isShowScanAndPayInfo", false) && ContextCompat.checkSelfPermission(activityContext.applicationContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        activityContext.requestPermissions(arrayOf(Manifest.permission.CAMERA), 111)
                    } else {
                        // With the flag set and the camera granted, AppScanActivity opens; without
                        // the flag, AppScanAndPayActivity opens whatever the permission state.
                        if (SharedOps(activityContext).getBoolean("isShowScanAndPayInfo", false)) {
                            activityContext.startActivity(Intent(activityContext, AppScanActivity::class.java))
                        } else {
                            activityContext.startActivity(Intent(activityContext, AppScanAndPayActivity::class.java))
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            "27" -> activityContext.startActivity(Intent(activityContext, GiveawayActivity::class.java))
            "22" -> if(!url.isNullOrEmpty()) {
                activityContext.startActivity(Intent(activityContext, WebActivity::class.java)
                    .apply { putExtra("URL", url); putExtra("Title", title) })
            }
            "31" -> {
                try {
                    // The same fixed acquisition parameters are built in initializeAdJoe and go
                    // both into the catalog intent and into the event sent when the catalog opens.
                    val userAcquisitionParams = PlaytimeParams.Builder()
                        .setUaNetwork("network")
                        .setUaChannel("channel")
                        .setUaSubPublisherCleartext("SubPublisherCleartext")
                        .setUaSubPublisherEncrypted("SubPublisherEncrypted")
                        .setPlacement("placement")
                        .build()
                    // The listener is registered before the catalog activity starts, so its opened
                    // callback is already in place when the catalog shows.
                    Playtime.setCatalogListener(object : PlaytimeCatalogListener {
                        override fun onCatalogOpened(type: String) {
                            try {
                                Playtime.sendUserEvent(activityContext, 14, null, userAcquisitionParams)
                                UtilityOps.logEvent(activityContext, "AdJoeOpen", "Offerwall Opened")
                            } catch (e: PlaytimeNotInitializedException) {
                                throw RuntimeException(e)
                            }
                        }

                        override fun onCatalogClosed(type: String) {

                        }
                    })

                    val intent = Playtime.getCatalogIntent(activityContext, userAcquisitionParams)
                    activityContext.startActivity(intent)
                } catch (playtimeNotInitializedException: PlaytimeNotInitializedException) {
                    DialogUtilsOps.showWebDialog(activityContext)
                    initializeAdJoe(activityContext, true)
                } catch (playtimeException: PlaytimeException) {
                    // Messages are matched by exact text: the three known ones map to specific
                    // toasts, any other text gets the generic toast, and a null message shows
                    // nothing.
                    if (playtimeException.message != null) {
                        if (playtimeException.message == "no content available") {
                            Toast.makeText(activityContext, "No games are available, try after some time", Toast.LENGTH_SHORT).show()
                        } else if (playtimeException.message == "cannot display the offerwall without a network connection") {
                            Toast.makeText(activityContext, "Games are not ready yet", Toast.LENGTH_SHORT).show()
                        } else if (playtimeException.message == "not available for this user") {
                            Toast.makeText(activityContext, "Your access is restricted due to fraud behaviour", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(activityContext, "Games are not ready yet", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            "41" -> {
                // The loader stays up until the AlvaRel wall reports shown or failed; the closed
                // and reward callbacks do nothing here.
                DialogUtilsOps.showWebDialog(activityContext)
                MainActivity().setClickOffer(true)
                OfferWall.launch(activityContext, object :
                    OfferWallListener{
                    override fun onOfferWallShowed() {
                        if (DialogUtilsOps.webDialog?.isShowing == true) {
                            DialogUtilsOps.dismissWebDialog()
                        }
                        AppLifeCycleOps.shouldHandleForeground = false
                    }

                    override fun onOfferWallClosed() {

                    }

                    override fun onFailed(errorMessage: String) {
                        if (DialogUtilsOps.webDialog?.isShowing == true) {
                            DialogUtilsOps.dismissWebDialog()
                        }
                    }

                    override fun onRewardClaimed(reward: Reward) {

                    }

                }

                )


            }

            "15" -> {
                // Builds a full-screen dialog in the shared UtilityOps fields and loads url in its
                // WebView; a null url leaves this route with no effect.
                if(SharedOps(activityContext).getBoolean("isLogin", false)){
                    url?.let {
                        // Load the promo link in a full-screen web dialog
                        val utilObj = UtilityOps()
                        // activity, dialogLoaderOffer, webLoader and handler are static and are
                        // overwritten on each tap, so only the latest dialog is held there.
                        UtilityOps.activity = activityContext
                        UtilityOps.dialogLoaderOffer = Dialog(activityContext, android.R.style.Theme_Light)
                        UtilityOps.dialogLoaderOffer.window?.setBackgroundDrawableResource(R.color.transparent)
                        UtilityOps.dialogLoaderOffer.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        UtilityOps.dialogLoaderOffer.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        UtilityOps.dialogLoaderOffer.setCancelable(true)
                        UtilityOps.dialogLoaderOffer.setCanceledOnTouchOutside(true)
                        UtilityOps.dialogLoaderOffer.setContentView(R.layout.loader)
                        // The lookup is forced non-null, so the loader layout must contain a
                        // WebView with the id webViewLoader.
                        UtilityOps.webLoader = UtilityOps.dialogLoaderOffer.findViewById<WebView>(R.id.webViewLoader)!!
                        // The dialog is shown only while the activity is not finishing and the
                        // dialog is not already up, since showing a window over a finishing
                        // activity can throw.
                        if (!activityContext.isFinishing && !UtilityOps.dialogLoaderOffer.isShowing) {
                            UtilityOps.dialogLoaderOffer.show()
                        }
                        UtilityOps.webLoader.settings.javaScriptEnabled = true
                        UtilityOps.webLoader.webViewClient = object : WebViewClient() {}
                        UtilityOps.webLoader.loadUrl(it)
                        // Callbacks queued on the old handler are removed before it is replaced,
                        // so a task queued by an earlier tap is dropped before the new one is
                        // queued 8000 ms later.
                        UtilityOps.handler.removeCallbacksAndMessages(null)
                        UtilityOps.handler = Handler()
                        UtilityOps.handler.postDelayed(UiTaskRunnable(utilObj, 14), 8000L)
                    }
                }else{
                    DialogUtilsOps.showUserLoginPrompt(activityContext)
                }
            }
        }
    }

    /**
     * Initializes the adjoe Playtime SDK with the adjoeHashKey from cached HomeData and, when
     * launch is true, starts the catalog once init finishes. With a null or empty key nothing
     * happens, and any exception from parsing or from the init call is printed and dropped.
     */
    @JvmStatic
    fun initializeAdJoe(context: Activity, launch: Boolean) {
        try {
            val homeData =
                Gson().fromJson(
                    SharedOps(context).getString("HomeData", ""),
                    MainResponse::class.java
                )
            if (!UtilityOps.isNullOrEmpty(homeData.adjoeHashKey)) {
                // Same user-id rule as initPlaytimeSdk: "0" when logged out, otherwise the stored
                // userId.
                var adJoeUserId = "0"
                if (SharedOps(context).getBoolean("isLogin", false)) {
                    adJoeUserId = SharedOps(context).getString("userId", "")
                }

                //to initialize Playtime
                val options = PlaytimeOptions()
                    .setUserId(adJoeUserId)
                Playtime.init(
                    context,
                    homeData.adjoeHashKey!!,
                    options,
                    object : PlaytimeInitialisationListener {
                        override fun onInitialisationFinished() {
                            if (DialogUtilsOps.webDialog?.isShowing == true) {
                                DialogUtilsOps.webDialog?.dismiss()
                            }
                            // With launch false the SDK is only initialized, and the loader is
                            // closed without opening anything.
                            if (launch) {
                                try {
                                    val userAcquisitionParams = PlaytimeParams.Builder()
                                        .setUaNetwork("network")
                                        .setUaChannel("channel")
                                        .setUaSubPublisherCleartext("SubPublisherCleartext")
                                        .setUaSubPublisherEncrypted("SubPublisherEncrypted")
                                        .setPlacement("placement")
                                        .build()
                                    Playtime.setCatalogListener(object : PlaytimeCatalogListener {
                                        override fun onCatalogOpened(type: String) {
                                            try {
                                                Playtime.sendUserEvent(context, 14, null, userAcquisitionParams)
                                                UtilityOps.logEvent(context, "AdJoeOpen", "Offerwall Opened")
                                            } catch (e: PlaytimeNotInitializedException) {
                                                throw RuntimeException(e)
                                            }
                                        }

                                        override fun onCatalogClosed(type: String) {

                                        }
                                    })

                                    val intent = Playtime.getCatalogIntent(context, userAcquisitionParams)
                                    context.startActivity(intent)
                                } catch (playtimeNotInitializedException: PlaytimeNotInitializedException) {
                                    Toast.makeText(
                                        context,
                                        "Games are not ready yet",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } catch (playtimeException: PlaytimeException) {
                                    // The same exact-text message mapping as in route "31", so
                                    // both places must be changed together.
                                    if (playtimeException.message != null) {
                                        if (playtimeException.message == "no content available") {
                                            Toast.makeText(
                                                context,
                                                "No games are available, try after some time",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        } else if (playtimeException.message == "cannot display the offerwall without a network connection") {
                                            Toast.makeText(
                                                context,
                                                "Games are not ready yet",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        } else if (playtimeException.message == "not available for this user") {
                                            Toast.makeText(
                                                context,
                                                "Your access is restricted due to fraud behaviour",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        } else {
                                            Toast.makeText(
                                                context,
                                                "Games are not ready yet",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }
                                } catch (ex: Exception) {
                                }
                            }
                        }

                        // The loader opened by the caller is closed, and the user told
                        override fun onInitialisationError(exception: Exception) {
                            if (DialogUtilsOps.webDialog?.isShowing == true) {
                                DialogUtilsOps.webDialog?.dismiss()
                            }
                            Toast.makeText(context, "Games are not ready yet", Toast.LENGTH_SHORT).show()
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Creates a new AdJump for the current user and stores it in adJump. It then passes that
     * instance and a listener to h.execute, and calls a() on the spot when g is already true.
     */
    @JvmStatic
    fun setupAdjumpOfferWall(context: Context) {

        // A logged-out user gets an empty id here, unlike the "0" used by the two Playtime
        // initializers.
        var adJumpUserId = ""
        if (SharedOps(context).getBoolean("isLogin", false)) {
            adJumpUserId = SharedOps(context).getString("userId", "")
        }
        adJump = AdJump(context, adJumpUserId)

        //to initialize adjump sdk
        val launchAfterInit = true
        val initialisationListener = object : AdJump.InitialisationListener {

            override fun a() {
                if (launchAfterInit) { //launch offerwall
                    // adJump is read when the callback runs, not captured here, so it sees
                    // whichever instance the latest setup stored.
                    if (adJump == null) {
                        setupAdjumpOfferWall(context)
                    }
                    adJump!!.a()
                }
            }
        }
        adJump!!.h.execute(AdJumpInitRunnable(adJump!!, initialisationListener))

        // g is checked right after init is handed to h, so a() can be reached from this check,
        // from the listener, or from both.
        if (adJump!!.g) {
            adJump!!.a()
        }
    }

}
