/*
 * Handles clicks that either forward support-ticket data to AllHistoryActivity or open a URL from
 * a dialog. The ticket constructor takes cond 0 or 1 and passes the activity, flag holder and
 * ticket fields to onRaiseTicketSubmitClick or onTicketStatusSubmitClick respectively. The link
 * constructor fixes cond to 2, and a click then opens linkUrl in a viewer when a network is
 * available.
 */
package com.valmenex

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.zenvetra.cashcobra.Activity.Main.AllHistoryActivity
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import kotlin.jvm.internal.Ref

class LinkClickListener : View.OnClickListener {
    private val cond: Int
    private lateinit var mActivity: Activity
    private var booleanRef: Ref.BooleanRef? = null
    private var mTicketId = ""
    private var mTicketSubject = ""
    private var mTicketMessage = ""
    private var isInApp = false
    private var alertDialog: Dialog? = null
    private var dialogUtilsOps: DialogUtilsOps? = null
    private var linkUrl = ""


    constructor(
        mActivity: Activity,inApp: String,alertDialog: Dialog,url: String,dialogUtilsOps: DialogUtilsOps
    ) {
        this.cond = 2
        this.mActivity = mActivity
        // Only the exact string "1" counts as in-app; then the dialog is left open when the link
        // is opened.
        this.isInApp = inApp == "1"
        this.alertDialog = alertDialog
        this.linkUrl = url
        this.dialogUtilsOps = dialogUtilsOps
    }
    /**
     * cond should be 0 or 1: other values take the link branch, where alertDialog is still null
     * and linkUrl is empty.
     */
    constructor(mActivity: AllHistoryActivity,
                booleanRef: Ref.BooleanRef,
                ticketId: String,
                ticketSubject: String,
                ticketMessage: String,
                cond: Int){
        this.cond = cond
        this.mActivity = mActivity
        this.booleanRef = booleanRef
        this.mTicketId = ticketId
        this.mTicketSubject = ticketSubject
        this.mTicketMessage = ticketMessage
    }



    override fun onClick(view: View) {
        when(cond) {
            // The cast holds because only the ticket constructor, which requires
            // AllHistoryActivity, can set cond 0 or 1.
            0 -> AllHistoryActivity.onRaiseTicketSubmitClick(mActivity as AllHistoryActivity, booleanRef!!, mTicketId, mTicketSubject, mTicketMessage, view)
            1 -> AllHistoryActivity.onTicketStatusSubmitClick(mActivity as AllHistoryActivity, booleanRef!!, mTicketId, mTicketSubject, mTicketMessage, view)
            else -> {
                if (UtilityOps.isNetworkAvailable(mActivity)) {
                    if (!mActivity.isFinishing && !isInApp) {
                        alertDialog!!.dismiss()
                    }
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))
                        safedkStartActivity(mActivity,intent)
                    } catch (e: android.content.ActivityNotFoundException) {
                        Toast.makeText(mActivity, "No application can handle this request." + " Please install a web browser", Toast.LENGTH_LONG).show()
                        e.printStackTrace()
                    }
                } else {
                    // Offline, the dialog stays open behind the error.
                    DialogUtilsOps.showInternetError(mActivity,true)
                }
            }
        }
    }

    companion object {
        // Logs the call and reports the intent to SafeDK brand safety before starting it
        @JvmStatic
        fun safedkStartActivity(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.applovin")
            activity.startActivity(intent)
        }
    }
}
