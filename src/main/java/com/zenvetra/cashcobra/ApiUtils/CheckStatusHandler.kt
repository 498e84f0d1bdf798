/*
 * Handles a withdraw-scan status response. all() stores a non-empty userToken from the response in
 * SharedOps, then hands the whole response to the current AppScanAndPayActivity through
 * updateStatusInfo. success, statusTwo and failed take no action.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Withdraw.AppScanAndPayActivity
import com.zenvetra.cashcobra.AppModelClass.WithdrawScanResponseModel
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

class CheckStatusHandler(
    private val scanWithdrawResponse: WithdrawScanResponseModel,
    private val allApiOps: AllApiOps,
) : HandlerOps.statusHandle{
    override fun success() {

    }

    override fun statusTwo() {

    }

    override fun failed() {
    }

    override fun all() {
        if (!UtilityOps.isStringNullOrEmpty(
                scanWithdrawResponse.userToken
            )
        ) {
            // The !! relies on the empty check above having ruled out null.
            SharedOps(allApiOps.activity).putString(
                "userToken",
                scanWithdrawResponse.userToken!!
            )
        }

        (allApiOps.activity as AppScanAndPayActivity).updateStatusInfo(scanWithdrawResponse)
    }
}
