/*
 * Sends the reply for one ticket's details to the history screen. all() saves a non-empty token as
 * "userToken". failed() and statusTwo() show responseMessage in an info dialog titled with the app
 * name. success() hands the reply to AllHistoryActivity.ticketDetailData when that activity is
 * current.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Main.AllHistoryActivity
import com.zenvetra.cashcobra.AppModelClass.ContactResponseModel
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

class TicketInfoHandle(private val ticketResponse: ContactResponseModel,
                       private val apiOps: AllApiOps
) : HandlerOps.statusHandle {
    override fun all() {
        if(!UtilityOps.isEmpty(ticketResponse.authenticationToken)){
            SharedOps(apiOps.activity).putString("userToken", ticketResponse.authenticationToken!!)
        }
    }

    override fun failed() {
        DialogUtilsOps.showInform(apiOps.activity, apiOps.activity.getString(R.string.app_name), ticketResponse.responseMessage, false)
    }

    override fun statusTwo() {
        DialogUtilsOps.showInform(apiOps.activity, apiOps.activity.getString(R.string.app_name), ticketResponse.responseMessage, false)
    }

    override fun success() {
        // The smart-cast guard drops success replies that arrive while any other activity is
        // current, instead of throwing.
        if (apiOps.activity is AllHistoryActivity)
            apiOps.activity.ticketDetailData(ticketResponse)
    }

}
