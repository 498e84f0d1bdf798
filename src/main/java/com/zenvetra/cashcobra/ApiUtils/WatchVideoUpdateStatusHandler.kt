/*
 * Applies a watch-video reply after HandlerOps sorts it by status. all() first stores any new
 * authentication token. On success, the earned points are stored and the reply goes to
 * WatchVideoActivity; on status "0" or "2", the server message is shown with true as the last
 * argument. That message is asserted non-null, so a reply without one throws NullPointerException.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Games.WatchVideoActivity
import com.zenvetra.cashcobra.AppModelClass.WatchVideoResponse
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

class WatchVideoUpdateStatusHandler(private val mainResponse: WatchVideoResponse, private val apiOps: AllApiOps) :
    HandlerOps.statusHandle {

    override fun success() {
        if (!UtilityOps.isNullOrEmpty(mainResponse.earnedPoints)) {
            // Stored as text under "EarnedPoints", so the value is already saved when
            // saveVideoData runs.
            SharedOps(apiOps.activity).putString("EarnedPoints", mainResponse.earnedPoints!!)
        }
        (apiOps.activity as WatchVideoActivity).saveVideoData(mainResponse)
    }

    override fun failed() {
        DialogUtilsOps.showInform(
            apiOps.activity,
            apiOps.activity.getString(R.string.app_name),
            mainResponse.responseMessage!!,
            true
        )

    }

    override fun statusTwo() {
        DialogUtilsOps.showInform(
            apiOps.activity,
            apiOps.activity.getString(R.string.app_name),
            mainResponse.responseMessage!!,
            true
        )

    }

    override fun all() {
        if (!UtilityOps.isNullOrEmpty(mainResponse.authenticationToken)) {
            SharedOps(apiOps.activity).putString("userToken", mainResponse.authenticationToken!!)
        }
    }

}
