/*
 * Reports a quick-task claim result to MainActivity. success shows a toast and calls
 * refreshQuickOffer(true, id), failed calls refreshQuickOffer(false, id) and then shows
 * responseMessage in a dialog, and all() saves a non-empty token and earned points. The toast and
 * refresh use the context argument, which must be a MainActivity, while the dialog and SharedOps
 * use allApiOps.activity.
 */
package com.zenvetra.cashcobra.ApiUtils

import android.app.Activity
import android.widget.Toast
import com.zenvetra.cashcobra.Activity.Main.MainActivity
import com.zenvetra.cashcobra.AppModelClass.QuickOfferResponse
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

class QuickOfferHandler(private val quickOfferResponse: QuickOfferResponse,
                        private val allApiOps: AllApiOps, private val context: Activity, private val id : String) : HandlerOps.statusHandle{
    override fun success() {
        Toast.makeText(context,
            "Congratulations! Your quick tasks points are credited in your wallet.", Toast.LENGTH_SHORT).show()

        (context as MainActivity).refreshQuickOffer(true,id)
    }

    override fun statusTwo() {
    }

    /**
     * The refresh runs before the dialog, and responseMessage must be non-null for the !! to pass.
     */
    override fun failed() {
        (context as MainActivity).refreshQuickOffer(false,id)
        DialogUtilsOps.showInform(
            allApiOps.activity, allApiOps.activity.getString(R.string.app_name),
            quickOfferResponse.responseMessage!!, false
        )
    }

    override fun all() {
        if (!UtilityOps.isStringNullOrEmpty(quickOfferResponse.authenticationToken)) {
            SharedOps(allApiOps.activity).putString("userToken", quickOfferResponse.authenticationToken!!)
        }


        if (!UtilityOps.isStringNullOrEmpty(quickOfferResponse.earnedPoints)) {
            SharedOps(allApiOps.activity).putString("EarnedPoints", quickOfferResponse.earnedPoints!!)

        }

    }
}
