/*
 * Runnable that, when run, performs one of several static calls picked by the action code given at
 * construction.
 */
package com.valmenex

import com.zenvetra.cashcobra.AdsOps.AppAdsOps
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.onesignal.OSFocusHandler
import io.adjoe.protection.AdjoeProtectionLibrary

internal class TaskRunnable(val action: Int) : Runnable {
    override fun run() {
        when(action) {
            0 -> com.applovin.impl.sdk.utils.w.k()
            // Codes 1 and 2 run the same steps: close the ads dialog and set isAdShowing before
            // showing the interstitial, which throws if interstitialAd is null.
            1-> {
                DialogUtilsOps.dismissAdsDialog()
                AppAdsOps.isAdShowing = true
                AppAdsOps.interstitialAd!!.showAd()
            }
            2-> {
                DialogUtilsOps.dismissAdsDialog()
                AppAdsOps.isAdShowing = true
                AppAdsOps.interstitialAd!!.showAd()
            }
            // Codes 3 and 4 do the same with rewardedAd.
            3 -> {
                DialogUtilsOps.dismissAdsDialog()
                AppAdsOps.isAdShowing = true
                AppAdsOps.rewardedAd!!.showAd()
            }
            4 -> {
                DialogUtilsOps.dismissAdsDialog()
                AppAdsOps.isAdShowing = true
                AppAdsOps.rewardedAd!!.showAd()
            }
            // The alarm scheduler receiver's callback for a finished upload, which does nothing.
            5 -> {}
            6 -> OSFocusHandler.a()
            7 -> DelayedActions.perform()
            else -> AdjoeProtectionLibrary.g.a()
        }
    }

}
