/*
 * Routes the server's payment-history reply back to its screen. all() keeps a non-empty token as
 * "userToken". failed() and statusTwo() both show responseMessage in an info dialog titled with
 * the app name. success() passes the reply to AllHistoryActivity.paymentDetailedData.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Main.AllHistoryActivity
import com.zenvetra.cashcobra.AppModelClass.HistoryResponseModel
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

class PaymentInfoHandle(private val pointsHistoryResponse: HistoryResponseModel,private val apiOps: AllApiOps) : HandlerOps.statusHandle {
    override fun all() {
        if(!UtilityOps.isEmpty(pointsHistoryResponse.authenticationToken)){
            SharedOps(apiOps.activity).putString("userToken", pointsHistoryResponse.authenticationToken!!)
        }
    }

    override fun failed() {
        DialogUtilsOps.showInform(apiOps.activity, apiOps.activity.getString(R.string.app_name), pointsHistoryResponse.responseMessage, false)
    }

    override fun statusTwo() {
        DialogUtilsOps.showInform(apiOps.activity, apiOps.activity.getString(R.string.app_name), pointsHistoryResponse.responseMessage, false)
    }

    override fun success() {
        // The type check also smart-casts the activity, so a success reply arriving while another
        // activity is current is ignored rather than throwing.
        if (apiOps.activity is AllHistoryActivity)
            apiOps.activity.paymentDetailedData(pointsHistoryResponse)
    }

}
