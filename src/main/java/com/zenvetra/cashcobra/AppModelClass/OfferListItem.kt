package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Model class representing an offer in the list
 */
data class OfferListItem(
    @field:SerializedName("isShareTask")
    @field:Expose
    var isTaskShareable: String? = null,

    @field:SerializedName("ShareTaskPoint")
    @field:Expose
    val ShareTaskPoint: String? = null,

    @field:SerializedName("description")
    @field:Expose
    val taskDescription: String? = null,

    @field:SerializedName("icon")
    @field:Expose
    val taskIcon: String? = null,

    @field:SerializedName("id")
    @field:Expose
    val taskId: String? = null,

    @field:SerializedName("displayImage")
    @field:Expose
    val taskDisplayImage: String? = null,

    @field:SerializedName("isShowBanner")
    @field:Expose
    val isBannerVisible: String? = null,

    @field:SerializedName("isShowDetails")
    @field:Expose
    val isDetailsVisible: String? = null,

    @field:SerializedName("points")
    @field:Expose
    val taskPoints: String? = null,

    @field:SerializedName("screenNo")
    @field:Expose
    val taskScreenNumber: String? = null,

    @field:SerializedName("tagList")
    @field:Expose
    val taskTagList: String? = null,

    @field:SerializedName("title")
    @field:Expose
    val taskTitle: String? = null,

    @field:SerializedName("url")
    @field:Expose
    val taskUrl: String? = null,

    @field:SerializedName("btnTextColor")
    @field:Expose
    val buttonTextColor: String? = null,

    @field:SerializedName("titleTextColor")
    @field:Expose
    val titleTextColor: String? = null
)
