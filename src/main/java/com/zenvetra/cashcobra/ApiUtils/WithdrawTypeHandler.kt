/*
 * Delivers a withdraw-type list to TypeWithdrawActivity. success passes the response to
 * initializeWithdrawType, statusTwo and failed both show responseMessage in a dialog, and all()
 * saves a non-empty authenticationToken as userToken.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Withdraw.TypeWithdrawActivity
import com.zenvetra.cashcobra.AppModelClass.WithdrawTypeResponseModel
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

class WithdrawTypeHandler(private val withdrawTypeResponse: WithdrawTypeResponseModel, private val allApiOps: AllApiOps) : HandlerOps.statusHandle {
    override fun success() {
        // The is-check stands in for a cast, so if another activity is current, success does
        // nothing instead of throwing.
        if(allApiOps.activity is TypeWithdrawActivity){
            allApiOps.activity.initializeWithdrawType(withdrawTypeResponse)
        }
    }

    override fun statusTwo() {
        DialogUtilsOps.showInform(allApiOps.activity,allApiOps.activity.getString(R.string.app_name),
            withdrawTypeResponse.responseMessage,false)
    }

    override fun failed() {
        DialogUtilsOps.showInform(allApiOps.activity,allApiOps.activity.getString(R.string.app_name),
            withdrawTypeResponse.responseMessage,false)
    }

    override fun all() {
        if (!UtilityOps.isStringNullOrEmpty(withdrawTypeResponse.authenticationToken)) {
            // The !! relies on the empty check having excluded null.
            SharedOps(allApiOps.activity).putString("userToken", withdrawTypeResponse.authenticationToken!!)
        }
    }
}
