/*
 * Handles a click on one of two dialogs, chosen by type. Type 0 passes the contact-us binding to
 * ProfileActivity. Any other type reads data as a MainResponse. If the user is logged in, it opens
 * the adjoeSheet target through IntentOps and closes the dialog; if not, it shows the login prompt
 * and leaves the dialog open. activity and data must match the chosen type, or the casts fail.
 */
package com.valmenex

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.zenvetra.cashcobra.Activity.ProfileActivity
import com.zenvetra.cashcobra.AppModelClass.MainResponse
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.IntentOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.InflateContactUsDialogBinding

class DialogClickListener(
    private val activity: Activity,
    private val data: Any,
    val dialog: Dialog,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {

        when (type) {
            0 -> ProfileActivity.onContactUsDialogClick(
                activity as ProfileActivity,
                data as InflateContactUsDialogBinding,
                dialog,
                v
            )
            else -> data.onAdjoeSheetClick(activity, dialog)
        }
    }

    private fun Any.onAdjoeSheetClick(
        activity: Activity,
        dialog: Dialog
    ) {
        // adjoeSheet is force-unwrapped three times below, so a null sheet throws
        // NullPointerException before any navigation happens.
        val data = this as MainResponse
        if (UtilityOps.isUserLoggedIn(activity)) {
            // screenNumber, linkUrl and taskIdentifier come from the sheet; the other slots get
            // empty strings, and the last slot gets a fixed label.
            IntentOps.handleIntentClick(
                activity,
                data.adjoeSheet!!.screenNumber,
                "",
                data.adjoeSheet!!.linkUrl,
                "",
                data.adjoeSheet!!.taskIdentifier, "",
                "AdJoeBottomSheetClick"
            )
            // The dialog closes only after handleIntentClick returns, so if that call throws, the
            // dialog stays open.
            dialog.dismiss()
        } else {
            // The dialog is left open here, so the user can come back to it after the login
            // prompt.
            DialogUtilsOps.showUserLoginPrompt(activity)
        }
    }
}
