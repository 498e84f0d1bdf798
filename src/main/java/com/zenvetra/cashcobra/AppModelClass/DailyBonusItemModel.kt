/*
 * One day's bonus entry, with Gson filling the day id and points as strings.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.SerializedName

data class DailyBonusItemModel(

    @SerializedName("day_id") val day_id: String? = null,
    @SerializedName("day_points") val day_points: String? = null

)
