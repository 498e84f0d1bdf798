/*
 * Holds a JSON response mapped by Gson, every field a nullable string defaulting to null, so a key
 * absent from the JSON leaves its property null.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PointsWithdrawResponseModel(
    @Expose
    @SerializedName("nextWithdrawAmount")
    val nextWithdrawalAmount: String? = null,
    @Expose
    @SerializedName("earningPoint")
    val earnedPoints: String? = null,
    @Expose
    @SerializedName("txnStatus")
    val transactionStatus: String? = null,
    @Expose
    @SerializedName("userToken")
    val authenticationToken: String? = null,
    @Expose
    @SerializedName("isShowAds")
    val isShowAds: String? = null,
    @Expose
    @SerializedName("status")
    val responseStatus: String? = null,
    @Expose
    @SerializedName("message")
    val responseMessage: String? = null,


    @SerializedName("adFailUrl")
    val adFallbackUrl: String? = null,


    @SerializedName("tigerInApp")
    val triggerInApp: String? = null,
)
