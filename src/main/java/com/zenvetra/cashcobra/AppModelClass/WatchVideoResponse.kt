/*
 * Holds a JSON reply that Gson maps into Kotlin: each @SerializedName key fills the property
 * beside it, so properties can be renamed without changing the wire format. Nested data is parsed
 * too: watchVideoList becomes VideoItemModel objects and topAds becomes a PrimaryModel.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WatchVideoResponse(

    @SerializedName("watchVideoList")
    var list: List<VideoItemModel>? = null,

    @SerializedName("todayDate")
    val todayDate: String? = null,

    @SerializedName("lastWatchedVideoId")
    val lastWatchedVideoId: String? = null,

    @SerializedName("lastVideoWatchedDate")
    val lastVideoWatchedDate: String? = null,

    @SerializedName("message")
    val responseMessage: String? = null,

    @SerializedName("status")
    val responseStatus: String? = null,

    @SerializedName("watchTime")
    val watchTime: String? = null,

    @SerializedName("adFailUrl")
    val adFailUrl: String? = null,

    @SerializedName("userToken")
    val authenticationToken: String? = null,

    @SerializedName("earningPoint")
    val earnedPoints: String? = null,

    @Expose
    @SerializedName("isTodayClaimed")
    val todayClaimStatus: String? = null,

    @Expose
    @SerializedName("isTodayTaskCompleted")
    val taskCompletionStatus: String? = null,

    @Expose
    @SerializedName("taskNote")
    val taskRemarks: String? = null,

    @Expose
    @SerializedName("taskButton")
    val taskButtonText: String? = null,

    @Expose
    @SerializedName("topAds")
    val topAdvertisements: PrimaryModel? = null,

    @Expose
    @SerializedName("homeNote")
    val homePageNote: String? = null,

    @Expose
    @SerializedName("screenNo")
    val screenNumber: String? = null,

    @Expose
    @SerializedName("title")
    val viewTitle: String? = null,

    @Expose
    @SerializedName("url")
    val targetUrl: String? = null,

    @Expose
    @SerializedName("taskId")
    val taskIdentifier: String? = null,

    @SerializedName("tigerInApp")
    val triggerInApp: String? = null,

    @Expose
    @SerializedName("isShowAds")
    val isShowAds: String? = null
)
