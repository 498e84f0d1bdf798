/*
 * Applies a daily spin reply to the screen once HandlerOps has sorted it by status. all() stores
 * any new authentication token, and success() passes the reply to the spin activity. failed() and
 * statusTwo() show the server's message in a dialog. The activity held by AllApiOps must be a
 * DailySpinActivity, or success() throws ClassCastException.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Games.DailySpinActivity
import com.zenvetra.cashcobra.AppModelClass.DailySpinResponse
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

class SpinUpdateStatusHandler(private val mainResponse: DailySpinResponse, private val apiOps: AllApiOps) :
    HandlerOps.statusHandle {

    override fun success() {
        (apiOps.activity as DailySpinActivity).changeSpinDataValues(mainResponse)
    }

    override fun failed() {
        DialogUtilsOps.showInform(
            apiOps.activity,
            apiOps.activity.getString(R.string.app_name),
            mainResponse.responseMessage,
            false
        )

    }

    override fun statusTwo() {
        DialogUtilsOps.showInform(
            apiOps.activity,
            apiOps.activity.getString(R.string.app_name),
            mainResponse.responseMessage,
            false
        )

    }

    override fun all() {
        if (!UtilityOps.isNullOrEmpty(mainResponse.authenticationToken)) {
            // Replaces the stored token that CallApiOps sends by default with later requests.
            SharedOps(apiOps.activity).putString("userToken", mainResponse.authenticationToken!!)
        }
    }

}
