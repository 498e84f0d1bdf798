/*
 * Only a successful daily spin reply reaches DailySpinActivity, through setData. statusTwo and
 * failed both show the reply's responseMessage in an information dialog titled with the app name.
 * all saves a non-empty authenticationToken under userToken.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Games.DailySpinActivity
import com.zenvetra.cashcobra.AppModelClass.DailySpinResponse
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

/** Handles the status of the daily spin response. */
class SpinResultHandler(
    private val mainResponse: DailySpinResponse,
    private val apiOps: AllApiOps
) : HandlerOps.statusHandle {

    /**
     * The cast requires a DailySpinActivity host; any other activity makes it throw
     * ClassCastException.
     */
    override fun success() {
        (apiOps.activity as DailySpinActivity).setData(mainResponse)
    }

    override fun statusTwo() {
        // statusTwo is handled like a failure here, so the spin screen is not updated for it.
        DialogUtilsOps.showInform(
            apiOps.activity,
            apiOps.activity.getString(R.string.app_name),
            mainResponse.responseMessage,
            false
        )
    }

    override fun failed() {
        DialogUtilsOps.showInform(
            apiOps.activity,
            apiOps.activity.getString(R.string.app_name),
            mainResponse.responseMessage,
            false
        )
    }

    override fun all() {
        if (!UtilityOps.isEmpty(mainResponse.authenticationToken)) {
            SharedOps(apiOps.activity).putString("userToken", mainResponse.authenticationToken!!)
        }
    }
}
