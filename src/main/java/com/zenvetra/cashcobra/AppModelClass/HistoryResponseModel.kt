/*
 * Holds one JSON server response that Gson maps into Kotlin fields, with each JSON key bound to a
 * field through @SerializedName. Wallet entries can arrive under either the walletList key or the
 * data key, and both are read into lists of WalletListItem.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON stays null. Flags
 * such as isShowAds and the page number are kept as raw strings, while the totals are parsed as
 * Long.
 */
data class HistoryResponseModel(
    @Expose
    @SerializedName("adFailUrl") val adFallbackUrl: String? = null,
    @Expose
    @SerializedName("userToken") val authenticationToken: String? = null,
    @Expose
    @SerializedName("currentPage") val activePage: String? = null,
    @Expose
    @SerializedName("message")  val responseMessage: String? = null,
    @Expose
    @SerializedName("status") val responseStatus: String? = null,
    @Expose
    @SerializedName("totalIteam") val totalItems: Long? = null,
    @Expose
    @SerializedName("totalPage") val totalPages: Long? = null,
    @Expose
    @SerializedName("walletList") val walletItems: List<WalletListItem>? = null,
    @Expose
    @SerializedName("data") val walletData : List<WalletListItem>? = null,
    @Expose
    @SerializedName("earningPoint") val earnedPoints: String? = null,
    @Expose
    @SerializedName("topAds") val topAdvertisements: PrimaryModel? = null,
    @Expose
    @SerializedName("homeNote") val homePageNote: String? = null,
    @Expose
    @SerializedName("isShowInterstitial") val showInterstitialAds: String? = null,
    @SerializedName("tigerInApp") val triggerInApp: String? = null,
    @Expose
    @SerializedName("upiImage") val upiImageUrl: String? = null,
    @Expose
    @SerializedName("shareText") val sharingText: String? = null,
    @Expose
    @SerializedName("isShowAds") val isShowAds: String? = null,
    @Expose
    @SerializedName("payment") val paymentDetails: WalletListItem? = null
)
