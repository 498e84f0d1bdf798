/*
 * Holds the server's daily-login reply as one Gson-mapped object, where each property reads the
 * JSON key named in its SerializedName rather than its Kotlin name. A property can be renamed
 * without touching the JSON, but editing a key string changes what is read. Every value is
 * nullable and defaults to null, so keys missing from the reply stay null.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Flags such as isTodayClaimed, isShowAds and isShowInterstitial arrive as strings, not booleans,
 * so callers must compare text. Only bonusDetails is a var, so it alone can be replaced after
 * parsing, while copy() builds changed versions of the rest.
 */
data class DailyLoginResponse(
    @Expose


    @SerializedName("adFailUrl")
    val adFallbackUrl: String?=null,

    @Expose


    @SerializedName("dailyBonus")
    var bonusDetails: DailyBonusDataModel?=null,

    @Expose


    @SerializedName("userToken")
    val token: String?=null,

    @Expose


    @SerializedName("id")
    val userId: String?=null,

    @Expose


    @SerializedName("taskId")
    val taskIdentifier: String?=null,

    @Expose


    @SerializedName("message")
    val responseMessage: String?=null,

    @Expose


    @SerializedName("earningPoint")
    val earnedPoints: String?=null,

    @Expose

    @SerializedName("btnColor")
    val buttonColor: String?=null,

    @Expose


    @SerializedName("btnName")
    val buttonText: String?=null,

    @Expose

    @SerializedName("description")
    val viewDescription: String?=null,

    @Expose


    @SerializedName("image")
    val imageUrl: String?=null,

    @Expose

    @SerializedName("isShowInterstitial")
    val interstitialVisibility: String?=null,

    @Expose


    @SerializedName("screenNo")
    val screenNumber: String? = null,

    @Expose


    @SerializedName("eventName")
    val eventName: String?=null,

    @Expose


    @SerializedName("title")
    val viewTitle: String?=null,

    @Expose


    @SerializedName("url")
    val targetUrl: String?=null,

    @Expose


    @SerializedName("status")
    val responseStatus: String?=null,

    @Expose


    @SerializedName("lastClaimedDay")
    val lastClaimDate: String?=null,

    @Expose


    @SerializedName("isTodayClaimed")
    val todayClaimStatus: String?=null,

    @Expose


    @SerializedName("isTodayTaskCompleted")
    val taskCompletionStatus: String?=null,

    @Expose


    @SerializedName("taskNote")
    val taskRemarks: String?=null,

    @Expose


    @SerializedName("taskButton")
    val taskButtonText: String?=null,

    @Expose


    @SerializedName("isShowAds")
    val isShowAds: String?=null,

    @SerializedName("tigerInApp")
    val triggerInApp: String?=null
)
