/*
 * Gson maps the reply that lists the withdraw options: the status, message and token, the options
 * as WithdrawListModel items, the home note, the top-ad and exit-dialog items as PrimaryModel, and
 * the isRateus flag as text. Absent keys stay null.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.SerializedName

data class WithdrawTypeListResponseModel(
    @SerializedName("status") val responseStatus: String? = null,
    @SerializedName("message") val responseMessage: String? = null,
    @SerializedName("tigerInApp") val triggerInApp: String? = null,
    @SerializedName("userToken") val authenticationToken: String? = null,
    @SerializedName("withdrawList") val withdrawList: List<WithdrawListModel>? = null,
    @SerializedName("homeNote") val homePageNote: String? = null,
    @SerializedName("topAds") val topAdvertisements: PrimaryModel? = null,
    @SerializedName("exitDialog") val exitDialog: PrimaryModel? = null,
    @SerializedName("isRateus") val isRateus: String? = null
)
