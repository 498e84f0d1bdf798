/*
 * Wraps one JSON string under the key encrypt, which may be null.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.SerializedName

data class EncryptModel(
    @SerializedName("encrypt") var encrypt: String? = null,
)
