/*
 * Handles the quick-maths game reply. all() saves a non-empty token and earned points as
 * "userToken" and "EarnedPoints". failed(), statusTwo() and success() each pass the same reply to
 * QuickMathsGameActivity.updateData, so this class does no branching on the outcome.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Games.QuickMathsGameActivity
import com.zenvetra.cashcobra.AppModelClass.QuickMathResponse
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

class UpdateQuickMathsHandle(private val mainResponse: QuickMathResponse,
                             private val apiOps: AllApiOps
) : HandlerOps.statusHandle{
    override fun all() {
        if(!UtilityOps.isEmpty(mainResponse.authenticationToken)){
            SharedOps(apiOps.activity).putString("userToken", mainResponse.authenticationToken!!)
        }

        // Points are stored in all() rather than in success(), unlike the watch-video handler; an
        // empty value leaves the stored points unchanged.
        if(!UtilityOps.isEmpty(mainResponse.earnedPoints))
            SharedOps(apiOps.activity).putString("EarnedPoints", mainResponse.earnedPoints!!)
    }

    override fun failed() {
        (apiOps.activity as QuickMathsGameActivity).updateData(mainResponse)
    }

    override fun statusTwo() {
        (apiOps.activity as QuickMathsGameActivity).updateData(mainResponse)
    }

    override fun success() {
        (apiOps.activity as QuickMathsGameActivity).updateData(mainResponse)
    }

}
