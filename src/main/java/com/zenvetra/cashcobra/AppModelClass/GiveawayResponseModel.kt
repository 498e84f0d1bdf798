/*
 * Holds one server response that Gson fills from JSON, mapping each JSON key named in
 * @SerializedName onto a Kotlin property. Points, amounts and flags such as isShowAds all arrive
 * as strings, so callers must parse them and handle null or text that is not a number. Nested ads,
 * social links and giveaway codes reuse PrimaryModel and HomeDataItem.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GiveawayResponseModel(
    @Expose
    @SerializedName("earningPoint")
    val earnedPoints: String? = null,

    @Expose
    @SerializedName("topAds")
    val topAdvertisements: PrimaryModel? = null,

    @Expose
    @SerializedName("userToken")
    val authenticationToken: String? = null,

    @Expose
    @SerializedName("homeNote")
    val homePageNote: String? = null,

    @Expose
    @SerializedName("message")
    val responseMessage: String? = null,

    @Expose
    @SerializedName("status")
    val responseStatus: String? = null,

    @Expose
    @SerializedName("couponPoints")
    val rewardCouponPoints: String? = null,

    @Expose
    @SerializedName("helpVideoUrl")
    val tutorialVideoUrl: String? = null,

    @Expose
    @SerializedName("socialMedia")
    val socialMediaLinks: List<PrimaryModel>? = null,

    @Expose
    @SerializedName("adFailUrl")
    val adFallbackUrl: String? = null,

    @Expose
    @SerializedName("screenNo")
    val screenNumber: String? = null,

    @Expose
    @SerializedName("screen_no")
    val alternateScreenNo: String? = null,

    @Expose
    @SerializedName("btnName")
    val buttonLabel: String? = null,

    @Expose
    @SerializedName("btn_name")
    val alternateButtonLabel: String? = null,

    @Expose
    @SerializedName("paymentAmount")
    val transactionAmount: String? = null,


    @SerializedName("tigerInApp")
    val triggerInApp: String? = null,

    @SerializedName("giveawayCodeList")
    val giveawayCodes: List<HomeDataItem>? = null,

    @Expose
    @SerializedName("upiId")
    val upiIdentifier: String? = null,

    @Expose
    @SerializedName("recipientName")
    val payeeName: String? = null,

    @Expose
    @SerializedName("extraCharge")
    val additionalCharge: String? = null,

    @Expose
    @SerializedName("upiImage")
    val upiLogoUrl: String? = null,

    @Expose
    @SerializedName("minPayAmount")
    val minimumPaymentAmount: String? = null,

    @Expose
    @SerializedName("minPayAmountForCharges")
    val minAmountForAdditionalCharges: String? = null,

    @Expose
    @SerializedName("isShowAds")
    val isShowAds: String? = null
)
