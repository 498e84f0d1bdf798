/*
 * Immutable sign-up reply in which each property reads a differently named JSON key and stays null
 * when that key is absent.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SignUpResponseModel(

    @Expose
    @SerializedName("userToken") val authenticationToken: String? = null,

    @Expose
    @SerializedName("message") val responseMessage: String? = null,

    @Expose
    @SerializedName("status") val responseStatus: String? = null,

    @Expose
    @SerializedName("userDetails") val details: UserDetailResponse? = null,

    @Expose
    @SerializedName("adFailUrl") val adFallbackUrl: String? = null
)
