/*
 * Applies a points-claim response to TypeListWithdrawActivity. all() saves a non-empty
 * authenticationToken as userToken, passes the response to confirmClaimPoints, and then, if
 * triggerInApp is non-empty, fires it as a Firebase In-App Messaging event. The three status
 * callbacks do nothing, so all handling of the outcome happens in all().
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.Activity.Withdraw.TypeListWithdrawActivity
import com.zenvetra.cashcobra.AppModelClass.PointsWithdrawResponseModel
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.google.firebase.inappmessaging.FirebaseInAppMessaging

class ClaimPointsHandler(private val withdrawPointsResponse: PointsWithdrawResponseModel, private val allApiOps: AllApiOps) : HandlerOps.statusHandle{
    override fun success() {
        //nothing will do
    }

    override fun statusTwo() {
        //nothing will do
    }

    override fun failed() {
        //nothing will do
    }

    override fun all() {
        if (!UtilityOps.isStringNullOrEmpty(withdrawPointsResponse.authenticationToken)) {
            SharedOps(allApiOps.activity).putString(
                "userToken",
                withdrawPointsResponse.authenticationToken!!
            )
        }


        (allApiOps.activity as TypeListWithdrawActivity).confirmClaimPoints(withdrawPointsResponse)

        // The trigger runs only after confirmClaimPoints returns, and a null or empty triggerInApp
        // fires no event.
        if(!UtilityOps.isStringNullOrEmpty(withdrawPointsResponse.triggerInApp)){
            FirebaseInAppMessaging.getInstance().triggerEvent(withdrawPointsResponse.triggerInApp!!)
        }
    }
}
