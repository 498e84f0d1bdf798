/*
 * Handles the reply to a scan-and-pay withdrawal. Only all() does work: it saves a non-empty
 * userToken and passes the reply to AppScanAndPayActivity.verifyWithdraw, and the status-specific
 * callbacks are empty.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Withdraw.AppScanAndPayActivity
import com.zenvetra.cashcobra.AppModelClass.WithdrawScanPointsModel
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

class ScanToPayHandle(private val scanToPayResponse: WithdrawScanPointsModel,
                      private val apiOps: AllApiOps
) : HandlerOps.statusHandle{

    override fun all() {

        // verifyWithdraw receives the reply from all() rather than from success(), so no status
        // filtering happens in this class; the cast throws for any other activity.
        if(!UtilityOps.isEmpty(scanToPayResponse.userToken)){
            SharedOps(apiOps.activity).putString("userToken", scanToPayResponse.userToken!!)
        }

        (apiOps.activity as AppScanAndPayActivity).verifyWithdraw(scanToPayResponse)
    }

    override fun failed() {

    }

    override fun statusTwo() {

    }

    override fun success() {

    }
}
