/*
 * Holds the server's reply to a withdraw scan as a Gson-mapped data class, where each property
 * reads the JSON key named in its SerializedName annotation.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, so absent keys stay null. Points and dates
 * stay unparsed text. Only earningPoints is a var and can be changed after parsing.
 */
data class WithdrawScanResponseModel(
    @Expose
    @SerializedName("earningPoint")
    var earningPoints: String? = null,
    @Expose
    @SerializedName("userToken")
    val userToken: String? = null,
    @Expose
    @SerializedName("status")
    val transactionStatus: String? = null,

    @Expose
    @SerializedName("message")
    val responseMessage: String? = null,
    @Expose
    @SerializedName("adFailUrl")
    val advertisementFailureUrl: String? = null,
    @Expose
    @SerializedName("tigerInApp")
    val tigerInApp: String? = null,
    @Expose
    @SerializedName("txnID")
    val transactionID: String? = null,
    @Expose
    @SerializedName("paymentPartner")
    val paymentPartner: String? = null,
    @Expose
    @SerializedName("shareText")
    val sharingText: String? = null,
    @Expose
    @SerializedName("entryDate")
    val entryDate: String? = null
)
