/*
 * Gson maps a withdrawal reply: the status (kept as transactionStatus), message, token,
 * earningPoint, the txnID transaction id and the ads flag, all as nullable text.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.SerializedName

data class WithdrawScanPointsModel(
    @SerializedName("status") val transactionStatus: String? = null,
    @SerializedName("message") val responseMessage: String? = null,
    @SerializedName("tigerInApp") val tigerInApp: String? = null,
    @SerializedName("userToken") val userToken: String? = null,
    @SerializedName("earningPoint") val earnedPoints: String? = null,
    @SerializedName("txnID") val transactionId: String? = null,
    @SerializedName("isShowAds") val isShowAds: String? = null
)
