/*
 * Gson-parsed splash response: each property binds to a JSON key via @SerializedName and stays
 * null when that key is missing.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.SerializedName

data class SplashResponse(
    @SerializedName("message")
    var responseMessage: String? = null,

    @SerializedName("status")
    var responseStatus: String? = null,

    @SerializedName("isAppLovinAdShow")
    var appLovinAdVisible: String? = null,

    @SerializedName("lovinInterstitialID")
    var interstitialAdIDs: List<String>? = null,

    @SerializedName("lovinAppOpenID")
    var appOpenAdIDs: String? = null,

    @SerializedName("lovinRewardID")
    var rewardAdIDs: List<String>? = null,

    @SerializedName("lovinNativeID")
    var lovinNativeID: List<String>? = null
)
