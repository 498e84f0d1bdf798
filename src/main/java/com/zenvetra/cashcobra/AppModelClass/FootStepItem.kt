/*
 * Gson model of a step entry whose JSON keys bgcolor, fontcolor and steps all arrive as nullable
 * strings.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FootStepItem(

    @Expose
    @SerializedName("bgcolor") var backgroundColor: String? = null,

    @Expose
    @SerializedName("fontcolor") val fontColor: String? = null,

    @Expose
    @SerializedName("steps") val taskSteps: String? = null,
)
