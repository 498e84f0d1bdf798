/*
 * Feeds the color-tap game's reply back to TapColorGameActivity. all() saves a non-empty token.
 * failed() shows the server message in a dialog. statusTwo() and success() both pass the reply to
 * changeColorValues, so status two reaches the game the same way a success does.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Games.TapColorGameActivity
import com.zenvetra.cashcobra.AppModelClass.TapColorResponse
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

class UpdateColorTapHandle (private val mainResponse: TapColorResponse,
                            private val apiOps: AllApiOps
) : HandlerOps.statusHandle{

    override fun all() {
        if(!UtilityOps.isEmpty(mainResponse.authenticationToken)){
            SharedOps(apiOps.activity).putString("userToken", mainResponse.authenticationToken!!)
        }
    }

    override fun failed() {
        DialogUtilsOps.showInform(apiOps.activity, apiOps.activity.getString(R.string.app_name), mainResponse.responseMessage, false)
    }

    /**
     * The cast is unchecked here and in success(), so a reply delivered while another activity is
     * current throws.
     */
    override fun statusTwo() {
        (apiOps.activity as TapColorGameActivity).changeColorValues(mainResponse)
    }

    override fun success() {
        (apiOps.activity as TapColorGameActivity).changeColorValues(mainResponse)
    }

}
