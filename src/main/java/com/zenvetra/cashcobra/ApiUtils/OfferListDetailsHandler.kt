/*
 * Routes an offer-details response. success passes it to OfferDetailsActivity.TaskDetailsData,
 * while statusTwo and failed both show responseMessage in an informational dialog. all() only
 * stores a non-empty userAuthenticationToken as userToken and does not touch the UI.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Offers.OfferDetailsActivity
import com.zenvetra.cashcobra.AppModelClass.OfferDetailsResponse
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

class OfferListDetailsHandler(private val offerResponse: OfferDetailsResponse, private val allApiOps: AllApiOps) : HandlerOps.statusHandle{
    /**
     * Requires the current activity to be an OfferDetailsActivity; any other type makes the cast
     * throw.
     */
    override fun success() {
        (allApiOps.activity as OfferDetailsActivity).TaskDetailsData(offerResponse)
    }

    override fun statusTwo() {
        // Both non-success paths require responseMessage to be non-null, since the !! throws
        // otherwise.
        DialogUtilsOps.showInform(
            allApiOps.activity, allApiOps.activity.getString(R.string.app_name),
            offerResponse.responseMessage!!, true
        )
    }

    override fun failed() {
        DialogUtilsOps.showInform(
            allApiOps.activity, allApiOps.activity.getString(R.string.app_name),
            offerResponse.responseMessage!!, true
        )
    }

    override fun all() {
        if (!UtilityOps.isStringNullOrEmpty(offerResponse.userAuthenticationToken)) {
            SharedOps(allApiOps.activity).putString(
                "userToken",
                offerResponse.userAuthenticationToken!!
            )

        }
    }
}
