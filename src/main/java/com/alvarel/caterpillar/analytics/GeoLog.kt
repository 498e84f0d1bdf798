package com.alvarel.caterpillar.analytics

import com.google.gson.annotations.SerializedName

/**
 * The location part ("geo") of a SessionInfo.
 */
internal data class GeoLog(
    @SerializedName("country")
    val country: String,
)
