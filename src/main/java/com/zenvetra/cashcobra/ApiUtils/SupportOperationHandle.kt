/*
 * Handles replies to support requests, both feedback submissions and ticket updates. all() saves a
 * non-empty token. failed() and statusTwo() show the server message in a dialog. success() routes
 * the reply by the type of the current activity: AllHistoryActivity gets updateTicketStatus, and
 * ProfileActivity gets submitUserFeedback. ticketId only decides whether an analytics event is
 * logged.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Main.AllHistoryActivity
import com.zenvetra.cashcobra.Activity.ProfileActivity
import com.zenvetra.cashcobra.AppModelClass.ContactResponseModel
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

class SupportOperationHandle (private val supportResponse: ContactResponseModel,
                              private val apiOps: AllApiOps,
                              private  val ticketId:String
) : HandlerOps.statusHandle{
    override fun all() {
        if(!UtilityOps.isEmpty(supportResponse.authenticationToken)){
            SharedOps(apiOps.activity).putString("userToken", supportResponse.authenticationToken!!)
        }
    }

    override fun failed() {
        // The failure event is logged only when ticketId is empty; the dialog appears either way.
        if (ticketId.isEmpty())
            UtilityOps.logEvent(apiOps.activity, "Feedback", "Submit Feedback -> Fail")
        DialogUtilsOps.showInform(apiOps.activity, apiOps.activity.getString(R.string.app_name), supportResponse.responseMessage, false)
    }

    override fun statusTwo() {
        DialogUtilsOps.showInform(apiOps.activity, apiOps.activity.getString(R.string.app_name), supportResponse.responseMessage!!, false)
    }

    override fun success() {
        if (apiOps.activity is AllHistoryActivity) {
            // On success the event is logged only when ticketId is non-empty, and only while
            // AllHistoryActivity is current.
            if (!UtilityOps.isEmpty(ticketId))
                UtilityOps.logEvent(apiOps.activity, "Feedback", "Submit Feedback -> Success")
            apiOps.activity.updateTicketStatus(supportResponse)
        }

        // The two type checks are independent; an activity that is neither type gets no callback.
        if (apiOps.activity is ProfileActivity)
            apiOps.activity.submitUserFeedback(supportResponse)



    }




}
