package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.SerializedName

/** The offer shown on the details screen. */
data class OfferDetails(
    @SerializedName("id") val taskId: String? = null,
    @SerializedName("title") val taskTitle: String? = null,
    @SerializedName("description") val taskDescription: String? = null,
    @SerializedName("icon") val taskIcon: String? = null,
    @SerializedName("displayImage") val taskDisplayImage: String? = null,
    @SerializedName("points") val taskPoints: String? = null,
    @SerializedName("screenNo") val taskScreenNumber: String? = null,
    @SerializedName("url") val taskUrl: String? = null,
    @SerializedName("btnName") val buttonName: String? = null,
    @SerializedName("isShareTask") val isTaskShareable: String? = null,
    @SerializedName("ShareTaskPoint") val ShareTaskPoint: String? = null
)
