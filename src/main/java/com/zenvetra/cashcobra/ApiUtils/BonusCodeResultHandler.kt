/*
 * Routes a bonus code reply to the screen. Both success and statusTwo pass the whole
 * GiveawayResponseModel to a GiveawayActivity. failed shows its responseMessage in an information
 * dialog titled with the app name. all stores a non-empty authenticationToken under the userToken
 * key.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Main.GiveawayActivity
import com.zenvetra.cashcobra.AppModelClass.GiveawayResponseModel
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

/** Handles the status of the bonus code response. */
class BonusCodeResultHandler(
    private val bonusResponse: GiveawayResponseModel, private val apiOps: AllApiOps
) : HandlerOps.statusHandle {

    override fun success() {
        // The is check makes this a no-op when the host activity is not a GiveawayActivity,
        // instead of throwing.
        if (apiOps.activity is GiveawayActivity) {
            apiOps.activity.initializeBonusData(bonusResponse)
        }
    }

    /**
     * statusTwo is treated the same as success, so the activity also receives the reply for this
     * status.
     */
    override fun statusTwo() {
        if (apiOps.activity is GiveawayActivity) {
            apiOps.activity.initializeBonusData(bonusResponse)
        }
    }

    override fun failed() {
        // responseMessage is forced with !!, so this path needs the reply to carry a message.
        DialogUtilsOps.showInform(
            apiOps.activity,
            apiOps.activity.getString(R.string.app_name),
            bonusResponse.responseMessage!!,
            false
        )
    }

    override fun all() {
        if (!UtilityOps.isEmpty(bonusResponse.authenticationToken)) {
            SharedOps(apiOps.activity).putString("userToken", bonusResponse.authenticationToken!!)
        }
    }
}
