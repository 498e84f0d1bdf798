/*
 * Reacts to the server's watch-video reply for the activity held by AllApiOps. all() saves a
 * non-empty authentication token as "userToken" in SharedOps. failed() and statusTwo() show the
 * server message in an info dialog titled with the app name. success() stores non-empty earned
 * points as "EarnedPoints" and then hands the whole reply to WatchVideoActivity.loadVideoData.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Games.WatchVideoActivity
import com.zenvetra.cashcobra.AppModelClass.WatchVideoResponse
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

/**
 *  WatchVideo Api Response Handling
 */
class LoadWatchVideoHandle (private val mainResponse: WatchVideoResponse,
                            private val apiOps: AllApiOps
) : HandlerOps.statusHandle{
    override fun all() {
        // A token that UtilityOps.isEmpty rejects leaves the previously stored "userToken" in
        // place.
        if(!UtilityOps.isEmpty(mainResponse.authenticationToken)){
            SharedOps(apiOps.activity).putString("userToken", mainResponse.authenticationToken!!)
        }
    }

    override fun failed() {
        DialogUtilsOps.showInform(apiOps.activity, apiOps.activity.getString(R.string.app_name), mainResponse.responseMessage!!, true)
    }

    override fun statusTwo() {
        DialogUtilsOps.showInform(apiOps.activity, apiOps.activity.getString(R.string.app_name), mainResponse.responseMessage!!, true)
    }

    override fun success() {
        // Points are saved before loadVideoData runs, so the stored value is already updated when
        // the activity gets the reply; the cast throws if the current activity is not a
        // WatchVideoActivity.
        if(!UtilityOps.isEmpty(mainResponse.earnedPoints))
            SharedOps(apiOps.activity).putString("EarnedPoints", mainResponse.earnedPoints!!)

        (apiOps.activity as WatchVideoActivity).loadVideoData(mainResponse)
    }

}
