/*
 * Tracks the current activity and whether any activity is started, and shows an ad when the
 * observed lifecycle owner starts. Activity start and resume store the activity in
 * AppAdsOps.currentActivity unless ads are locked. Start and stop callbacks keep a running count
 * that drives the shared isInForeground flag. onStart relies on currentActivity already being set
 * by these callbacks.
 */
package com.zenvetra.cashcobra.AdsOps

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.zenvetra.cashcobra.Activity.Offers.OfferDetailsActivity
import com.zenvetra.cashcobra.Activity.SplashActivity
import com.valmenex.activity.PlaytimeOfferWallActivity

import io.adjoe.sdk.internal.AdjoeActivity
import io.adjump.offerwall.ui.adJumpMainActivity

class AppLifeCycleOps : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Shared through the companion. Setting shouldHandleForeground to false skips one foreground
     * ad, because onMoveToForeground sets it back to true afterwards.
     */
    companion object {
        @JvmField
        var isInForeground = false
        @JvmField
        var shouldHandleForeground = true
    }

    /**
     * Started activities minus stopped ones. For example, A starts (1), B starts (2), then A stops
     * (1), and the app stays in the foreground.
     */
    @JvmField
    var activeActivityCount = 0
    @JvmField
    var lastEventTime: Long = 0

    // ActivityLifecycleCallbacks Methods
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        try {
            if (!AppAdsOps.isAdsLocked) {
                AppAdsOps.currentActivity = activity
            }
            // The flag is raised only when the first activity starts.
            if (activeActivityCount == 0 && !isInForeground) {
                isInForeground = true
            }
            activeActivityCount++
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (!AppAdsOps.isAdsLocked) {
            AppAdsOps.currentActivity = activity
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        try {
            // When the last started activity stops, the count drops from 1 to 0 and the flag is
            // cleared.
            activeActivityCount--
            if (activeActivityCount == 0) {
                isInForeground = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    // Lifecycle Observer Methods
    override fun onStart(owner: LifecycleOwner) {
        onMoveToForeground()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        try {
            // The current activity is excluded by type or by class name. A null currentActivity
            // throws here and is caught, so the reset below is skipped.
            if (AppAdsOps.currentActivity!! !is SplashActivity &&
                shouldHandleForeground &&
                AppAdsOps.currentActivity!! !is AdjoeActivity &&
                AppAdsOps.currentActivity!! !is PlaytimeOfferWallActivity &&
                AppAdsOps.currentActivity!!.localClassName != "com.alvarel.sdkone.offerwall.ui.OfferWallActivity" &&
                AppAdsOps.isAdAllowed() && AppAdsOps.currentActivity!! !is adJumpMainActivity && AppAdsOps.currentActivity!! !is OfferDetailsActivity
            ) {
                AppAdsOps().showAds(AppAdsOps.currentActivity!!)
            }
            // Re-arms handling for the next foreground event.
            shouldHandleForeground = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
