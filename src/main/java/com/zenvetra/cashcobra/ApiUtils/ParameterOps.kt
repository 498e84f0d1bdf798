/*
 * Builds the JSON request bodies for the app's API calls from device details and stored user
 * values. The constructor reads the Build fields and several SharedOps preferences once into the
 * properties. Each method then copies a chosen subset of those properties, plus its own arguments,
 * into a fresh JSONObject under fixed key strings. The methods share no state besides the
 * properties, so one instance can build any number of bodies, but a preference stored after
 * construction is only seen by a new instance. Every method catches exceptions from put and still
 * returns the object with whatever keys were put before the failure.
 */
package com.zenvetra.cashcobra.ApiUtils

import android.app.Activity
import android.os.Build
import com.zenvetra.cashcobra.AppModelClass.SignUpResponse
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import org.json.JSONObject

/**
 * activity is used only inside init to open SharedOps and is not kept as a property. For that
 * reason SignInPara takes its own activity argument.
 */
class ParameterOps(activity: Activity) {
    /**
     * If any of these String? values is null when a body is built, JSONObject.put with a null
     * value removes the key. The body then omits that key rather than sending JSON null.
     */
    var userId: String? = null
    var token: String? = null
    var adsId: String? = null
    /**
     * model and release are non-null Strings copied from Build in init. OfferShareApiPara reads
     * Build.MODEL directly, which gives the same value as model.
     */
    var model = ""
    var release = ""
    var appVersion: String? = null
    /**
     * The open counters are Ints, so they are written as JSON numbers. Caller values such as
     * points, pageNo or score arrive as String? and stay JSON strings, so "10" is sent as "10",
     * not 10.
     */
    var totalOpen = 0
    var todayOpen = 0
    /**
     * When isLogin is true, loginUserToken and userToken both hold the stored userToken. When it
     * is false, only loginUserToken changes, to the CCToken() result, while userToken still holds
     * whatever is stored. Each builder picks one of the two, so for a logged-out user the two
     * groups of bodies carry different token values.
     */
    var loginUserToken: String? = null
    var userToken: String? = null
    var utmSource: String? = null

    init {
        model = Build.MODEL
        release = Build.VERSION.RELEASE
        // Each read opens its own SharedOps on the same activity. Only loginUserToken depends on
        // another stored value (isLogin), and the other reads are independent of each other.
        userId = SharedOps(activity).getString("userId", "")
        token = SharedOps(activity).getString("FCMregId", "")
        adsId = SharedOps(activity).getString("AdID", "")
        appVersion = SharedOps(activity).getString("AppVersion", "")
        // getInt takes the 0 argument first and the key second, the reverse of getString's
        // argument order.
        totalOpen = SharedOps(activity).getInt(0, "totalOpen")
        todayOpen = SharedOps(activity).getInt(0, "todayOpen")
        // Logged-in users send their stored token, others the generated one
        loginUserToken = if (SharedOps(activity).getBoolean("isLogin", false)
        ) SharedOps(activity).getString("userToken", "") else UtilityOps.AsyncDetail.CCToken()

        userToken = SharedOps(activity).getString("userToken", "")
        // utmSource is put only by SignInPara.
        utmSource = SharedOps(activity).getString("UTM_Source", "")
    }

