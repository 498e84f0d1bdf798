/*
 * Holds a user's account, device, referral and earnings data as a mutable set of nullable strings,
 * with no logic of its own.
 */
package com.zenvetra.cashcobra.AppModelClass

class SignUpResponse {
    /**
     * Flags like this are text rather than Boolean, so callers must compare string values and
     * handle null.
     */
    var isActive: String? = null
    var userId: String? = null
    var emailId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var referralCode: String? = null
    var countryName: String? = null
    var countryISOCode: String? = null
    var countryCode: String? = null
    var mobileNumber: String? = null
    var deviceType: String? = null
    var deviseId: String? = null
    var profileImage: String? = null
    var adId: String? = null
    var loginType: String? = null
    var appVersion: String? = null
    var deviceVersion: String? = null
    var deviceName: String? = null
    var instanceId: String? = null
    var captchaToken: String? = null
    var referralLink: String? = null
    var isMobileVerified: String? = null
    var isEmailVerified: String? = null
    var referralLinkDate: String? = null
    var token: String? = null
    var referralUserId: String? = null
    /**
     * Amounts are also strings, so parse them before doing arithmetic and expect null or malformed
     * text.
     */
    var earningPoint: String? = null
    var withdrawAmount: String? = null
}
