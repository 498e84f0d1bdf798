/*
 * Holds one JSON reply from the server for a tap-colour game screen, parsed by Gson into a single
 * flat object. Gson matches each JSON key through its @SerializedName annotation. The object
 * carries game counts and timers, spin limits, point totals, styling image names and colours, task
 * flags, a list of TapColorItem entries under "data", and a PrimaryModel under "topAds".
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so Kotlin also generates a no-argument constructor. Gson can
 * build the object through it, and any key missing from the JSON stays null. Callers must
 * null-check every field. Counts, times and points all arrive as String and have to be parsed, so
 * a value such as "5" in remainGameCount needs toInt() or similar before use. Several properties
 * differ in name from their JSON keys: "userToken" fills authenticationToken, "message" fills
 * responseMessage, "status" fills responseStatus, "tigerInApp" fills triggerInApp, and
 * "earningPoint" fills earnedPoints. Only gameText is val, so it alone cannot be reassigned from
 * Kotlin code.
 */
data class TapColorResponse(

    @SerializedName("adFailUrl")
    var adFailUrl                  : String? = null,

    @SerializedName("gameText")
    val gameText                   : String? = null,

    @SerializedName("nextGameTime")
    var nextGameTime               : String? = null,

    @SerializedName("screenNo"              )
    var screenNo                   : String? = null,

    @SerializedName("url"                   )
    var url                        : String? = null,

    @SerializedName("wrongMoves")
    var wrongMoves                 : String? = null,

    @SerializedName("userToken")
    var authenticationToken        : String? = null,

    @SerializedName("totalGameCount")
    var totalGameCount             : String? = null,

    @SerializedName("remainGameCount")
    var remainGameCount            : String? = null,

    @SerializedName("makeTotal")
    var makeTotal                  : String? = null,

    @SerializedName("checkSpinNum"          )
    var checkSpinNum               : String? = null,

    @SerializedName("daily_spinner_limit")
    var dailySpinnerLimit          : String? = null,

    @SerializedName("gameTime")
    var gameTime                   : String? = null,

    @SerializedName("targetScore")
    var targetScore                : String? = null,

    @SerializedName("winningPoints"         )
    var winningPoints              : String? = null,

    @SerializedName("data")
    var data                       : List<TapColorItem>? = null,

    @SerializedName("lastDate"              )
    var lastDate                   : String? = null,

    @SerializedName("total_sum"             )
    var total_sum                  : String? = null,

    @SerializedName("totalCount"            )
    var totalCount                 : String? = null,

    @SerializedName("message")
    var responseMessage            : String? = null,

    @SerializedName("remain_spin")
    var remainSpin                 : String? = null,

    @SerializedName("spinTime")
    var spinTime                   : String? = null,

    @SerializedName("status")
    var responseStatus             : String? = null,

    @SerializedName("tigerInApp")
    var triggerInApp               : String? = null,

    @SerializedName("todayDate")
    var todayDate                  : String? = null,

    @SerializedName("topAds")
    var topAds                     : PrimaryModel? = null,

    @SerializedName("homeNote")
    var homeNote                   : String? = null,

    @SerializedName("buttonImage")
    var buttonImage                : String? = null,

    @SerializedName("buttonTextColor")
    var buttonTextColor            : String? = null,

    @SerializedName("spinImage")
    var spinImage                  : String? = null,

    @SerializedName("backgroundImage")
    var backgroundImage            : String? = null,

    @SerializedName("timerTextColor")
    var timerTextColor             : String? = null,

    @SerializedName("labelBackgroundImage")
    var labelBackgroundImage       : String? = null,

    @SerializedName("points")
    var points                     : String? = null,

    @SerializedName("earningPoint")
    var earnedPoints               : String? = null,

    @SerializedName("creditPoint")
    var creditPoint                : String? = null,

    @SerializedName("isShowAds"    )
    var isShowAds                  : String? = null,

    @SerializedName("isTodayTaskCompleted")
    var isTodayTaskCompleted       : String? = null,

    @SerializedName("taskNote")
    var taskNote                   : String? = null,

    @SerializedName("taskButton")
    var taskButton                 : String? = null,

    @SerializedName("taskId")
    var taskId                     : String? = null,

)
