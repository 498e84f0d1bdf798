/*
 * Feeds a quick maths reply to QuickMathsGameActivity.setData on success and on statusTwo, and
 * shows its responseMessage in an information dialog on failure. all saves a non-empty
 * authenticationToken as userToken and a non-empty earnedPoints as EarnedPoints.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Games.QuickMathsGameActivity
import com.zenvetra.cashcobra.AppModelClass.QuickMathResponse
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

/** Handles the status of the quick maths game response. */
class QuickMathsResultHandler(
    private val mainResponse: QuickMathResponse, private val apiOps: AllApiOps
) : HandlerOps.statusHandle {

    /**
     * The cast requires a QuickMathsGameActivity host; any other activity makes it throw
     * ClassCastException.
     */
    override fun success() {
        (apiOps.activity as QuickMathsGameActivity).setData(mainResponse)
    }

    override fun statusTwo() {
        (apiOps.activity as QuickMathsGameActivity).setData(mainResponse)
    }

    override fun failed() {
        // The last argument is true here, where most of the other handlers pass false.
        DialogUtilsOps.showInform(
            apiOps.activity, apiOps.activity.getString(
                R.string.app_name
            ), mainResponse.responseMessage!!, true
        )
    }

    override fun all() {
        if (!UtilityOps.isEmpty(mainResponse.authenticationToken)) {
            SharedOps(apiOps.activity).putString("userToken", mainResponse.authenticationToken!!)
        }

        if (!UtilityOps.isEmpty(mainResponse.earnedPoints)) {
            SharedOps(apiOps.activity).putString("EarnedPoints", mainResponse.earnedPoints!!)
        }
    }
}
