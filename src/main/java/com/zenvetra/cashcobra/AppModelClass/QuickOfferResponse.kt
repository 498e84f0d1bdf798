/*
 * Holds a JSON response that Gson fills by the keys named in @SerializedName: a status, a message,
 * a token, a list of PrimaryModel items and one top PrimaryModel.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class  QuickOfferResponse(
    @SerializedName("adFailUrl")
    val adFallbackUrl: String? = null,

    @Expose
    @SerializedName("userToken")
    val authenticationToken: String? = null,

    @SerializedName("screenNo")
    val screenNumber: String? = null,

    @Expose
    @SerializedName("data")
    val quickTaskItems: List<PrimaryModel>? = null,

    @Expose
    @SerializedName("message")
    val responseMessage: String? = null,

    @Expose
    @SerializedName("status")
    val responseStatus: String? = null,

    @Expose
    @SerializedName("tigerInApp")
    val triggerInApp: String? = null,

    @Expose
    @SerializedName("topAds")
    val topAdvertisements: PrimaryModel? = null,

    @SerializedName("homeNote")
    val homePageNote: String? = null,

    @SerializedName("points")
    val rewardPoints: String? = null,

    @Expose
    @SerializedName("earningPoint")
    val earnedPoints: String? = null,

    @Expose
    @SerializedName("taskId")
    val taskIdentifier: String? = null
)
