/*
 * Applies a wallet balance reply to MainActivity through updateWalletBalance on success, and shows
 * its responseMessage in an information dialog on statusTwo and failed. all saves a non-empty
 * authenticationToken as userToken and a non-empty earnedPoints as EarnedPoints.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Main.MainActivity
import com.zenvetra.cashcobra.AppModelClass.MainResponse
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

/** Handles the status of the wallet balance response. */
class WalletResultHandler(
    private val mainResponse: MainResponse,
    private val apiOps: AllApiOps
) : HandlerOps.statusHandle {

    /**
     * The cast requires MainActivity as host; any other activity makes it throw
     * ClassCastException.
     */
    override fun success() {
        (apiOps.activity as MainActivity).updateWalletBalance(mainResponse)
    }

    override fun statusTwo() {
        // responseMessage is forced with !!, so this dialog needs the reply to carry a message.
        DialogUtilsOps.showInform(
            apiOps.activity,
            apiOps.activity.getString(R.string.app_name),
            mainResponse.responseMessage!!,
            true
        )
    }

    override fun failed() {
        DialogUtilsOps.showInform(
            apiOps.activity,
            apiOps.activity.getString(R.string.app_name),
            mainResponse.responseMessage!!,
            true
        )
    }

    override fun all() {
        if (!UtilityOps.isEmpty(mainResponse.authenticationToken)) {
            SharedOps(apiOps.activity).putString("userToken", mainResponse.authenticationToken!!)
        }

        // This check looks only at earnedPoints, not at the reply's status.
        if (!UtilityOps.isEmpty(mainResponse.earnedPoints)) {
            SharedOps(apiOps.activity).putString("EarnedPoints", mainResponse.earnedPoints!!)
        }
    }
}
