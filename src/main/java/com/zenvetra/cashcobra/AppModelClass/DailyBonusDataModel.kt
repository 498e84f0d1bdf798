/*
 * Gson target for a daily bonus reply: the claimed day and today's claim flag as strings, a
 * nullable list of per-day entries, ads and a home note, each null when its key is absent.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DailyBonusDataModel(

    @SerializedName("lastClaimedDay") var claimedDay: String? = null,
    @SerializedName("isTodayClaimed") var todayClaimStatus: String? = null,
    @SerializedName("data") val bonusItems: List<DailyBonusItemModel>? = null,
    @Expose @SerializedName("topAds") val advertisements: PrimaryModel? = null,
    @SerializedName("homeNote") val noteForHome: String? = null

)
