/*
 * Applies an offer-list response to OfferListActivity. all() stores the token and the total
 * earning points in SharedOps, success and statusTwo both pass the response to OfferListData, and
 * failed shows responseMessage in a dialog.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Offers.OfferListActivity
import com.zenvetra.cashcobra.AppModelClass.OfferListResponse
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

class OfferListHandler(private val mainResponse: OfferListResponse, private val allApiOps: AllApiOps) : HandlerOps.statusHandle{
    override fun all() {
        if (!UtilityOps.isStringNullOrEmpty(mainResponse.authenticationToken)) {
            SharedOps(allApiOps.activity).putString("userToken", mainResponse.authenticationToken!!)
        }

        // Unlike the token, EarnedPoints is written with no empty check, so totalEarningPoints
        // must be non-null here or the !! throws.
        SharedOps(allApiOps.activity).putString(
            "EarnedPoints",
            mainResponse.totalEarningPoints!!
        )
    }

    override fun success() {
        (allApiOps.activity as OfferListActivity).OfferListData(mainResponse)
    }

    override fun statusTwo() {
        (allApiOps.activity as OfferListActivity).OfferListData(mainResponse)
    }

    override fun failed() {
        DialogUtilsOps.showInform(
            allApiOps.activity, allApiOps.activity.getString(R.string.app_name),
            mainResponse.responseMessage, false
        )
    }
}
