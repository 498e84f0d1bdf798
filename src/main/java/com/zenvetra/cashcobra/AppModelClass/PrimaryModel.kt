/*
 * Holds one item of JSON content that Gson reads field by field through @SerializedName, so a key
 * such as "btnName" fills a differently named property like buttonName. Every property is nullable
 * and defaults to null, so a key missing from the payload leaves its property null. Numbers and
 * flags such as points, isShow and isForce arrive as text, and parsing or comparing them is left
 * to callers.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PrimaryModel (


    @SerializedName("title"            ) var titleText: String? = null,
    @SerializedName("description"      ) var descriptionText: String? = null,
    @SerializedName("image"            ) var imageUrl: String? = null,
    @SerializedName("btnName"          ) var buttonName: String? = null,
    @SerializedName("screenNo"         ) var screenNumber: String? = null,
    @SerializedName("eventName"        ) var eventName: String? = null,
    @SerializedName("url"              ) var linkUrl: String? = null,
    @SerializedName("icon"             ) var iconImage: String? = null,
    @SerializedName("taskId"           ) var taskIdentifier: String? = null,
    @SerializedName("id"               ) var uniqueId: String? = null,
    @SerializedName("message"          ) var messageText: String? = null,
    @SerializedName("color"            ) var colorCode: String? = null,
    @SerializedName("bgImage"          ) var bgImage: String? = null,
    @SerializedName("points"           ) var rewardPoints: String? = null,
    @SerializedName("amount"           ) var totalAmount: String? = null,
    @SerializedName("rewardCount"      ) var rewardCounter: String? = null,
    @SerializedName("rewardCountVisible") var isRewardCountVisible: String? = null,
    @SerializedName("isShow"           ) var isVisible: String? = null,
    @Expose
    @SerializedName("type"             ) var contentType: String? = null,
    @SerializedName("entryDate"        ) val dateOfEntry: String? = null,
    @SerializedName("packagename"      ) val packageNameText: String? = null,
    @SerializedName("isShowEverytime"  ) val showEveryTime: String? = null,
    @SerializedName("isForce"           ) val forceFlag: String? = null,
    @SerializedName("background"       ) val backgroundImage: String? = null,
    @SerializedName("note"             ) val note: String? = null,
    @SerializedName("isActive"         ) val isActiveStatus: String? = null,
    @SerializedName("isAvailable"      ) val isAvailable: String? = null,
    @SerializedName("spanCount"        ) val spanCount: String? = null,
    @SerializedName("data"             ) val imageData: List<HomeDataItem>? = null
)
