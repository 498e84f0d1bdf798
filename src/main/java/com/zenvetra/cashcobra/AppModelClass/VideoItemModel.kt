/*
 * One video entry parsed by Gson: its id, title, button label and points, each as nullable text.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.SerializedName

data class VideoItemModel(
    @SerializedName("videoId") val videoId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("buttonText") val buttonText: String? = null,
    @SerializedName("points") val points: String? = null
)
