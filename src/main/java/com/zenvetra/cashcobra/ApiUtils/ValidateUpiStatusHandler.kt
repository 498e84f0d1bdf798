/*
 * Handles a UPI validation reply entirely in all(), which HandlerOps runs for every status except
 * "5". It saves any returned authentication token, then hands the reply to AppScanActivity, which
 * must be the activity in AllApiOps. success, failed and statusTwo are empty, so the activity
 * receives the reply whatever its status.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Withdraw.AppScanActivity
import com.zenvetra.cashcobra.AppModelClass.GiveawayResponseModel
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

class ValidateUpiStatusHandler(private val responseModel: GiveawayResponseModel, private val apiOps: AllApiOps) :
    HandlerOps.statusHandle {

    override fun success() {

    }

    override fun failed() {

    }

    override fun statusTwo() {

    }

    override fun all() {
        if (!UtilityOps.isNullOrEmpty(responseModel.authenticationToken)) {
            // The token is saved before the activity call, so any request that call starts already
            // uses the new token by default.
            SharedOps(apiOps.activity).putString("userToken", responseModel.authenticationToken!!)
        }
        (apiOps.activity as AppScanActivity).validateUpiAccount(responseModel)
    }

}
