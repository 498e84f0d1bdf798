/*
 * Holds one offer-list response parsed by Gson, including paging details, ad settings, a home note
 * and two lists of OfferListItem entries. Each property reads the JSON key in its @SerializedName,
 * so a Kotlin property can be renamed freely but its key string must stay as the server sends it.
 * For example, "highPoinCount" fills highPointCount. @Expose only matters when the Gson instance
 * is set to exclude fields without it.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any key missing from the JSON stays null and readers must
 * null-check. Because all parameters have defaults, Kotlin also generates a no-argument
 * constructor. Only authenticationToken is a var, so it alone can be replaced after parsing.
 */
data class OfferListResponse(
    @Expose
    @SerializedName("userToken")
    var authenticationToken: String? = null,

    @Expose
    @SerializedName("adFailUrl")
    val advertisementFailUrl: String? = null,

    @Expose
    @SerializedName("currentPage")
    val currentPageNumber: String? = null,

    @Expose
    @SerializedName("homeNote")
    val homeScreenNote: String? = null,

    @Expose
    @SerializedName("topAds")
    val topAdvertisements: PrimaryModel? = null,

    @Expose
    @SerializedName("horizontalTaskList")
    val horizontalTaskOfferList: List<OfferListItem>? = null,

    @Expose
    @SerializedName("message")
    val responseMessage: String? = null,

    @Expose
    @SerializedName("screenNo")
    val screenNumber: String? = null,

    @Expose
    @SerializedName("status")
    val responseStatus: String? = null,

    @Expose
    @SerializedName("taskOffers")
    val taskOfferList: List<OfferListItem>? = null,

    @Expose
    @SerializedName("tigerInApp")
    val triggerInApp: String? = null,

    @Expose
    @SerializedName("highPoinCount")
    val highPointCount: Long? = null,

    @Expose
    @SerializedName("allTaskCount")
    val totalTaskCount: Long? = null,

    @Expose
    @SerializedName("totalPage")
    val totalPagesAvailable: Long? = null,

    @Expose
    @SerializedName("url")
    val taskOfferUrl: String? = null,

    @Expose
    @SerializedName("earningPoint")
    val totalEarningPoints: String? = null,

    @Expose
    @SerializedName("horizontalTaskLabel")
    val horizontalTaskLabelText: String? = null,

    @Expose
    @SerializedName("isShowAds")
    val isShowAds: String? = null
)
