/*
 * Maps a Gson-parsed JSON response onto Kotlin names via SerializedName; every field is nullable
 * with a null default, so an omitted key leaves its property null.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteResponse(

    @Expose
    @SerializedName("message") val message: String? = null,

    @Expose
    @SerializedName("status") val responseStatus: String? = null,

    @Expose
    @SerializedName("adFailUrl") val adFallbackUrl: String? = null,

    @SerializedName("tigerInApp") val triggerInApp: String? = null,

    @Expose
    @SerializedName("topAds") val topAdvertisements: PrimaryModel? = null,

    @Expose
    @SerializedName("userToken") val authenticationToken: String? = null,

    @Expose
    @SerializedName("homeNote") val homePageNote: String? = null,

    @Expose
    @SerializedName("earningPoint") val earnedPoints: String? = null,

    @Expose
    @SerializedName("btnName") val btnName : String? = null,

)
