/*
 * Processes a delete-account response in all(). It saves a non-empty authenticationToken and
 * earnedPoints into SharedOps, then either logs the user out or shows the server's message. The
 * other three callbacks do nothing.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.AppModelClass.DeleteResponse
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

class DeleteAccountHandler(private val deleteResponse: DeleteResponse, private val allApiOps: AllApiOps) : HandlerOps.statusHandle{
    override fun all() {
        if (!UtilityOps.isStringNullOrEmpty(deleteResponse.authenticationToken)) {
            SharedOps(allApiOps.activity).putString(
                "userToken",
                deleteResponse.authenticationToken!!
            )
        }
        if (!UtilityOps.isStringNullOrEmpty(deleteResponse.earnedPoints)) {
            SharedOps(allApiOps.activity).putString(
                "EarnedPoints",
                deleteResponse.earnedPoints!!
            )
        }

        // Only a responseStatus of exactly "1" leads to UtilityOps.logout, and the token and
        // points are stored before it runs.
        if (deleteResponse.responseStatus.equals("1")) {
            UtilityOps.logout(allApiOps.activity)
        } else {
            // Any other status, e.g. "0", shows a dialog only when message is non-empty; otherwise
            // nothing is shown.
            if (!UtilityOps.isStringNullOrEmpty(deleteResponse.message)) {
                DialogUtilsOps.showInform(
                    allApiOps.activity, allApiOps.activity.getString(R.string.app_name),
                    deleteResponse.message, false
                )
            }
        }
    }

    override fun success() {
        //nothing will do
    }

    override fun statusTwo() {
        //nothing will do
    }

    override fun failed() {
        //nothing will do
    }
}
