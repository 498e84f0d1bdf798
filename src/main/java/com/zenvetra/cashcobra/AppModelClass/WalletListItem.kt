/*
 * One row of a wallet or history list, parsed by Gson. A single shape serves several kinds of
 * entry: rewarded tasks and campaigns, scratch cards with their dates and points, giveaway and
 * coupon codes, withdrawals with a transaction id, mobile number, email, amount and payment
 * source, and the raised ticket and delivery state. Any key absent for a given kind stays null, so
 * readers check each field before use.
 */
package com.zenvetra.cashcobra.AppModelClass

import com.google.gson.annotations.SerializedName

/**
 * raisedTicketId and isDelivered are var and can be reassigned on the parsed object. Every other
 * property is val, so changing one needs copy(), which data classes provide.
 */
data class WalletListItem(
    @SerializedName("id") val uniqueId: String? = null,
    @SerializedName("title") val viewTitle: String? = null,
    @SerializedName("image") val imageUrl: String? = null,
    @SerializedName("icon") val appIconUrl: String? = null,
    @SerializedName("taskIcon") val taskIcon: String? = null,
    @SerializedName("taskTitle") val taskTitle: String? = null,
    @SerializedName("campaignName") val campaignName: String? = null,
    @SerializedName("points") val rewardPoints: String? = null,
    @SerializedName("settledAmount") val settledAmount: String? = null,
    @SerializedName("giveawayCouponCode") val giveawayCouponCode: String? = null,
    @SerializedName("entryDate") val entryDate: String? = null,
    @SerializedName("scratchedDate") val scratchedDate: String? = null,
    @SerializedName("scratchCardPoints") val scratchCardPoints: String? = null,
    @SerializedName("itemType") val itemType: String? = null,
    @SerializedName("profileImage") val profileImage: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("couponCode") val couponCode: String? = null,
    @SerializedName("txnID") val transactionID: String? = null,
    @SerializedName("mobileNumber") val mobileNumber: String? = null,
    @SerializedName("withdrawalType") val withdrawalType: String? = null,
    @SerializedName("raisedTicketId") var raisedTicketId: String? = null,
    @SerializedName("deliveryDate") val deliveryDate: String? = null,
    @SerializedName("userComment") val userComment: String? = null,
    @SerializedName("isDelivered") var isDelivered: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("discountAmount") val discountAmount: String? = null,
    @SerializedName("emailId") val emailId: String? = null,
    @SerializedName("paymentSource") val paymentSource: String? = null
)
