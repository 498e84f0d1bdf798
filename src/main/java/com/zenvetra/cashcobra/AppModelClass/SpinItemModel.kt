/*
 * One slot of the spin wheel, taken from DailySpinResponse.data: its id, points, background, text
 * colour and icon, each as nullable text.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.SerializedName

data class SpinItemModel(
    @SerializedName("blockId") val blockId: String? = null,
    @SerializedName("blockPoints") val blockPoints: String? = null,
    @SerializedName("blockBg") val blockBg: String? = null,
    @SerializedName("blockTextColor") val blockTextColor: String? = null,
    @SerializedName("blockIcon") val blockIcon: String? = null
)
