/*
 * Hands a daily login reply to LoginDailyActivity whatever its status. success, statusTwo and
 * failed all call initializeDailyLoginData with the same object, so that activity has to sort out
 * the outcome itself. all saves a non-empty token under userToken.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Games.LoginDailyActivity
import com.zenvetra.cashcobra.AppModelClass.DailyLoginResponse
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

/** Handles the status of the daily login response. */
class DailyLoginResultHandler(
    private val dailyLoginResponse: DailyLoginResponse,
    private val apiOps: AllApiOps
) : HandlerOps.statusHandle {

    /**
     * The cast requires the host to be a LoginDailyActivity; any other activity makes it throw
     * ClassCastException.
     */
    override fun success() {
        (apiOps.activity as LoginDailyActivity).initializeDailyLoginData(dailyLoginResponse)
    }

    override fun statusTwo() {
        (apiOps.activity as LoginDailyActivity).initializeDailyLoginData(dailyLoginResponse)
    }

    override fun failed() {
        (apiOps.activity as LoginDailyActivity).initializeDailyLoginData(dailyLoginResponse)
    }

    override fun all() {
        if (!UtilityOps.isEmpty(dailyLoginResponse.token)) {
            SharedOps(apiOps.activity).putString("userToken", dailyLoginResponse.token!!)
        }
    }
}
