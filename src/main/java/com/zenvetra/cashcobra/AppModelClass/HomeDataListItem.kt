/*
 * Holds one home-screen entry read from JSON by Gson, where each @SerializedName maps a JSON key
 * to a differently named property. The type can nest: gridData holds more entries of this same
 * type, and data holds HomeDataItem values. Values such as columnCount, width and counter stay
 * strings, so callers must parse them. @Expose only has an effect when Gson is built to exclude
 * fields that lack it.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor for Gson. Keys absent
 * from the JSON stay null. Equality compares all twenty properties, including the nested lists.
 */
data class HomeDataListItem(

    @SerializedName("gridData")
    @Expose
    var gridItems: List<HomeDataListItem>? = null,
    @SerializedName("columnCount")
    @Expose
    var numberOfColumns: String? = null,
    @SerializedName("bgColor")
    @Expose
    var backgroundColor: String? = null,
    @SerializedName("fullImage")
    @Expose
    var fullImageUrl: String? = null,
    @SerializedName("data")
    @Expose
    var itemList: List<HomeDataItem>? = null,
    @SerializedName("jsonImage")
    @Expose
    var jsonFormattedImage: String? = null,
    @SerializedName("width")
    @Expose
    var width: String? = null,
    @SerializedName("screenNo")
    @Expose
    var screenNumber: String? = null,
    @SerializedName("title")
    @Expose
    var viewTitle: String? = null,
    @SerializedName("type")
    @Expose
    var dataType: String? = null,
    @SerializedName("icon")
    @Expose
    var appIconUrl: String? = null,
    @SerializedName("id")
    @Expose
    var uniqueId: String? = null,
    @SerializedName("taskId")
    @Expose
    var taskIdentifier: String? = null,
    @SerializedName("url")
    @Expose
    var targetUrl: String? = null,
    @SerializedName("description")
    @Expose
    var description: String? = null,
    @SerializedName("btnName")
    @Expose
    var btnName: String? = null,
    @SerializedName("tag")
    @Expose
    var tag: String? = null,
    @SerializedName("header")
    @Expose
    var header: String? = null,
    @SerializedName("counter")
    @Expose
    var counter: String? = null,
    @SerializedName("image")
    @Expose
    var imageUrl: String? = null
)
