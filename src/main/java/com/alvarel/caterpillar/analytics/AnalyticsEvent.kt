package com.alvarel.caterpillar.analytics

import com.google.gson.annotations.SerializedName

/**
 * One recorded event, batched by EventBatcher.
 */
internal data class AnalyticsEvent(
    @SerializedName("name")
    val name: String,
    @SerializedName("ts")
    val timestamp: Long = System.currentTimeMillis(),
)
