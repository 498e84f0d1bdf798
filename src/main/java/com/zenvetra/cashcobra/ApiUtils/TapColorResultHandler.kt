/*
 * Passes a tap color reply to TapColorGameActivity.setData for success, statusTwo and failed
 * alike, leaving that activity to act on the outcome. all stores a non-empty authenticationToken
 * under userToken.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Games.TapColorGameActivity
import com.zenvetra.cashcobra.AppModelClass.TapColorResponse
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

/** Handles the status of the tap color game response. */
class TapColorResultHandler(
    private val mainResponse: TapColorResponse,
    private val apiOps: AllApiOps
) : HandlerOps.statusHandle {

    /**
     * Each of the three status methods casts to TapColorGameActivity, which throws
     * ClassCastException on any other host.
     */
    override fun success() {
        (apiOps.activity as TapColorGameActivity).setData(mainResponse)
    }

    override fun statusTwo() {
        (apiOps.activity as TapColorGameActivity).setData(mainResponse)
    }

    override fun failed() {
        (apiOps.activity as TapColorGameActivity).setData(mainResponse)
    }

    override fun all() {
        if (!UtilityOps.isEmpty(mainResponse.authenticationToken)) {
            SharedOps(apiOps.activity).putString("userToken", mainResponse.authenticationToken!!)
        }
    }
}
