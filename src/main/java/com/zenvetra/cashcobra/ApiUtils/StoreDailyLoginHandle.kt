/*
 * Applies the daily-login reply. all() stores a non-empty token and passes the reply to
 * LoginDailyActivity.updatedDailyLogin when the status is "1", "2" or "3". failed() shows the
 * missed-day dialog titled "Daily Login" with the server message. statusTwo() and success() do
 * nothing.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Games.LoginDailyActivity
import com.zenvetra.cashcobra.AppModelClass.DailyLoginResponse
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

class StoreDailyLoginHandle(private val dailyLoginResponse: DailyLoginResponse,
                            private val apiOps: AllApiOps
) : HandlerOps.statusHandle{
    override fun all() {
        if(!UtilityOps.isEmpty(dailyLoginResponse.token)){
            SharedOps(apiOps.activity).putString("userToken", dailyLoginResponse.token!!)
        }
        // Any other status value skips the activity update; for example, status "4" only refreshes
        // the token.
        if (dailyLoginResponse.responseStatus.equals("1") || dailyLoginResponse.responseStatus.equals("2") || dailyLoginResponse.responseStatus.equals("3")){
            (apiOps.activity as LoginDailyActivity).updatedDailyLogin(dailyLoginResponse)
        }
    }

    override fun failed() {
        // responseMessage is forced with !!, so a failure reply without a message throws instead
        // of showing the dialog.
        DialogUtilsOps.showMissedDayDialog(apiOps.activity, "Daily Login", dailyLoginResponse.responseMessage!!)
    }

    override fun statusTwo() {

    }

    override fun success() {

    }

}
