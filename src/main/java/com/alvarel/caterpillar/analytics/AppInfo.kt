/*
 * Build number, build version and package name, serialized by Gson under short JSON keys.
 */
package com.alvarel.caterpillar.analytics

import com.google.gson.annotations.SerializedName

internal data class AppInfo (
    @SerializedName("bn")
    val buildNumber: Int,
    @SerializedName("bv")
    val buildVersion: String,
    @SerializedName("pn")
    val packageName: String,
)
