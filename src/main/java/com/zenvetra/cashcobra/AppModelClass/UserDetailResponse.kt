/*
 * Gson model of a user's details, renaming each JSON key to a Kotlin property; every field is a
 * nullable string defaulting to null.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserDetailResponse(
    @Expose @SerializedName("earningPoint") var earnedPoints: String? = null,
    @Expose @SerializedName("emailId") var userEmailId: String? = null,
    @Expose @SerializedName("entryDate") var registrationDate: String? = null,
    @Expose @SerializedName("firstName") var userFirstName: String? = null,
    @Expose @SerializedName("lastName") var userLastName: String? = null,
    @Expose @SerializedName("mobileNumber") var userMobileNumber: String? = null,
    @Expose @SerializedName("profileImage") var userProfileImage: String? = null,
    @Expose @SerializedName("token") var token: String? = null,
    @Expose @SerializedName("userId") var uniqueUserId: String? = null,
    @Expose @SerializedName("userToken") var authenticationToken: String? = null
)
