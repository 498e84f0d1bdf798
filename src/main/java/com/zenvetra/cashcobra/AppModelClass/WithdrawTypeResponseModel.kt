/*
 * Holds a response that Gson fills from JSON, mapping each JSON key to a differently named
 * property through SerializedName.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so absent keys stay null; isShowAds is a string,
 * not a boolean.
 */
data class WithdrawTypeResponseModel(
    @field:SerializedName("homeSlider")
    val homeSliderItems: List<PrimaryModel>? = null,

    @field:SerializedName("userToken")
    val authenticationToken: String? = null,

    @field:SerializedName("message")
    val responseMessage: String? = null,

    @field:SerializedName("status")
    val responseStatus: String? = null,

    @field:SerializedName("type")
    val withdrawalTypes: List<PrimaryModel>? = null,

    @field:SerializedName("adFailUrl")
    val adFallbackUrl: String? = null,

    @field:SerializedName("tigerInApp")
    val triggerInApp: String? = null,

    @field:SerializedName("isShowAds")
    val isShowAds: String? = null
)
