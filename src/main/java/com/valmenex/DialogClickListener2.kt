/*
 * Handles clicks for two kinds of dialogs, choosing the behaviour by cond. The first constructor
 * serves a promotional dialog built from a PrimaryModel: with a connection it closes the dialog
 * and hands the model's link data to IntentOps, otherwise it shows an internet error. The second
 * constructor fixes cond to 2 and serves a rating dialog, which sends ratings of four or more to
 * the store listing.
 */
package com.valmenex

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.zenvetra.cashcobra.AppModelClass.PrimaryModel
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.IntentOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.InflateRatingDialogBinding
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import kotlin.jvm.internal.Ref

class DialogClickListener2 : View.OnClickListener {
    private val cond: Int
    private lateinit var mActivity: Activity
    private var alertDialog: Dialog? = null
    private var primaryModel: PrimaryModel?=null
    private lateinit var binding: InflateRatingDialogBinding
    /**
     * Read only at click time, so the dialog can be stored in the holder after this listener is
     * built.
     */
    private lateinit var viewer: Ref.ObjectRef<*>
    private val dialogUtilsOps: DialogUtilsOps

    /**
     * cond should be 0 or 1 here: any other value reaches the rating branch, which reads binding,
     * and this constructor never sets it.
     */
    internal constructor(mActivity: Activity, alertDialog: Dialog, primaryModel:PrimaryModel,dialogUtilsOps: DialogUtilsOps,cond: Int) {
        this.cond = cond
        this.mActivity = mActivity
        this.alertDialog = alertDialog
        this.primaryModel = primaryModel
        this.dialogUtilsOps = dialogUtilsOps
    }

    internal constructor(binding: InflateRatingDialogBinding,mActivity: Activity,viewer: Ref.ObjectRef<*>,dialogUtilsOps: DialogUtilsOps){
        this.cond = 2
        this.mActivity = mActivity
        this.binding = binding
        this.viewer = viewer
        this.dialogUtilsOps = dialogUtilsOps
    }

    override fun onClick(view: View) {
        when(cond){
            0 -> {
                val alertDialog = alertDialog!!
                val primaryModel = primaryModel!!
                if (UtilityOps.isNetworkAvailable(mActivity)) {
                    if (!mActivity.isFinishing) {
                        alertDialog.dismiss()
                    }
                    // Passes empty strings in the slots where case 1 forwards the model's title,
                    // id and image URL.
                    IntentOps.handleIntentClick(mActivity,primaryModel.screenNumber,"",primaryModel.linkUrl,"","",
                        "",primaryModel.eventName)
                } else {
                    // Unlike case 1, the offline path here also closes the dialog before the
                    // error.
                    alertDialog.dismiss()
                    DialogUtilsOps.showInternetError(mActivity,true)
                }
            }
            1 -> {
                val alertDialog = alertDialog!!
                val primaryModel = primaryModel!!
                if (UtilityOps.isNetworkAvailable(mActivity)) {
                    alertDialog.dismiss()
                    IntentOps.handleIntentClick(mActivity,primaryModel.screenNumber,primaryModel.titleText,
                        primaryModel.linkUrl,primaryModel.uniqueId,null, primaryModel.imageUrl,primaryModel.eventName)

                } else {
                    DialogUtilsOps.showInternetError(mActivity,true)
                }
            }
            else -> {
                when {
                    // Ratings 1 to 3 do nothing and leave the dialog open; 0 or below prompts a
                    // toast. For example, 3 stars is ignored, 5 stars goes to the store.
                    binding.ratingView.ratingCount < 4 -> {
                        if (binding.ratingView.ratingCount <= 0) {
                            Toast.makeText(mActivity, "Please select rating stars", Toast.LENGTH_SHORT).show()
                        }
                    }
                    else -> {
                        (viewer.element as Dialog?)!!.dismiss()
                        // Reads the stored store-visit counter and writes it back increased by
                        // one, then flags that a review was given.
                        SharedOps(mActivity).putInt(SharedOps(mActivity).getInt(0, "RATE_POPUP_MOVE_TO_PLAY_STORE_COUNT") + 1, "RATE_POPUP_MOVE_TO_PLAY_STORE_COUNT")
                        SharedOps(mActivity).putBoolean("isReviewGiven", true)
                        val appPackageName = mActivity.packageName // getPackageName() from Context or Activity object
                        try {
                            // Tries the store app's market URI first and falls back to the web
                            // listing when no activity handles it.
                            safedkStartActivity(mActivity,Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                        } catch (anfe: android.content.ActivityNotFoundException) {
                            safedkStartActivity(mActivity,Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")))
                        }
                    }
                }
            }
        }
    }

    companion object {
        // Logs the call and reports the intent to SafeDK brand safety before starting it
        @JvmStatic
        fun safedkStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // The call is logged even when the intent is null, and nothing is started then.
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.applovin")
            context.startActivity(intent)
        }
    }
}
