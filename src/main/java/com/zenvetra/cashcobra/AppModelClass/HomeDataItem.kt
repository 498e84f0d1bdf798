/*
 * Holds one JSON record that Gson maps from the keys in each @SerializedName to Kotlin properties.
 * Every field is a nullable String that defaults to null, so a key missing from the JSON leaves
 * that field null. Values such as points, screenNo or isNewLable stay text that callers must
 * parse.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HomeDataItem(

	@SerializedName("delay")
	var requestDelay: String? = null,

	@Expose
	@SerializedName("tagList")
	var tags: String? = null,

	@Expose
	@SerializedName("entryDate")
	var dateOfEntry: String? = null,

	@Expose
	@SerializedName("id")
	var uniqueId: String? = null,

	@Expose
	@SerializedName("taskId")
	var taskIdentifier: String? = null,

	@Expose
	@SerializedName("image")
	var imageUrl: String? = null,

	@Expose
	@SerializedName("imageBg")
	var imageBgUrl: String? = null,

	@Expose
	@SerializedName("jsonImage")
	var jsonFormattedImage: String? = null,

	@Expose
	@SerializedName("lable")
	var label: String? = null,

	@Expose
	@SerializedName("screenNo")
	var screenNumber: String? = null,

	@Expose
	@SerializedName("eventName")
	var eventName: String? = null,

	@Expose
	@SerializedName("title")
	var viewTitle: String? = null,

	@Expose
	@SerializedName("url")
	var targetUrl: String? = null,

	@Expose
	@SerializedName("icon")
	var appIconUrl: String? = null,

	@Expose
	@SerializedName("points")
	var rewardPoints: String? = null,

	@Expose
	@SerializedName("description")
	var viewDescription: String? = null,

	@Expose
	@SerializedName("btnName")
	var buttonLabel: String? = null,

	@Expose
	@SerializedName("isNewLable")
	var isNewLabel: String? = null,

	@Expose
	@SerializedName("color")
	var color: String? = null,

	@SerializedName("couponCode")
	var promoCode: String? = null
)
