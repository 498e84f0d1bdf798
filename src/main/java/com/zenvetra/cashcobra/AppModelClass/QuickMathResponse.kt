/*
 * Models a JSON response that Gson reads into one object: plain string fields for counts, timers,
 * points, task data and flags, plus nested PrimaryModel values for a single top ad and a list of
 * how-it-works items. Every property is nullable and defaults to null, so any key missing from the
 * payload simply stays null. Numeric and flag values arrive as strings, so callers must parse and
 * null-check them.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.SerializedName

data class QuickMathResponse(
    @SerializedName("remainCount")
    var remainGameCount: String? = null,
    @SerializedName("totalCount")
    var totalGameCount: String? = null,
    @SerializedName("userToken")
    var authenticationToken: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("screenNo")
    var screenNo: String? = null,
    @SerializedName("mainTimer")
    var nextGameTime: String? = null,
    @SerializedName("Gametime")
    var gameTime: String? = null,
    @SerializedName("target")
    var targetScore: String? = null,
    @SerializedName("winningPoints")
    var winningPoints: String? = null,
    @SerializedName("message")
    var responseMessage: String? = null,
    @SerializedName("status")
    var responseStatus: String? = null,
    @SerializedName("tigerInApp")
    var triggerInApp: String? = null,
    @SerializedName("topAds")
    var topAds: PrimaryModel? = null,
    @SerializedName("earningPoint")
    var earnedPoints: String? = null,
    @SerializedName("isShowAds")
    var isShowAds: String? = null,
    @SerializedName("isTodayTaskCompleted")
    var isTodayTaskCompleted: String? = null,
    @SerializedName("taskNote")
    var taskNote: String? = null,
    @SerializedName("taskButton")
    var taskButton: String? = null,
    @SerializedName("taskId")
    var taskId: String? = null,
    @SerializedName("points")
    var points: String? = null,
    @SerializedName("homeNote")
    var homeNote: String? = null,
    @SerializedName("todayDate")
    var todayDate: String? = null,
    @SerializedName("lastDate")
    var lastDate: String? = null,
    @SerializedName("howToWork")
    var howItWorks: List<PrimaryModel>? = null,
    @SerializedName("isShowHowItWorks")
    var isShowHowItWorks: String? = null
)
