package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Offers.OfferDetailsActivity
import com.zenvetra.cashcobra.AppModelClass.ReferModel
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps

class OfferShareHandler(private val offerResponse: ReferModel, private val allApiOps: AllApiOps, private val type : String) : HandlerOps.statusHandle{
    override fun success() {
        // The is-check guards the call, so a success is ignored on any other activity. type is
        // stored in contentType before the activity receives the model.
        if(allApiOps.activity is OfferDetailsActivity){
            offerResponse.contentType = type
            allApiOps.activity.ShareOffer(offerResponse)
        }
    }

    override fun statusTwo() {

    }

    /**
     * responseMessage must be non-null here, or the !! throws.
     */
    override fun failed() {
        DialogUtilsOps.showInform(
            allApiOps.activity, allApiOps.activity.getString(R.string.app_name),
            offerResponse.responseMessage!!, true
        )
    }

    override fun all() {
        if (!UtilityOps.isStringNullOrEmpty(offerResponse.authenticationToken)) {
            SharedOps(allApiOps.activity).putString(
                "userToken",
                offerResponse.authenticationToken!!
            )

        }
    }
}