    /**
     * Carries the same ten fields in the same order as mainDataApiPara, under different keys
     * except S6G6GVY, which both use for loginUserToken.
     */
    fun SplashDataApiPara(RANDOM: Int): JSONObject {
        val param = JSONObject()
        try {
            // token holds the stored FCMregId value. If it is null, this key is left out of the
            // body.
            param.put("NI5KPY3", token)
            param.put("NX9DSY1", userId)
            param.put("XY6WKN3", appVersion)
            param.put("JB0PBP1", model)
            // adsId goes in twice under two keys, so both always carry the same value within one
            // body. Most builders below repeat this pattern.
            param.put("IT5GZB2", adsId)
            param.put("AP1ROS4", adsId)
            param.put("FO8VQG3", todayOpen)
            param.put("EQ0QAA6", totalOpen)
            param.put("QR5TQVY", release)
            param.put("S6G6GVY", loginUserToken)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    /**
     * Sign-in body built from the SignUpResponse. A missing profile field is sent empty, and the
     * rest of the body follows. Each value is trimmed of surrounding whitespace.
     */
    fun SignInPara(RANDOM: Int, signUpResponse: SignUpResponse, activity: Activity): JSONObject {
        val jsonObject = JSONObject()
        try {
            // For a firstName of "  Ann " the key gets "Ann", and a null lastName gives "".
            jsonObject.put("QO4ZBR0", signUpResponse.firstName.orEmpty().trim())
            jsonObject.put("UH3EPT6", signUpResponse.lastName.orEmpty().trim())
            jsonObject.put("XL1FDQ9", signUpResponse.emailId.orEmpty().trim())
            jsonObject.put("QB7MNI4", signUpResponse.profileImage.orEmpty().trim())
            jsonObject.put("BY3TQZ8", signUpResponse.referralCode.orEmpty().trim())
            jsonObject.put("EV6LKP2", signUpResponse.instanceId.orEmpty().trim())
            jsonObject.put("BX7BXH5", adsId)
            jsonObject.put("XD5QVH9", token)
            jsonObject.put("PY7PLR8", adsId)
            // ReferData is read from storage here rather than in init, so this body sees the value
            // stored at call time even if it was saved after the instance was built. Both branches
            // write PY7PVR8, and the else branch writes an empty string.
            if (SharedOps(activity).getString("ReferData", "")!!.length > 0) {
                jsonObject.put("PY7PVR8", SharedOps(activity).getString("ReferData", ""))
            } else {
                jsonObject.put("PY7PVR8", "")
            }
            // ZB3VTP2 is always the string "1", not a number.
            jsonObject.put("ZB3VTP2", "1")
            jsonObject.put("GX0IXS9", model)
            jsonObject.put("BB1WSZ9", release)
            jsonObject.put("IC9KCZ4", appVersion)
            jsonObject.put("TF9IHY8", totalOpen)
            jsonObject.put("KW0FNS7", todayOpen)
            jsonObject.put("NY0NYW6", utmSource)
            // RANDOM is written as a JSON number taken from the caller's Int.
            jsonObject.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * All seven caller strings are put unchanged. For example, called with ticketId = null and
     * closeTicket = null, the body has neither IV6IYH9 nor LM8EOV8. The token here is userToken,
     * not loginUserToken.
     */
    fun SubmitFeedBackPara(
        RANDOM: Int, emailId: String?, mobileNumber: String?, message: String?,
        withdrawId: String?, transactionId: String?, ticketId: String?, closeTicket: String?
    ): JSONObject {
        val param = JSONObject()
        try {
            param.put("MA5BCK3", emailId)
            param.put("KO2ZQZ4", mobileNumber)
            param.put("LX9JZO6", message)
            param.put("BH6XSK0", appVersion)
            param.put("QN5UZF6", model)
            param.put("AX1VOX5", adsId)
            param.put("BG5DJU9", todayOpen)
            param.put("ZI2OOR0", totalOpen)
            param.put("AO0HMA5", userId)
            param.put("CU7SAN7", adsId)
            param.put("IW3YUT9", withdrawId)
            param.put("IV6IYH9", ticketId)
            param.put("LM8EOV8", closeTicket)
            param.put("FB2KPO7", transactionId)
            param.put("HSH6GV8", userToken)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    /**
     * Sends both the device token and userToken. userToken is the stored value even for a
     * logged-out user, unlike the loginUserToken used by DailyLoginGetPara.
     */
    fun DeleteAccountPara(RANDOM: Int): JSONObject {
        val param = JSONObject()
        try {
            param.put("TP0KPB9", token)
            param.put("VG2RDX5", userId)
            param.put("IE2FXG0", appVersion)
            param.put("KQ1KAV5", model)
            param.put("AC6FAG6", adsId)
            param.put("PQ0EXS2", adsId)
            param.put("RX1OXE5", todayOpen)
            param.put("FC2GKI1", totalOpen)
            param.put("KKFTGVF", release)
            param.put("LC7DOGV", userToken)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    /**
     * Uses loginUserToken, so a logged-out user sends the CCToken() result here.
     */
    fun GetReferPara(RANDOM: Int): JSONObject {
        val param = JSONObject()
        try {
            param.put("HQ0UUG8", adsId)
            param.put("XR8ZRW8", userId)
            param.put("HY7XQX6", appVersion)
            param.put("MN8PJA2", model)
            param.put("YA1JWA8", adsId)
            // The trailing semicolons are optional in Kotlin and change nothing.
            param.put("IG6MKT8", todayOpen);
            param.put("ZP9FYC7", totalOpen);
            param.put("JY7VSNA", loginUserToken);
            param.put("SYVHSHS", release);
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    /**
     * Unlike GetReferPara, the token here is the stored userToken regardless of isLogin.
     */
    fun GetWalletBalancePara(RANDOM: Int): JSONObject {
        val param = JSONObject()
        try {
            param.put("TH6IZB0", userId)
            param.put("OE1BLW7", userToken)
            param.put("AR3XCL4", adsId)
            param.put("AJ1QTP6", model)
            param.put("VL4NUG1", release)
            param.put("CA9ABD3", appVersion)
            param.put("VX4SVI3", totalOpen)
            param.put("QI4QNC9", todayOpen)
            param.put("KS1TOF1", adsId)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    /**
     * transactionId is sent as given, with no check made here. This body shares several device keys with
     * LoadQuickMathPara and SaveQuickMathPara.
     */
    fun CheckScanAndPayStatusPara(RANDOM: Int, transactionId: String?): JSONObject {
        val param = JSONObject()
        try {
            param.put("CP6TDQ9", userId)
            // A null transactionId drops EC6SZD8, and every other key is still sent.
            param.put("EC6SZD8", transactionId)
            param.put("KJDGVSG", userToken)
            param.put("DSBVJHS", adsId)
            param.put("78VQ46I", model)
            param.put("GV8EWG8", release)
            param.put("V789SDO", appVersion)
            param.put("WVPGY8V", totalOpen)
            param.put("SDV9QWE", todayOpen)
            param.put("ADGVVGB", adsId)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    /**
     * Pairs with SaveDailyLoginPara. Both carry userId, loginUserToken and adsId twice, but under
     * different key strings, and only this one sends release.
     */
    fun DailyLoginGetPara(RANDOM: Int): JSONObject {
        val param = JSONObject()
        try {
            param.put("QT2PTL0", loginUserToken)
            param.put("FY3WDU4", userId)
            param.put("YF7VVS1", appVersion)
            param.put("ND3EPU1", model)
            param.put("QW1RYE4", adsId)
            param.put("YP8DOA1", adsId)
            param.put("PR0OWP9", todayOpen)
            param.put("LD0MXZ9", totalOpen)
            param.put("SY7SVSY", release)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    /**
     * dayPoints and dayId are passed through unchanged. The token is loginUserToken,
     * matching DailyLoginGetPara.
     */
    fun SaveDailyLoginPara(
        RANDOM: Int,
        dayPoints: String?, dayId: String?
    ): JSONObject {
        val param = JSONObject()
        try {
            param.put("EI7OWP2", userId)
            param.put("QT7VHL9", loginUserToken)
            // dayPoints stays a JSON string, so "10" goes out as "10".
            param.put("JC9GFQ8", dayPoints)
            param.put("EJ4NSR4", dayId)
            param.put("FW6ISE2", adsId)
            param.put("CNIYBOV", totalOpen)
            param.put("V3BT6C3", todayOpen)
            param.put("TM5FRP7", appVersion)
            param.put("AQ2MSM4", model)
            param.put("SX8NEV3", adsId)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    /**
     * Declared to return JSONObject?, but it always returns the object it built and never null.
     * The same holds for ValidateUpiPara, ScanAndPayPara and PaymentDetailsPara.
     */
    fun GetTicketDetailsPara(RANDOM: Int, ticketID: String?): JSONObject? {
        val param = JSONObject()
        try {
            param.put("EM6JTR2", ticketID)
            param.put("CR7LQR3", appVersion)
            param.put("MA9TFS6", model)
            param.put("VR5XSW5", adsId)
            param.put("BZ3XHQ5", todayOpen)
            param.put("CG1ZXV1", totalOpen)
            param.put("RZ0AGW8", userId)
            param.put("YT5PVN9", adsId)
            param.put("DGDVBSD", userToken)
            param.put("LJKDVJD", release)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    /**
     * taskId is the only caller value put in the body.
     */
    fun OfferShareApiPara(
        taskId: String?, type: String?, RANDOM: Int
    ): JSONObject {
        val param = JSONObject()
        try {
            param.put("TR1ZYFGFO5", taskId)
            param.put("ERFDFDBFG", userId)
            // Both userToken and the device token are sent, under LB4UVJ1 and ZV7RVK1.
            param.put("LB4UVJ1", userToken)
            param.put("ZV7RVK1", token)
            param.put("NJ3MVX1", todayOpen)
            param.put("LL6RVP2", todayOpen)
            param.put("KN3XVT1", adsId)
            param.put("ZI6MVP1", appVersion)
            // Build.MODEL is read directly here. init copied the same value into model, so the two
            // agree.
            param.put("LT1YVW1", Build.MODEL)
            param.put("US2GVR1", adsId)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    /**
     * Same fields in the same order as GetGiveAwayListPara, each under its own keys. Both use
     * loginUserToken.
     */
    fun GetWithdrawTypePara(RANDOM: Int): JSONObject {
        val param = JSONObject()
        try {
            param.put("GL6VFD8", userId)
            param.put("CY1XQC6", loginUserToken)
            param.put("YP7EHR4", adsId)
            param.put("MN8YGV7", adsId)
            param.put("QP7VST2", model)
            param.put("ER7RJH4", release)
            param.put("YS3DHZ7", appVersion)
            param.put("JC6TGP0", totalOpen)
            param.put("OK7EST9", todayOpen)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    /**
     * pageNo is a string, so page 2 travels as "2". A null pageNo or historyType drops its key.
     */
    fun GetPointsHistoryPara(RANDOM: Int, pageNo: String?, historyType: String?): JSONObject {
        val param = JSONObject()
        try {
            param.put("AF1OKT9", userId)
            param.put("FO1NWT9", pageNo)
            param.put("EH3OXI4", historyType)
            param.put("GI3DHK7", adsId)
            param.put("XU3UKC6", adsId)
            param.put("JJ0NDP2", model)
            param.put("ZS3WDO8", appVersion)
            param.put("XJ1GPT5", todayOpen)
            param.put("SN7NKV2", totalOpen)
            param.put("R5F7GV9", loginUserToken)
            param.put("HSBBSVS", release)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    /**
     * This is the smallest body. It carries only adsId, userId, type and RANDOM, with no token
     * and no device fields.
     */
    fun GetWithdrawTypeListPara(RANDOM: Int, type: String?): JSONObject {
        val param = JSONObject()
        try {
            param.put("YD8WZM0", adsId)
            param.put("JL5QRL7", userId)
            // With type null, XS4JEK9 is absent and only the adsId, userId and RANDOM keys remain,
            // provided adsId and userId are non-null.
            param.put("XS4JEK9", type)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    /**
     * The withdrawal values (optionId, type, address) are sent as given. address is not
     * parsed or range-checked here.
     */
    fun WithdrawPointsPara(
        RANDOM: Int, optionId: String?, type: String?,
        address: String?
    ): JSONObject {
        val param = JSONObject()
        try {
            param.put("AH2RMI6", userId)
            // Arguments arrive in the order optionId, type, address, but type and address are put
            // first and optionId later. JSON key order carries no meaning.
            param.put("ZI1EAM4", type)
            param.put("PB4KAS0", address)
            param.put("FS7ULF4", model)
            param.put("AD3FPQ2", adsId)
            param.put("LM8YRT1", adsId)
            param.put("YN0SZH5", appVersion)
            param.put("PH3LKO4", todayOpen)
            param.put("MN3JXB8", totalOpen)
            param.put("DM2BOA7", optionId)
            // The token is loginUserToken, so it follows isLogin as built in init.
            param.put("WO9EAT4", loginUserToken)
            param.put("NG6ICTV", release)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    fun GetGiveAwayListPara(RANDOM: Int): JSONObject {
        val param = JSONObject()
        try {
            param.put("LH7LJD9", userId)
            param.put("VZ1ZOK0", loginUserToken)
            param.put("LU3JVQ3", adsId)
            param.put("SS5HGZ1", adsId)
            param.put("VQ4BXN1", model)
            param.put("ZZ6PDM0", release)
            param.put("SK6WIM5", appVersion)
            param.put("XR0JQW9", totalOpen)
            param.put("TT0LGJ3", todayOpen)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    /**
     * code is sent as given, alongside loginUserToken.
     */
    fun SaveGiveawayPara(RANDOM: Int, code: String?): JSONObject {
        val param = JSONObject()
        try {
            // A null code removes VZ0ZBZ4, leaving only the user, token and device fields.
            param.put("VZ0ZBZ4", code)
            param.put("QT2ZRM6", userId)
            param.put("MI8BYV1", adsId)
            param.put("VHSVH7H", loginUserToken)
            param.put("FV5VV8R", adsId)
            param.put("A4TVV6Y", model)
            param.put("GDBSVV7", release)
            param.put("VSV6VSJ", appVersion)
            param.put("NINVV5Q", totalOpen)
            param.put("L0I7V4Q", todayOpen)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    fun GetSpinApiPara(RANDOM: Int): JSONObject {
        val param = JSONObject()
        try {
            param.put("GHDTDSYTEY", userId)
            // NCT7566 and BFGHDR6546 are also the userToken and token keys in SaveSpinApiPara.
            // BFGHDR6546 reappears in SaveColorTapApiPara.
            param.put("NCT7566", userToken)
            param.put("BFGHDR6546", token)
            param.put("HF5TRDGFD", todayOpen)
            param.put("NFG6THGFH", todayOpen)
            param.put("GFHJH", adsId)
            param.put("KMTF5TGH", appVersion)
            param.put("HDFTTRTR", model)
            param.put("NBXFDTYG", adsId)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    /**
     * points is sent as a string exactly as given.
     */
    fun SaveSpinApiPara(
        RANDOM: Int,
        points: String?, blockId: String?
    ): JSONObject {
        val param = JSONObject()
        try {
            param.put("R43TRFD", userId)
            param.put("GHTRDY55G", points)
            // Same token keys as GetSpinApiPara, so both spin bodies name userToken and token
            // alike.
            param.put("NCT7566", userToken)
            param.put("BFGHDR6546", token)
            param.put("XDFT5GHG", todayOpen)
            param.put("HDR6THGFHG", todayOpen)
            param.put("VSDFT435G", adsId)
            param.put("SBXD5R4TFD", appVersion)
            param.put("S43TRGFD", model)
            param.put("XFGFGH56H", adsId)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    fun GetWatchVideoApiPara(RANDOM: Int): JSONObject {
        val param = JSONObject()
        try {
            // NJ3VRX1, LL6VRP2, ZI6VTP1, LT1VUW1 and US2VIR1 are also used by
            // SaveWatchVideoApiPara and GetColorTapApiPara for the same fields. A change to one of
            // these strings must be made in each of those methods.
            param.put("OISDJDSFBJK", userId)
            param.put("LB4VEJ1", userToken)
            param.put("ZV7VLK1", token)
            param.put("NJ3VRX1", todayOpen)
            param.put("LL6VRP2", todayOpen)
            param.put("KN3VST1", adsId)
            param.put("ZI6VTP1", appVersion)
            param.put("LT1VUW1", model)
            param.put("US2VIR1", adsId)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    /**
     * points and videoId are sent as given.
     */
    fun SaveWatchVideoApiPara(
        videoId: String?, points: String?,
        RANDOM: Int
    ): JSONObject {
        // Parameters come as videoId, points, RANDOM, a different order from the other Save
        // builders. Positional calls must follow this signature, since swapping the two String?
        // arguments would not fail to compile.
        val param = JSONObject()
        try {
            param.put("EWTERGFD", points)
            param.put("BSDRTGF", videoId)
            param.put("DGHREG", userId)
            param.put("TRNHYTRH", userToken)
            param.put("BFGHVR654V", token)
            param.put("NJ3VRX1", todayOpen)
            param.put("LL6VRP2", todayOpen)
            param.put("ZSERGFG", adsId)
            param.put("ZI6VTP1", appVersion)
            param.put("LT1VUW1", model)
            param.put("US2VIR1", adsId)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    fun ValidateUpiPara(RANDOM: Int, upiID: String?): JSONObject? {
        val param = JSONObject()
        try {
            param.put("JE0TQT7", userId)
            // upiID is not checked for format here, and a null removes EY5DMF7.
            param.put("EY5DMF7", upiID)
            param.put("VSDJFHK", userToken)
            param.put("KVASDGH", adsId)
            param.put("DGVDJHL", model)
            param.put("ASDVJAD", release)
            param.put("ASDGVSD", appVersion)
            param.put("ASDGJVH", totalOpen)
            param.put("DGHDSGV", todayOpen)
            param.put("FGHKJVF", adsId)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    /**
     * The values are strings passed through unchanged. Nothing is parsed, summed
     * or compared here.
     */
    fun ScanAndPayPara(
        RANDOM: Int, upi: String?, amount: String?,
        points: String?, name: String?, note: String?, charge: String?
    ): JSONObject? {
        val param = JSONObject()
        try {
            param.put("CL2OPI8", upi)
            param.put("GE6YIX8", amount)
            param.put("FH3ZAZ1", points)
            param.put("AL9CYE8", name)
            param.put("YV3KVT1", note)
            param.put("LE8REU7", charge)
            // The user part uses userToken, so the stored token is sent whatever isLogin holds.
            param.put("XT5SNJ4", userId)
            param.put("GB8TVX2", userToken)
            param.put("EY8EDV6", adsId)
            param.put("IZ4WKX5", model)
            param.put("BI0OJN7", adsId)
            param.put("IUSVHDG", release)
            param.put("DGUVSDF", appVersion)
            param.put("ASFVYGF", totalOpen)
            param.put("AWEVI87", todayOpen)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    fun PaymentDetailsPara(RANDOM: Int, orderId: String?): JSONObject? {
        val param = JSONObject()
        try {
            param.put("KE9ZYE0", userId)
            // A null orderId drops CW0XGU5, and the rest of the body still goes out.
            param.put("CW0XGU5", orderId)
            param.put("SDFSVFR", userToken)
            param.put("T7HS8VH", adsId)
            param.put("LS8HS6V", model)
            param.put("VJKSDFR", release)
            param.put("SVVYSBT", appVersion)
            param.put("K8VS6GS", totalOpen)
            param.put("J87VS8S", todayOpen)
            param.put("EDRFVGR", adsId)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    fun LoadQuickMathPara(RANDOM: Int): JSONObject {
        val param = JSONObject()
        try {
            param.put("GHJRYGC", userId)
            param.put("YHGO9JK", userToken)
            param.put("KY8IHJVH", adsId)
            param.put("GJT7U7HH", model)
            // From GV8EWG8 to ADGVVGB, the keys and fields match CheckScanAndPayStatusPara and
            // SaveQuickMathPara exactly. A change to one of those key strings has to be made in
            // all three.
            param.put("GV8EWG8", release)
            param.put("V789SDO", appVersion)
            param.put("WVPGY8V", totalOpen)
            param.put("SDV9QWE", todayOpen)
            param.put("ADGVVGB", adsId)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    /**
     * points and score are put into the body as given.
     */
    fun SaveQuickMathPara(RANDOM: Int, points: String?, score: String?): JSONObject {
        val param = JSONObject()
        try {
            param.put("BAVANGAJH", userId)
            param.put("CHAPANSIDI", points)
            param.put("GOMTIGATH", score)
            param.put("BYETDWARKA", userToken)
            // DSBVJHS and 78VQ46I match CheckScanAndPayStatusPara for adsId and model, while
            // LoadQuickMathPara uses KY8IHJVH and GJT7U7HH for those two fields.
            param.put("DSBVJHS", adsId)
            param.put("78VQ46I", model)
            param.put("GV8EWG8", release)
            param.put("V789SDO", appVersion)
            param.put("WVPGY8V", totalOpen)
            param.put("SDV9QWE", todayOpen)
            param.put("ADGVVGB", adsId)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    fun SaveQuickOffersPara(RANDOM: Int, offerPoints: String?, offerId: String?): JSONObject {
        val param = JSONObject()
        try {
            param.put("UY7BSP1", userId)
            // offerId is put before offerPoints, although the signature lists offerPoints first.
            // Both are String?, so a caller passing them in the wrong order would swap the values
            // with no error.
            param.put("KU6QGZ3", offerId)
            param.put("QJ5ZFD4", offerPoints)
            param.put("RA5CPU3", userToken)
            param.put("ZD0ZHG9", adsId)
            param.put("TB9EON9", adsId)
            param.put("MF0RDA2", model)
            param.put("LR8KVK8", release)
            param.put("QL2NDF1", appVersion)
            param.put("TG1IJQ3", totalOpen)
            param.put("HI7TFN8", todayOpen)
            param.put("JI4WPN2", token)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    fun GetColorTapApiPara(RANDOM: Int): JSONObject {
        val param = JSONObject()
        try {
            param.put("DFGSDTREW", userId)
            // NCTV566 and BFGVDR6546 differ by one character from the spin bodies' NCT7566 and
            // BFGHDR6546, so they are separate keys.
            param.put("NCTV566", userToken)
            param.put("BFGVDR6546", token)
            param.put("NJ3VRX1", todayOpen)
            param.put("LL6VRP2", todayOpen)
            param.put("FDGV565YDFG", adsId)
            param.put("ZI6VTP1", appVersion)
            param.put("LT1VUW1", model)
            param.put("US2VIR1", adsId)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    /**
     * score is sent as given.
     */
    fun SaveColorTapApiPara(RANDOM: Int, score: String?): JSONObject {
        val param = JSONObject()
        try {
            param.put("TR45GFH", userId)
            param.put("CDTY54YHGFHH", score)
            param.put("DHF765YTR", userToken)
            // BFGHDR6546 is the same token key as in both spin bodies, while GetColorTapApiPara
            // uses BFGVDR6546. Likewise, NJ3MRX1 and ZI6MTP1 here are not the NJ3VRX1 and ZI6VTP1
            // of GetColorTapApiPara.
            param.put("BFGHDR6546", token)
            param.put("NJ3MRX1", todayOpen)
            param.put("LL6RRP2", todayOpen)
            param.put("SE4543T", adsId)
            param.put("ZI6MTP1", appVersion)
            param.put("FDY56YHFH", model)
            param.put("US2GIR1", adsId)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    /**
     * pageNo and type are passed through unchanged, with loginUserToken as the token.
     */
    fun OfferListGetApiPara(
        type: String?, pageNo: String?,
        RANDOM: Int
    ): JSONObject {
        val param = JSONObject()
        try {
            param.put("BHFGDGD", userId)
            param.put("F5FTYG6", loginUserToken)
            // The signature takes type before pageNo, but pageNo is put first. Passing the two
            // swapped would send the page number as the type, with no error, since both are
            // String?.
            param.put("BCXRSGD", pageNo)
            param.put("TYFTHHG", type)
            param.put("BFXXDTGG", adsId)
            param.put("S5YTHGF", adsId)
            param.put("DFD54DG", model)
            param.put("BC6YUS8", release)
            param.put("XGFGGSDS", appVersion)
            param.put("AF654GFH", totalOpen)
            param.put("SDTRETG", todayOpen)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    /**
     * offerID comes first in the signature and RANDOM last, the reverse of most builders here.
     */
    fun OfferDetailsGetApiPara(offerID: String?, RANDOM: Int): JSONObject {
        val param = JSONObject()
        try {
            param.put("HGHTDY", userId)
            param.put("T6DGDHS", loginUserToken)
            param.put("HTGHFDGDH", offerID)
            param.put("GDHHR5TYH", adsId)
            param.put("ZXSE5GH", adsId)
            param.put("HSE46HHH", model)
            param.put("W4SGS7HS", release)
            param.put("HBNFD65HYFG", appVersion)
            param.put("CBT65YGF", todayOpen)
            param.put("VCBGFYY56H", totalOpen)
            param.put("RANDOM", RANDOM)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

    fun mainDataApiPara(RANDOM: Int): JSONObject {
        val param = JSONObject()
        try {
            param.put("JZ3CAL1", token)
            param.put("VT0LCS6", userId)
            param.put("RC8FRX0", appVersion)
            param.put("SL6RDX4", model)
            param.put("TI4AFQ7", adsId)
            param.put("TS0IST6", adsId)
            param.put("JT9VGR4", todayOpen)
            param.put("YY3JDR4", totalOpen)
            param.put("QRVQVY", release)
            // loginUserToken goes under S6G6GVY, as in SplashDataApiPara. It is the only value in
            // this body that depends on isLogin.
            param.put("S6G6GVY", loginUserToken)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return param
    }

}
