/*
 * Holds the parsed JSON reply for one offer, with the top ads and the task details nested as their
 * own model types. Every property defaults to null, so any key missing from the reply leaves its
 * property null.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Flags such as isShowAds arrive as strings, not booleans, so callers compare their text.
 * adFailureUrl is the only var, so only it can be reassigned after parsing.
 */
data class OfferDetailsResponse(

    @field:SerializedName("adFailUrl")
    @field:Expose
    var adFailureUrl: String? = null,

    @field:SerializedName("topAds")
    @field:Expose
    val topAdvertisements: PrimaryModel? = null,

    @field:SerializedName("homeNote")
    @field:Expose
    val homepageNote: String? = null,

    @field:SerializedName("userToken")
    @field:Expose
    val userAuthenticationToken: String? = null,

    @field:SerializedName("status")
    @field:Expose
    val currentStatus: String? = null,

    @field:SerializedName("isShowInterstitial")
    @field:Expose
    val shouldShowInterstitial: String? = null,

    @field:SerializedName("message")
    @field:Expose
    val responseMessage: String? = null,

    @field:SerializedName("isShowAds")
    @field:Expose
    val isShowAds: String? = null,

    @field:SerializedName("taskDetails")
    @field:Expose
    val offerTaskDetails: OfferDetails? = null,

    @field:SerializedName("tigerInApp")
    val tigerInApp : String? = null
)
