/*
 * Sends one encrypted POST request per call and returns the decrypted reply text through a
 * callback. makeApiCall turns the JSON parameters into text, encrypts them and hex-encodes them.
 * It then asks a new RetrofitOps for a call to the endpoint of the chosen ApiCallType, with the
 * token and secret as headers. Before enqueueing, it checks connectivity, and only the wallet call
 * may skip that check. Non-2xx replies, empty bodies and transport errors all share one failure
 * path: it closes the loading dialog, warns the user (except for the wallet call) and calls
 * onError.
 */
package com.zenvetra.cashcobra.ApiUtils

import android.app.Activity
import com.zenvetra.cashcobra.AppModelClass.EncryptModel
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class CallApiOps {

    /**
     * One encryptor serves both the request encryption and every reply decryption for calls made
     * through this instance.
     */
    private val apiEncryption: EncryptionOps = EncryptionOps()

    /**
     * Each constant pairs a log tag, equal to its own name, with the path segment placed in the
     * request URL; only endpoint is read in this file.
     */
    enum class ApiCallType(val logTag: String, val endpoint: String) {
        LoginApiName("LoginApiName", "MAHADEVA"),
        SaveDailyLoginApiName("SaveDailyLoginApiName", "CRETAEV"),
        WithdrawListApiName("WithdrawListApiName", "BARODAPISTON"),
        HistoryApiName("HistoryApiName", "SMITHFAMILY"),
        RedeemPointsApiName("RedeemPointsApiName", "STOXGROW"),
        SupportApiName("SupportApiName", "TAKOMUNDO"),
        SaveGiveawayApiName("SaveGiveawayApiName", "HURURURU"),
        HomeApiName("HomeApiName", "JAYAMBE"),
        InviteApiName("InviteApiName", "ZIFFICHESS"),
        DeleteAccountApiName("DeleteAccountApiName", "FANTASTIC"),
        WithdrawTypeApiName("WithdrawTypeApiName", "PARKINGCARE"),
        GetGiveawayApiName("GetGiveawayApiName", "BOJISHIPE"),
        QuickTaskApiName("QuickTaskApiName", "WEITNOTSUCSSES"),
        WalletApiName("WalletApiName", "HUNGONG"),
        GetDailyLoginApiName("GetDailyLoginApiName", "VBXVGHGHGXVC"),
        TicketDetailApiName("TicketDetailApiName", "QAZXSWEDC"),
        PaymentDetailApiName("PaymentDetailApiName", "EXITDATA"),
        ValidateUpiApiName("ValidateUpiApiName", "ASASASASAS"),
        ScanAndPayApiName("ScanAndPayApiName", "ASDHJKTOFD"),
        CheckStatusApiName("CheckStatusApiName", "FGFFFFDFDFD"),
        GetQuickMathsApiName("GetQuickMathsApiName", "INFORMATION"),
        SaveQuickMathsApiName("SaveQuickMathsApiName", "JOHNDOE"),
        GetWatchVideoApiName("GetWatchVideoApiName", "SAFSDFFDSD"),
        SaveWatchVideoApiName("SaveWatchVideoApiName", "DFGDFGAAADG"),
        GetColorTapApiName("GetColorTapApiName", "GFHGFGHGF"),
        SaveColorTapApiName("SaveColorTapApiName", "OIYUITGN"),
        GetSpinApiName("GetSpinApiName", "JANEROE"),
        SaveSpinApiName("SaveSpinApiName", "JAJBSAHBBJ"),

        ListOfferApiName("ListOfferApiName", "LALALLLMMD"),
        ListDetailsApiName("ListDetailsApiName", "OKMMJBDDDD"),
        OfferShareApiName("OfferShareApiName", "BUBUFSDSDUDU"),

        SplashApiName("SplashApiName", "RAPPARAPPA")
    }


    /**
     * onSuccess receives the decrypted reply as plain text, not as a parsed model. onError has an
     * empty default, so a caller may ignore failures. Neither method uses the type parameter T.
     */
    interface CallBackApi<T> {
        fun onSuccess(response: String)
        fun onError(error: String?) {}
    }


    /**
     * Builds the request body as JSON text, encrypted, then written as lowercase hex with two
     * characters per byte. Any failure becomes a RuntimeException, which escapes makeApiCall
     * before a request is built.
     */
    private fun dataEncrypt(para: JSONObject): String {
        try {
            return apiEncryption.encrypt(para.toString()).let { apiEncryption.bytesToHex(it) }!!
        } catch (e: Exception) {
            throw RuntimeException("Error during encryption", e)
        }
    }

    /**
     * token defaults to the value stored under "userToken", and CCToken() replaces it only when
     * the value is null. secret is sent as its decimal text.
     */
    fun makeApiCall(
        activity: Activity,
        token: String? = SharedOps(activity).getString("userToken", ""),
        secret: Int,
        para: JSONObject,
        callType: ApiCallType,
        callBack: CallBackApi<EncryptModel>
    ) {

        val encryptedPara: String = dataEncrypt(para)
        val retrofitOps: RetrofitOps = RetrofitOps()
        // The call is built before the connectivity check, so an offline attempt still encrypts
        // the parameters but sends nothing.
        val call = retrofitOps.initApiCall(
            callType.endpoint,
            token ?: UtilityOps.AsyncDetail.CCToken(),
            secret.toString(),
            encryptedPara
        )

        // The wallet call is allowed to go out even when no network is reported
        if (!UtilityOps.isNetworkAvailable(activity) && callType != ApiCallType.WalletApiName) {
            // On this offline path neither onSuccess nor onError is invoked, so the caller gets no
            // callback at all.
            DialogUtilsOps.showInternetError(activity, false)

            return
        }

        call?.enqueue(object : Callback<EncryptModel> {
            override fun onResponse(call: Call<EncryptModel>, response: Response<EncryptModel>) {
                if (response.isSuccessful && response.body() != null) {
                    // The body's encrypt field holds hex ciphertext. decrypt returns the bytes
                    // with their zero bytes already trimmed, and these are then read as UTF-8.
                    val decryptResponse = apiEncryption.decrypt(response.body()!!.encrypt)
                    val decodedString = decryptResponse.toString(Charsets.UTF_8)
                    callBack.onSuccess(decodedString)
                } else {
                    // An error reply is handled as a failed call: the loader closes and the user is told
                    onFailure(call, IOException("Failed response: ${response.body()?.toString() ?: "No response body"}"))
                }
            }

            // Runs both for transport errors from Retrofit and for bad replies forwarded from
            // onResponse. A cancelled call or a wallet call closes the dialog and reports onError
            // without showing the message.
            override fun onFailure(call: Call<EncryptModel>, t: Throwable) {
                DialogUtilsOps.dismissWebDialog()
                if (!call.isCanceled && callType != ApiCallType.WalletApiName) {
                    DialogUtilsOps.showInform(
                        activity,
                        activity.getString(R.string.app_name),
                        "Oops! It seems that this service is experiencing a delay. Please check your internet connection and try again.",
                        false
                    )


                }
                // For a non-2xx reply the body is null, so the caller receives "API failed: Failed
                // response: No response body".
                callBack.onError("API failed: ${t.message}")

            }
        })

    }


}
