/*
 * Handles the reply that lists withdraw types. On success it gives the list to
 * TypeListWithdrawActivity through initializeWithdrawTypeList. On statusTwo and failed it shows
 * the reply's responseMessage in an information dialog titled with the app name. all keeps a
 * non-empty authenticationToken under userToken.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Withdraw.TypeListWithdrawActivity
import com.zenvetra.cashcobra.AppModelClass.WithdrawTypeListResponseModel
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

/** Handles the status of the withdraw type list response. */
class WithdrawTypeListResultHandler(
    private val withdrawTypeListResponse: WithdrawTypeListResponseModel,
    private val apiOps: AllApiOps
) : HandlerOps.statusHandle {

    override fun success() {
        // The is check makes success a no-op when another activity hosts the call.
        if (apiOps.activity is TypeListWithdrawActivity) {
            apiOps.activity.initializeWithdrawTypeList(withdrawTypeListResponse)
        }
    }

    override fun statusTwo() {
        // statusTwo gets the same dialog as failed, so the list is not shown for this status.
        DialogUtilsOps.showInform(
            apiOps.activity,
            apiOps.activity.getString(R.string.app_name),
            withdrawTypeListResponse.responseMessage,
            false
        )
    }

    override fun failed() {
        DialogUtilsOps.showInform(
            apiOps.activity,
            apiOps.activity.getString(R.string.app_name),
            withdrawTypeListResponse.responseMessage,
            false
        )
    }

    override fun all() {
        // The token is saved only when isEmpty reports it non-empty, so the stored userToken stays
        // as it was otherwise.
        if (!UtilityOps.isEmpty(withdrawTypeListResponse.authenticationToken)) {
            SharedOps(apiOps.activity).putString("userToken", withdrawTypeListResponse.authenticationToken!!)
        }
    }
}
