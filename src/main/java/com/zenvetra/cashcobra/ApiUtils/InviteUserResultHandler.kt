/*
 * Routes an invite reply (ReferModel) to ReferAndEarnActivity. success and statusTwo both pass it
 * to initializeInviteData when that activity is the host. failed shows responseMessage in an
 * information dialog titled with the app name. all stores a non-empty authenticationToken under
 * userToken.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Main.ReferAndEarnActivity
import com.zenvetra.cashcobra.AppModelClass.ReferModel
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

/** Handles the status of the invite response. */
class InviteUserResultHandler(
    private val inviteResponse: ReferModel, private val apiOps: AllApiOps
) : HandlerOps.statusHandle {

    override fun success() {
        // The is check skips the update on any other host activity instead of throwing.
        if (apiOps.activity is ReferAndEarnActivity) {
            apiOps.activity.initializeInviteData(inviteResponse)
        }
    }

    override fun statusTwo() {
        if (apiOps.activity is ReferAndEarnActivity) {
            apiOps.activity.initializeInviteData(inviteResponse)
        }
    }

    override fun failed() {
        // responseMessage is passed as is, without a !! check.
        DialogUtilsOps.showInform(
            apiOps.activity,
            apiOps.activity.getString(R.string.app_name),
            inviteResponse.responseMessage,
            false
        )
    }

    override fun all() {
        if (!UtilityOps.isEmpty(inviteResponse.authenticationToken)) {
            SharedOps(apiOps.activity).putString("userToken", inviteResponse.authenticationToken!!)
        }
    }
}
