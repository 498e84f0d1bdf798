/*
 * Gson model of one tap-color entry; absent JSON keys leave id, img or value null.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.SerializedName

data class TapColorItem(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("img")
    var img: String? = null,

    @SerializedName("value")
    var value: String? = null,
)
