/*
 * Feeds a points-history response into AllHistoryActivity. all() keeps the token and earnedPoints
 * in SharedOps, success and statusTwo pick a screen initializer from type, and failed shows
 * responseMessage in a dialog. The activity must be an AllHistoryActivity for either initializer
 * call, or the cast throws.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Main.AllHistoryActivity
import com.zenvetra.cashcobra.AppModelClass.HistoryResponseModel
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

class PointsHistoryHandler(private val pointHistoryResponse: HistoryResponseModel,
                           private val allApiOps: AllApiOps,private val type : String) : HandlerOps.statusHandle{
    override fun all() {
        if (!UtilityOps.isStringNullOrEmpty(pointHistoryResponse.authenticationToken)) {
            SharedOps(allApiOps.activity).putString("userToken", pointHistoryResponse.authenticationToken!!)

        }

        // earnedPoints is stored without a check, so a null value throws at the !!.
        SharedOps(allApiOps.activity).putString(
            "EarnedPoints",
            pointHistoryResponse.earnedPoints!!
        )

    }

    override fun success() {
        // A type of exactly "40" goes to initializeReferData; any other value, e.g. "10", goes to
        // initializeHistoryData. statusTwo repeats this same choice.
        if(type != "40"){
            (allApiOps.activity as AllHistoryActivity).initializeHistoryData(pointHistoryResponse)
        }else{
            (allApiOps.activity as AllHistoryActivity).initializeReferData(pointHistoryResponse)
        }
    }

    override fun statusTwo() {
        if(type != "40"){
            (allApiOps.activity as AllHistoryActivity).initializeHistoryData(pointHistoryResponse)
        }else{
            (allApiOps.activity as AllHistoryActivity).initializeReferData(pointHistoryResponse)
        }
    }

    override fun failed() {
        DialogUtilsOps.showInform(allApiOps.activity, allApiOps.activity.getString(R.string.app_name),
            pointHistoryResponse.responseMessage,false)
    }
}
