/*
 * Carries referral and sharing data decoded by Gson, where each @SerializedName key maps to a
 * differently named Kotlin property, so code reads totalReferralCount while the JSON carries
 * totalReferrals. Every property is nullable and defaults to null, so any key missing from the
 * payload stays null instead of failing the parse.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReferModel(
    @Expose
    @SerializedName("type")
    var contentType: String? = null,

    @Expose
    @SerializedName("shareUrl")
    val shareUrl: String? = null,

    @Expose
    @SerializedName("btnName")
    val buttonName: String? = null,

    @Expose
    @SerializedName("userToken")
    val authenticationToken: String? = null,

    @Expose
    @SerializedName("earningPoint")
    val earnedPoints: String? = null,

    @Expose
    @SerializedName("referPoints")
    val referPoints: String? = null,

    @Expose
    @SerializedName("howToWork")
    val howToWorkSteps: List<PrimaryModel>? = null,

    @Expose
    @SerializedName("message")
    val responseMessage: String? = null,

    @Expose
    @SerializedName("referralCode")
    val referralCode: String? = null,

    @Expose
    @SerializedName("referralLink")
    val referralLink: String? = null,

    @Expose
    @SerializedName("shareImage")
    val shareImageUrl: String? = null,

    @Expose
    @SerializedName("shareMessage")
    val shareMessage: String? = null,

    @Expose
    @SerializedName("status")
    val responseStatus: String? = null,

    @Expose
    @SerializedName("totalReferralIncome")
    val totalReferralIncome: String? = null,

    @Expose
    @SerializedName("totalReferrals")
    val totalReferralCount: String? = null,

    @Expose
    @SerializedName("textColor")
    val textColorCode: String? = null,

    @Expose
    @SerializedName("topAds")
    val topAdvertisements: PrimaryModel? = null,

    @Expose
    @SerializedName("shareMessageWhatsApp")
    val whatsappShareMessage: String? = null,

    @Expose
    @SerializedName("homeNote")
    val homePageNote: String? = null,

    @Expose
    @SerializedName("adFailUrl")
    val adFallbackUrl: String? = null,

    @Expose
    @SerializedName("inviteImage")
    val inviteImageURL: String? = null,

    @Expose
    @SerializedName("howItWorksImage")
    val howItWorksImageURL: String? = null,

    @SerializedName("tigerInApp")
    val triggerInApp: String? = null,

    @SerializedName("isShowAds")
    val isShowAds: String? = null
)
