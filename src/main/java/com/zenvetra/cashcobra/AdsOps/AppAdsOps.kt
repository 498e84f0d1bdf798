package com.zenvetra.cashcobra.AdsOps

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.gson.Gson
import com.valmenex.TaskRunnable
import com.zenvetra.cashcobra.AppModelClass.SplashResponse
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps

/**
 * Ad manager over the AppLovin MAX SDK: one interstitial, rewarded and app-open ad, with the unit ids
 * of "SplashData" (set up only when the splash reply turns ads on; the SDK step's setAdsEnabled(false)
 * does not turn them off again). An ad is shown only when one is ready and none is showing; otherwise
 * the caller's next step (AdsCompleteListener.onComplete) runs at once, as it does when a shown ad closes.
 */
class AppAdsOps {

    interface AdsCompleteListener {
        fun onComplete()
    }

    fun setAdsEnabled(enabled: Boolean) {
        adsEnabled = enabled
    }

    fun setPersonalizedAds(personalized: Boolean) {
        personalizedAds = personalized
    }

    fun initialize(context: Context) {
        val ids = Gson().fromJson(SharedOps(context).getString("SplashData", ""), SplashResponse::class.java) ?: return
        ids.interstitialAdIDs?.firstOrNull()?.let { interstitialAd = MaxInterstitialAd(it, context).apply { setListener(onAdClosed) } }
        ids.rewardAdIDs?.firstOrNull()?.let { rewardedAd = MaxRewardedAd.getInstance(it, context).apply { setListener(onAdClosed) } }
        ids.appOpenAdIDs?.let { appOpenAd = MaxAppOpenAd(it, context).apply { setListener(onAdClosed) } }
        loadInterstitialAd(context, null)
    }

    /** Loads each ad that is not ready yet; the listener is not used (loading runs in the background). */
    fun loadInterstitialAd(context: Context, listener: AdsCompleteListener?) {
        if (interstitialAd?.isReady == false) interstitialAd!!.loadAd()
        if (rewardedAd?.isReady == false) rewardedAd!!.loadAd()
        if (appOpenAd?.isReady == false) appOpenAd!!.loadAd()
    }

    fun loadAd(context: Context, listener: AdsCompleteListener?) = loadInterstitialAd(context, listener)

    fun loadAds(context: Context, listener: AdsCompleteListener?) = loadInterstitialAd(context, listener)

    /** The interstitial ad, else the rewarded one, behind the ads loader; TaskRunnable shows it. */
    fun showInterstitialAd(activity: Activity, listener: AdsCompleteListener?) {
        val action = if (interstitialAd?.isReady == true) 1 else if (rewardedAd?.isReady == true) 3 else 0
        if (!isAdAllowed() || action == 0) {
            listener?.onComplete()
            return
        }
        lock(listener)
        DialogUtilsOps.showAdsDialog(activity, "Loading Ad...")
        Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(action), 1000L)
    }

    fun showAds(activity: Activity, listener: AdsCompleteListener?) = showInterstitialAd(activity, listener)

    fun showAd(activity: Activity, listener: AdsCompleteListener?) = showInterstitialAd(activity, listener)

    /** The app-open ad, on a return to the foreground. */
    fun showAds(activity: Activity) {
        if (isAdAllowed() && appOpenAd?.isReady == true) {
            lock(null)
            isAdShowing = true
            appOpenAd!!.showAd()
        }
    }

    private fun lock(listener: AdsCompleteListener?) {
        isAdsLocked = true
        pendingListener = listener
    }

    companion object {
        var currentActivity: Activity? = null
        var isAdsLocked = false
        var isAdShowing = false
        var interstitialAd: MaxInterstitialAd? = null
        var rewardedAd: MaxRewardedAd? = null
        var appOpenAd: MaxAppOpenAd? = null
        private var adsEnabled = true
        private var personalizedAds = true
        private var pendingListener: AdsCompleteListener? = null

        fun isAdAllowed(): Boolean = !isAdShowing && !isAdsLocked

        /** A shown ad closed: unlock, run the caller's next step, load the next ads. */
        private val onAdClosed = MaxAdListener {
            isAdShowing = false
            isAdsLocked = false
            pendingListener?.onComplete()
            pendingListener = null
            currentActivity?.let { AppAdsOps().loadInterstitialAd(it, null) }
        }
    }
}
