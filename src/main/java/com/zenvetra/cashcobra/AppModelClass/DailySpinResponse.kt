/*
 * Gson maps the daily spin reply into this class: the status, message and token, the spin counters
 * and times, the wheel's slots as a list of SpinItemModel, images and colours for the screen, the
 * day's task prompt, and the top-ad and exit-dialog items as PrimaryModel. Every constructor
 * parameter has a null default, so Kotlin also makes a no-argument constructor, and any key absent
 * from the JSON stays null.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.SerializedName

/**
 * Counts, dates and flags all arrive as text, so readers must parse them and allow for null.
 */
data class DailySpinResponse(
    @SerializedName("status") val responseStatus: String? = null,
    @SerializedName("message") val responseMessage: String? = null,
    @SerializedName("tigerInApp") val triggerInApp: String? = null,
    @SerializedName("userToken") val authenticationToken: String? = null,
    @SerializedName("isShowAds") val isShowAds: String? = null,
    @SerializedName("earningPoint") val earningPoint: String? = null,
    @SerializedName("daily_spinner_limit") val dailySpinnerLimit: String? = null,
    @SerializedName("todayDate") val todayDate: String? = null,
    @SerializedName("lastDate") val lastDate: String? = null,
    @SerializedName("spinTime") val spinTime: String? = null,
    @SerializedName("remain_spin") val remainSpin: String? = null,
    @SerializedName("point") val point: String? = null,
    @SerializedName("data") val data: List<SpinItemModel>? = null,
    @SerializedName("timerTextColor") val timerTextColor: String? = null,
    @SerializedName("spinImage") val spinImage: String? = null,
    @SerializedName("backgroundImage") val backgroundImage: String? = null,
    @SerializedName("labelBackgroundImage") val labelBackgroundImage: String? = null,
    @SerializedName("isTodayTaskCompleted") val isTodayTaskCompleted: String? = null,
    @SerializedName("taskNote") val taskNote: String? = null,
    @SerializedName("taskButton") val taskButton: String? = null,
    @SerializedName("screenNo") val screenNo: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("taskId") val taskId: String? = null,
    @SerializedName("homeNote") val homeNote: String? = null,
    @SerializedName("topAds") val topAds: PrimaryModel? = null,
    @SerializedName("exitDialog") val exitDialog: PrimaryModel? = null
)
