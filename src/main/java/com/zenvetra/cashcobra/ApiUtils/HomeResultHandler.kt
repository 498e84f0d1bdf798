/*
 * Handles the home data reply. On success it caches the earned points, the fake earning points and
 * the whole reply (serialised to JSON with Gson) in shared storage, then tells MainActivity to
 * build the home screen. statusTwo and failed only show the reply's message. all saves a non-empty
 * authenticationToken as userToken.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Main.MainActivity
import com.zenvetra.cashcobra.AppModelClass.MainResponse
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.google.gson.Gson

/** Handles the status of the home data response. */
class HomeResultHandler(
    private val mainResponse: MainResponse,
    private val apiOps: AllApiOps
) : HandlerOps.statusHandle {

    override fun success() {

        // EarnedPoints is written only when present, so an empty value leaves whatever is stored
        // under that key as it was.
        if (!UtilityOps.isEmpty(mainResponse.earnedPoints)) {
            SharedOps(apiOps.activity).putString("EarnedPoints", mainResponse.earnedPoints!!)
        }

        // Unlike earnedPoints, fakeEarningPoints is not checked, so the reply must carry it.
        SharedOps(apiOps.activity).putString(
            "fakeEarningPoint",
            mainResponse.fakeEarningPoints!!
        )
        // The JSON copy is saved before initializeHomeData, which takes no arguments, is called.
        SharedOps(apiOps.activity).putString(
            "HomeData",
            Gson().toJson(mainResponse)
        )

        (apiOps.activity as MainActivity).initializeHomeData()
    }

    override fun statusTwo() {
        DialogUtilsOps.showInform(
            apiOps.activity,
            apiOps.activity.getString(R.string.app_name),
            mainResponse.responseMessage!!,
            false
        )
    }

    override fun failed() {
        DialogUtilsOps.showInform(
            apiOps.activity,
            apiOps.activity.getString(R.string.app_name),
            mainResponse.responseMessage!!,
            false
        )
    }

    override fun all() {
        if (!UtilityOps.isEmpty(mainResponse.authenticationToken)) {
            SharedOps(apiOps.activity).putString("userToken", mainResponse.authenticationToken!!)
        }
    }
}
