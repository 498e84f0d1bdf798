package com.alvarel.caterpillar.analytics

import com.google.gson.annotations.SerializedName

/**
 * The device part ("device") of a SessionInfo.
 */
internal data class DeviceLog(
    @SerializedName("model")
    val model: String,
    @SerializedName("os")
    val osVersion: String,
)
