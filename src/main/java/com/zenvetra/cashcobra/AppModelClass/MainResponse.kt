package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.SerializedName

/**
 * Reply of the home and wallet requests; the home reply is also stored whole as "HomeData" and
 * read by the other screens.
 */
data class MainResponse(
    @SerializedName("status") val responseStatus: String? = null,
    @SerializedName("tigerInApp") val triggerInApp: String? = null,
    @SerializedName("message") val responseMessage: String? = null,
    @SerializedName("userToken") val authenticationToken: String? = null,
    @SerializedName("earningPoint") val earnedPoints: String? = null,
    @SerializedName("fakeEarningPoint") val fakeEarningPoints: String? = null,
    @SerializedName("termsConditionUrl") val termsAndConditionsUrl: String? = null,
    @SerializedName("privacyPolicyUrl") val privacyPolicyUrl: String? = null,
    @SerializedName("scanAndPayProvider") val scanAndImageProvider: String? = null,
    @SerializedName("walletList") val walletList: HomeDataListItem? = null,
    @SerializedName("gameDataList") val gameDataList: List<HomeDataListItem>? = null,
    @SerializedName("isShowGameAds") val isShowGameAds: String? = null,
    @SerializedName("gameNote") val gameNote: String? = null,
    @SerializedName("gameTopAds") val gameTopAdvertisements: PrimaryModel? = null,
    @SerializedName("insufficientPointsData") val insufficientPointsData: PrimaryModel? = null,
    @SerializedName("nextWithdrawAmount") var nextWithdrawalAmount: String? = null,
    @SerializedName("exitDialog") val exitDialogData: PrimaryModel? = null,
    @SerializedName("homeDialog") val homeDialogData: PrimaryModel? = null,
    @SerializedName("isShowAdjoeSheet") val showAdjoeBottomSheet: String? = null,
    @SerializedName("adjoeSheet") val adjoeSheet: PrimaryModel? = null,
    @SerializedName("celebrationAnimationUrl") val celebrationAnimationUrl: String? = null,
    @SerializedName("isPlaytimeSdk") val playtimeSdkEnabled: String? = null,
    @SerializedName("isShowAdJump") val showAdJump: String? = null,
    @SerializedName("adjoeHashKey") val adjoeHashKey: String? = null,
    // Home screen: tile sections, quick tasks, the scrolling strip and the update prompt
    @SerializedName("homeDataList") val homeDataList: List<HomeDataListItem>? = null,
    @SerializedName("quickTasks") val quickTasks: List<HomeDataItem>? = null,
    @SerializedName("homeSlider") val homeSlider: List<PrimaryModel>? = null,
    @SerializedName("appUpdate") val appUpdate: PrimaryModel? = null
)
