/*
 * Holds a server JSON reply that Gson parses, mapping each @SerializedName key to a Kotlin
 * property with a different name. Every field is nullable and defaults to null, so a key missing
 * from the reply leaves its property null.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.SerializedName

data class ContactResponseModel(
    @SerializedName("homeNote") val homePageNote: String? = null,
    @SerializedName("userToken") val authenticationToken: String? = null,
    @SerializedName("message") val responseMessage: String? = null,
    @SerializedName("status") val responseStatus: String? = null,
    @SerializedName("topAds") val topAdvertisements: PrimaryModel? = null,
    @SerializedName("adFailUrl") val adFallbackUrl: String? = null,
    @SerializedName("tigerInApp") val triggerInApp: String? = null,
    @SerializedName("ticketId") val supportTicketId: String? = null,
    @SerializedName("image") val imageUrl: String? = null,
    @SerializedName("query") val userQuery: String? = null,
    @SerializedName("reply") val supportReply: String? = null
)
