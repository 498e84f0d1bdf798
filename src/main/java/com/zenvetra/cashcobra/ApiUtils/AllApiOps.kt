/*
 * Sends the app's server requests on behalf of one Activity and routes each reply. Most methods
 * follow one path: draw a random nonce, build parameters through ParameterOps with it, and pass
 * the token, nonce, parameters and an ApiCallType to CallApiOps.makeApiCall. In onSuccess they
 * parse the reply with Gson and hand its status, in-app trigger, the model and a per-request
 * callback object to HandlerOps.onPostExecute. The token is fixed at construction, though
 * loginProcessAsync and supportOperationAsync read userToken at call time. loadSplashAsync and
 * storeBonusCodeAsync act on their replies directly, and some methods open a web dialog that
 * onSuccess or the outer catch closes.
 */
package com.zenvetra.cashcobra.ApiUtils

import android.app.Activity

import com.zenvetra.cashcobra.Activity.Main.GiveawayActivity
import com.zenvetra.cashcobra.Activity.SplashActivity
import com.zenvetra.cashcobra.ApiUtils.CallApiOps.ApiCallType
import com.zenvetra.cashcobra.ApiUtils.CallApiOps.CallBackApi
import com.zenvetra.cashcobra.AppModelClass.ContactResponseModel
import com.zenvetra.cashcobra.AppModelClass.DailyLoginResponse
import com.zenvetra.cashcobra.AppModelClass.DailySpinResponse
import com.zenvetra.cashcobra.AppModelClass.DeleteResponse
import com.zenvetra.cashcobra.AppModelClass.EncryptModel
import com.zenvetra.cashcobra.AppModelClass.GiveawayResponseModel
import com.zenvetra.cashcobra.AppModelClass.HistoryResponseModel
import com.zenvetra.cashcobra.AppModelClass.MainResponse
import com.zenvetra.cashcobra.AppModelClass.OfferDetailsResponse
import com.zenvetra.cashcobra.AppModelClass.OfferListResponse
import com.zenvetra.cashcobra.AppModelClass.PointsWithdrawResponseModel
import com.zenvetra.cashcobra.AppModelClass.QuickMathResponse
import com.zenvetra.cashcobra.AppModelClass.QuickOfferResponse
import com.zenvetra.cashcobra.AppModelClass.ReferModel
import com.zenvetra.cashcobra.AppModelClass.SignUpResponse
import com.zenvetra.cashcobra.AppModelClass.SignUpResponseModel
import com.zenvetra.cashcobra.AppModelClass.SplashResponse
import com.zenvetra.cashcobra.AppModelClass.TapColorResponse
import com.zenvetra.cashcobra.AppModelClass.WatchVideoResponse
import com.zenvetra.cashcobra.AppModelClass.WithdrawScanPointsModel
import com.zenvetra.cashcobra.AppModelClass.WithdrawScanResponseModel
import com.zenvetra.cashcobra.AppModelClass.WithdrawTypeListResponseModel
import com.zenvetra.cashcobra.AppModelClass.WithdrawTypeResponseModel
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.gson.Gson

import org.json.JSONObject

/**
 * The activity is held for the life of this instance and is used everywhere. It goes to SharedOps,
 * ParameterOps, DialogUtilsOps, makeApiCall and onPostExecute. loadSplashAsync casts it to
 * SplashActivity, and storeBonusCodeAsync checks it against GiveawayActivity. One instance
 * therefore serves the requests of exactly one screen.
 */
class AllApiOps(val activity: Activity) {

    val apiEncryption = EncryptionOps()
    /**
     * One ParameterOps is built per instance and shared by every request method. Its builders do
     * not agree on where the nonce goes: most take it first, but OfferListGetApiPara,
     * OfferDetailsGetApiPara, SaveWatchVideoApiPara and OfferShareApiPara take it last. Check the
     * order when adding a call.
     */
    val apiParameters = ParameterOps(activity)
    /**
     * The token is evaluated once, when the instance is built. With isLogin true it is the stored
     * userToken, defaulting to an empty string. Otherwise it is whatever
     * UtilityOps.AsyncDetail.CCToken returns. A userToken saved later, for example by
     * storeBonusCodeAsync, does not reach this field, so only a new AllApiOps instance picks it
     * up.
     */
    val token = if (SharedOps(activity).getBoolean("isLogin", false))
        SharedOps(activity).getString("userToken", "")
    else
        UtilityOps.AsyncDetail.CCToken()

    /**
     * Requests one page of offers. type and pageNo are passed to the builder ahead of the nonce.
     * No dialog is opened or closed here, so any loading indicator is left to the caller or the
     * callback.
     */
    fun getOfferListAsync(type: String, pageNo: String) {
        try {

            // The nonce is drawn once and the same value goes both into the parameters and into
            // makeApiCall. Drawing it again between those two calls would give the request two
            // different nonces. Every method in this class keeps this single draw.
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            val params = apiParameters.OfferListGetApiPara(type, pageNo, nonce)
            // makeApiCall is given the cached token, the nonce, the built parameters, the endpoint
            // choice from ApiCallType and an anonymous CallBackApi. The reply reaches this class
            // only as the String passed to onSuccess.
            CallApiOps().makeApiCall(
                activity,
                token, nonce, params, ApiCallType.ListOfferApiName,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        try {
                            // The declared non-null type makes Kotlin check Gson's return value
                            // here. Gson returns null for an empty reply body, so that case throws
                            // at this assignment. The catch below only prints the exception, and
                            // HandlerOps.onPostExecute is never reached.
                            val result: OfferListResponse = Gson().fromJson(response, OfferListResponse::class.java)
                            val resultStatus = result.responseStatus
                            val triggerInApp = result.triggerInApp
                            // this@AllApiOps names the outer instance, not the anonymous
                            // CallBackApi that plain this refers to here. The callback object
                            // built by getOfferListCallback therefore receives the same activity,
                            // token and methods this request used.
                            HandlerOps.onPostExecute(
                                activity,
                                resultStatus,
                                triggerInApp,
                                result,
                                getOfferListCallback(result,this@AllApiOps)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // A failed call ends here with no action. Every onError in this class is
                    // empty, so only onSuccess ever changes the UI or stored state.
                    override fun onError(error: String?) {}
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the withdrawal types. A web dialog is shown before anything else. It is closed as
     * the first step of onSuccess, or in the outer catch if building or sending the request
     * throws.
     */
    fun getWithdrawTypeAsync() {
        try {
            DialogUtilsOps.showWebDialog(activity)
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            val param = apiParameters.GetWithdrawTypePara(nonce)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, param, ApiCallType.WithdrawTypeApiName ,
                object : CallBackApi<EncryptModel> {
                    // This onSuccess has no try of its own. A Gson failure, or a null model whose
                    // fields are then read, is not caught inside it.
                    override fun onSuccess(response: String) {
                        // Dismissing before parsing means the dialog closes even when the parsing
                        // or field reads below throw.
                        DialogUtilsOps.dismissWebDialog()
                        val result = Gson().fromJson(
                            response,
                            WithdrawTypeResponseModel::class.java
                        )
                        val resultStatus = result.responseStatus
                        val triggerInApp = result.triggerInApp
                        HandlerOps.onPostExecute(
                            activity,
                            resultStatus,
                            triggerInApp,
                            result,
                            withdrawTypeCallback(result,this@AllApiOps)
                        )
                    }

                    override fun onError(error: String?) {}
                }
            )
        } catch (e: Exception) {
            // The stack trace is printed before the dialog is dismissed. Both happen only for
            // exceptions thrown while building or sending the request, not for those thrown inside
            // onSuccess.
            e.printStackTrace()
            DialogUtilsOps.dismissWebDialog()
        }
    }

    /**
     * Fetches the list for one withdrawal type. The type string goes to the builder after the
     * nonce. The dialog shown here is closed first thing in onSuccess, inside its try, or in the
     * outer catch.
     */
    fun getWithdrawTypeListAsync(type: String) {
        try {
            DialogUtilsOps.showWebDialog(activity)
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            val param = apiParameters.GetWithdrawTypeListPara(nonce, type)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, param, ApiCallType.WithdrawListApiName ,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        try {
                            // The dismissal sits inside the try, ahead of the parse, so it runs
                            // even if the parse that follows fails.
                            DialogUtilsOps.dismissWebDialog()
                            val result = Gson().fromJson(
                                response,
                                WithdrawTypeListResponseModel::class.java
                            )
                            val resultStatus = result.responseStatus
                            val triggerInApp = result.triggerInApp
                            HandlerOps.onPostExecute(
                                activity,
                                resultStatus,
                                triggerInApp,
                                result,
                                withdrawTypeListCallback(result,this@AllApiOps)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(error: String?) {}
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            DialogUtilsOps.dismissWebDialog()
        }
    }


    /**
     * context is a second Activity kept apart from the instance's activity. The request and
     * onPostExecute both use activity. Only getQuickOfferCallback receives context and id,
     * alongside the parsed result.
     */
    fun getQuickOfferAsync(context: Activity, points: String, id: String) {
        try {
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            // The builder takes the nonce, then points, then id. Both values are plain Strings, so
            // swapping them compiles silently.
            val param = apiParameters.SaveQuickOffersPara(nonce, points, id)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, param,ApiCallType.QuickTaskApiName,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        // This method never calls showWebDialog. Its onSuccess and outer catch
                        // still call dismissWebDialog, which pairs it with a dialog opened before
                        // the call.
                        DialogUtilsOps.dismissWebDialog()
                        val result = Gson().fromJson(response, QuickOfferResponse::class.java)
                        val resultStatus = result.responseStatus
                        val triggerInApp = result.triggerInApp
                        // No try wraps this onSuccess, so a null or malformed reply throws out of
                        // it rather than being printed.
                        HandlerOps.onPostExecute(
                            activity,
                            resultStatus,
                            triggerInApp,
                            result,
                            getQuickOfferCallback(result,this@AllApiOps,context,id)
                        )
                    }

                    override fun onError(error: String?) {}
                })
        } catch (e: Exception) {
            DialogUtilsOps.dismissWebDialog()
            e.printStackTrace()
        }
    }

    /**
     * Loads the details of one task. taskId goes to the builder before the nonce. No dialog is
     * involved.
     */
    fun getOfferListDetailsAsync(taskId: String) {
        try {
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            val param = apiParameters.OfferDetailsGetApiPara(taskId, nonce)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, param,ApiCallType.ListDetailsApiName,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        try {
                            val result: OfferDetailsResponse =
                                Gson().fromJson(
                                    response,
                                    OfferDetailsResponse::class.java
                                )
                            // OfferDetailsResponse names its fields currentStatus and tigerInApp,
                            // not the responseStatus and triggerInApp read everywhere else. Keep
                            // these names when copying code between methods.
                            val resultStatus = result.currentStatus
                            val triggerInApp = result.tigerInApp
                            HandlerOps.onPostExecute(
                                activity,
                                resultStatus,
                                triggerInApp,
                                result,
                                getOfferListDetailsCallback(result,this@AllApiOps)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(error: String?) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads one page of points history with a dialog. The type is also handed to
     * getPointsHistoryCallback, so the callback knows which history the page belongs to.
     */
    fun getPointsHistoryAsync(type: String, page: String) {
        try {
            DialogUtilsOps.showWebDialog(activity)
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            // The builder takes page before type, the reverse of this method's parameter order.
            // For example, calling with type "a" and page "2" passes ("2", "a") after the nonce.
            // All three are Strings, so a swap would compile unnoticed.
            val param = apiParameters.GetPointsHistoryPara(nonce, page, type)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, param ,ApiCallType.HistoryApiName,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        try {
                            DialogUtilsOps.dismissWebDialog()
                            val result = Gson().fromJson(
                                response,
                                HistoryResponseModel::class.java
                            )
                            val resultStatus = result.responseStatus
                            val triggerInApp = result.triggerInApp
                            HandlerOps.onPostExecute(
                                activity,
                                resultStatus,
                                triggerInApp,
                                result,
                                getPointsHistoryCallback(result,this@AllApiOps,type)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(error: String?) {}
                })
        } catch (e: Exception) {
            DialogUtilsOps.dismissWebDialog()
            e.printStackTrace()
        }
    }

    /**
     * Loads the invite data with a dialog. The reply is parsed into ReferModel, the same model
     * getOfferShareAsync uses, and each request hands it to its own callback.
     */
    fun inviteUserAsync() {
        try {
            DialogUtilsOps.showWebDialog(activity)
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            val param = apiParameters.GetReferPara(nonce)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, param, ApiCallType.InviteApiName ,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        try {
                            DialogUtilsOps.dismissWebDialog()
                            // Parsing happens after the dialog is dismissed. A Gson failure
                            // therefore leaves no dialog open but skips onPostExecute, since the
                            // catch only prints.
                            val result = Gson().fromJson(response, ReferModel::class.java)
                            val resultStatus = result.responseStatus
                            val triggerInApp = result.triggerInApp
                            HandlerOps.onPostExecute(
                                activity,
                                resultStatus,
                                triggerInApp,
                                result,
                                inviteUserCallback(result,this@AllApiOps)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(error: String?) {}
                })
        } catch (e: Exception) {
            DialogUtilsOps.dismissWebDialog()
            e.printStackTrace()
        }
    }

    /**
     * Loads the giveaway list with a dialog. The reply is parsed into GiveawayResponseModel, which
     * validateAsync and storeBonusCodeAsync also parse their replies into.
     */
    fun loadBonusCodeAsync() {
        try {
            DialogUtilsOps.showWebDialog(activity)
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            val param = apiParameters.GetGiveAwayListPara(nonce)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, param,ApiCallType.GetGiveawayApiName,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        try {
                            DialogUtilsOps.dismissWebDialog()
                            val result = Gson().fromJson(
                                response,
                                GiveawayResponseModel::class.java
                            )
                            val resultStatus = result.responseStatus
                            val triggerInApp = result.triggerInApp
                            HandlerOps.onPostExecute(
                                activity,
                                resultStatus,
                                triggerInApp,
                                result,
                                loadBonusCodeCallback(result,this@AllApiOps)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(error: String?) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
            DialogUtilsOps.dismissWebDialog()
        }
    }

    /**
     * Loads the home screen data with a dialog. The reply is parsed into MainResponse, the same
     * model loadWalletAsync uses, but it is routed through loadHomeCallback.
     */
    fun loadHomeAsync() {
        try {
            DialogUtilsOps.showWebDialog(activity)
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            val params = apiParameters.mainDataApiPara(nonce)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, params , ApiCallType.HomeApiName,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        try {
                            DialogUtilsOps.dismissWebDialog()
                            // The dialog is already closed at this point, so a throw from this
                            // parse or the field reads below only prints a trace.
                            val result = Gson().fromJson(response, MainResponse::class.java)
                            val resultStatus = result.responseStatus
                            val triggerInApp = result.triggerInApp
                            HandlerOps.onPostExecute(
                                activity,
                                resultStatus,
                                triggerInApp,
                                result,
                                loadHomeCallback(result,this@AllApiOps)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(error: String?) {}
                })
        } catch (e: Exception) {
            DialogUtilsOps.dismissWebDialog()
            e.printStackTrace()
        }
    }

    /**
     * Loads the color tap game without a dialog. updateColorTapAsync parses its reply into the
     * same TapColorResponse.
     */
    fun loadTapColorAsync() {
        try {
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            val params = apiParameters.GetColorTapApiPara(nonce)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, params , ApiCallType.GetColorTapApiName ,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        try {
                            val result = Gson().fromJson(response, TapColorResponse::class.java)
                            val resultStatus = result.responseStatus
                            val triggerInApp = result.triggerInApp
                            HandlerOps.onPostExecute(
                                activity,
                                resultStatus,
                                triggerInApp,
                                result,
                                loadTapColorCallback(result,this@AllApiOps)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(error: String?) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Loads the wallet balance without a dialog. The reply is parsed into MainResponse and routed
     * through loadWalletCallback rather than loadHomeCallback.
     */
    fun loadWalletAsync() {
        try {
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            val params = apiParameters.GetWalletBalancePara(nonce)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, params,ApiCallType.WalletApiName ,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        try {
                            val result = Gson().fromJson(response, MainResponse::class.java)
                            val resultStatus = result.responseStatus
                            val triggerInApp = result.triggerInApp
                            HandlerOps.onPostExecute(
                                activity,
                                resultStatus,
                                triggerInApp,
                                result,
                                loadWalletCallback(result,this@AllApiOps)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(error: String?) {

                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Loads the start-up configuration. Unlike most methods here, it neither checks the reply
     * status nor calls HandlerOps. It stores whatever Gson parsed and then starts ads on the
     * splash screen.
     */
    fun loadSplashAsync() {
        try {
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            val params = apiParameters.SplashDataApiPara(nonce)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, params, ApiCallType.SplashApiName ,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        try {
                            // Gson's toJson writes only the fields declared on SplashResponse. Any
                            // extra keys in the reply are dropped from the SplashData string saved
                            // here.
                            val result = Gson().fromJson(response, SplashResponse::class.java)
                            // SplashData is written before the cast on the next line. Anything
                            // that reads it during initAds sees this reply. If activity is not a
                            // SplashActivity, the cast throws ClassCastException after the data is
                            // stored, and the catch just prints it.
                            SharedOps(activity).putString("SplashData", Gson().toJson(result))
                            (activity as SplashActivity).initAds()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(error: String?) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Loads the daily spin state without a dialog. updateSpinAsync parses its reply into the same
     * DailySpinResponse but routes it through updateSpinCallback.
     */
    fun loadSpinAsync() {
        try {
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            val param = apiParameters.GetSpinApiPara(nonce)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, param, ApiCallType.GetSpinApiName ,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        try {
                            val result = Gson().fromJson(response, DailySpinResponse::class.java)
                            val resultStatus = result.responseStatus
                            val triggerInApp = result.triggerInApp
                            HandlerOps.onPostExecute(
                                activity,
                                resultStatus,
                                triggerInApp,
                                result,
                                loadSpinCallback(result,this@AllApiOps)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(error: String?) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Loads the daily login state with a dialog. This onSuccess has no try, so only the outer
     * catch dismisses the dialog on a throw, and that only covers the request setup.
     */
    fun loadDailyLoginAsync() {
        try {
            DialogUtilsOps.showWebDialog(activity)
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            val param = apiParameters.DailyLoginGetPara(nonce)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, param, ApiCallType.GetDailyLoginApiName
                , object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        // Closing the dialog first ensures it is gone before the non-null typed
                        // assignment below can throw on a null reply.
                        DialogUtilsOps.dismissWebDialog()
                        val result: DailyLoginResponse =
                            Gson().fromJson(
                                response,
                                DailyLoginResponse::class.java
                            )
                        val resultStatus = result.responseStatus
                        val triggerInApp = result.triggerInApp
                        HandlerOps.onPostExecute(
                            activity,
                            resultStatus,
                            triggerInApp,
                            result,
                            loadDailyLoginCallback(result,this@AllApiOps)
                        )
                    }

                    override fun onError(error: String?) {}
                })
        } catch (e: Exception) {
            DialogUtilsOps.dismissWebDialog()
            e.printStackTrace()
        }
    }
    /**
     * Loads the quick maths game without a dialog. updateQuickMathsAsync later sends the score and
     * parses the same QuickMathResponse.
     */
    fun loadQuickMathsAsync() {
        try {
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            val param = apiParameters.LoadQuickMathPara(nonce)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, param, ApiCallType.GetQuickMathsApiName,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        try {
                            val result = Gson().fromJson(response, QuickMathResponse::class.java)
                            val resultStatus = result.responseStatus
                            val triggerInApp = result.triggerInApp
                            HandlerOps.onPostExecute(
                                activity,
                                resultStatus,
                                triggerInApp,
                                result,
                                loadQuickMathsCallback(result,this@AllApiOps)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(error: String?) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Loads the watch video data without a dialog. updateWatchVideoAsync parses its reply into the
     * same WatchVideoResponse.
     */
    fun loadWatchVideoAsync() {
        try {
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            val params = apiParameters.GetWatchVideoApiPara(nonce)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, params , ApiCallType.GetWatchVideoApiName ,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        try {
                            val result = Gson().fromJson(response, WatchVideoResponse::class.java)
                            val resultStatus = result.responseStatus
                            val triggerInApp = result.triggerInApp
                            HandlerOps.onPostExecute(
                                activity,
                                resultStatus,
                                triggerInApp,
                                result,
                                loadWatchVideoCallback(result,this@AllApiOps)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(error: String?) {

                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a scan and pay request. The six strings are passed to ScanAndPayPara unchanged and in
     * the same order after the nonce, so the positions must stay aligned with the builder.
     */
    fun scanToPayAsync(
        upi: String,
        amt: String,
        points: String,
        name: String,
        note: String,
        charge: String
    ) {
        try {
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            val param = apiParameters.ScanAndPayPara(
                nonce,
                upi,
                amt,
                points,
                name,
                note,
                charge
            )
            // ScanAndPayPara returns a nullable value. The !! throws NullPointerException when it
            // is null, the outer catch prints it, and no request is sent.
            CallApiOps().makeApiCall(
                activity,
                token, nonce, param!!, ApiCallType.ScanAndPayApiName,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        // This onSuccess has no try, so a malformed reply or a null model throws
                        // out of it.
                        val result = Gson().fromJson(response, WithdrawScanPointsModel::class.java)
                        // The scan and pay models expose transactionStatus and tigerInApp.
                        // checkStatusAsync reads the same two names from
                        // WithdrawScanResponseModel.
                        val resultStatus = result.transactionStatus
                        val triggerInApp = result.tigerInApp
                        HandlerOps.onPostExecute(
                            activity,
                            resultStatus,
                            triggerInApp,
                            result,
                            scanToPayCallback(result,this@AllApiOps)
                        )
                    }

                    override fun onError(error: String?) {}
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Signs in with the given SignUpResponse. The builder gets the activity as well as the
     * response.
     */
    fun loginProcessAsync(loginResponse: SignUpResponse) {
        try {
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            val param = apiParameters.SignInPara(nonce, loginResponse, activity)
            CallApiOps().makeApiCall(
                activity,
                SharedOps(activity).getString("userToken", ""), nonce, param,
                ApiCallType.LoginApiName,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        val result =
                            Gson().fromJson(response, SignUpResponseModel::class.java)
                        val resultStatus = result.responseStatus
                        // The in-app trigger is fixed as an empty string, and the reply's own
                        // trigger field is not read.
                        val triggerInApp = ""
                        // loginProcessCallback takes this instance first and the result second,
                        // the reverse of every other callback factory in this class.
                        HandlerOps.onPostExecute(
                            activity,
                            resultStatus,
                            triggerInApp,
                            result,
                            loginProcessCallback(this@AllApiOps,result)
                        )
                    }
                    override fun onError(error: String?) {
                    }
                }
            )
        } catch (e: Exception) {
            // The catch closes the dialog even though this method never opens one, so a dialog
            // opened by the caller is closed when the request cannot be built or sent.
            e.printStackTrace()
            DialogUtilsOps.dismissWebDialog()
        }
    }

    /**
     * The title argument is accepted here but is not among the values passed to
     * WithdrawPointsPara below.
     */
    fun claimPointsAsync(
        optionId: String?,
        title: String?,
        type: String?,
        address: String?
    ) {
        try {
            // The dialog opens before the nonce is drawn. It is closed as the first step of
            // onSuccess or in the outer catch.
            DialogUtilsOps.showWebDialog(activity)
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            // optionId, type and address are nullable and go to WithdrawPointsPara unchanged, in
            // that order after the nonce.
            val param = apiParameters.WithdrawPointsPara(nonce, optionId, type, address)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, param, ApiCallType.RedeemPointsApiName,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        // Closing the dialog comes before the parse. This onSuccess has no try, so
                        // a throw below still leaves the dialog closed.
                        DialogUtilsOps.dismissWebDialog()
                        val result = Gson().fromJson(
                            response,
                            PointsWithdrawResponseModel::class.java
                        )
                        val resultStatus = result.responseStatus
                        val triggerInApp = result.triggerInApp
                        HandlerOps.onPostExecute(
                            activity,
                            resultStatus,
                            triggerInApp,
                            result,
                            claimPointsCallback(result,this@AllApiOps)
                        )
                    }
                    override fun onError(error: String?) {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            DialogUtilsOps.dismissWebDialog()
        }
    }

    /**
     * Validates the scanned string with ValidateUpiPara. The reply is parsed into
     * GiveawayResponseModel, not a model specific to this request, and routed through
     * validateCallback.
     */
    fun validateAsync(scan: String) {
        try {
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            // ValidateUpiPara returns a nullable value, made non-null by the !! on the call below.
            // A null throws there and is caught by the outer catch, so nothing is sent.
            val param = apiParameters.ValidateUpiPara(nonce, scan)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, param!!, ApiCallType.ValidateUpiApiName ,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        val result = Gson().fromJson(
                            response,
                            GiveawayResponseModel::class.java
                        )
                        val resultStatus = result.responseStatus
                        val triggerInApp = result.triggerInApp
                        HandlerOps.onPostExecute(
                            activity,
                            resultStatus, triggerInApp, result,
                            validateCallback(result,this@AllApiOps)
                        )
                    }
                    override fun onError(error: String?) {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Loads payment details for one withdrawal. The reply is parsed into HistoryResponseModel, the
     * same model getPointsHistoryAsync uses.
     */
    fun paymentInfoAsync(withdrawId: String) {
        try {
            val nonce= UtilityOps.getRandomNumber(1,1000000)
            val param= apiParameters.PaymentDetailsPara(nonce,withdrawId)
            // The !! turns a null from PaymentDetailsPara into a NullPointerException that the
            // outer catch prints. That catch does not dismiss the dialog, unlike the one in
            // onSuccess.
            CallApiOps().makeApiCall(activity,token,nonce,param!!, ApiCallType.PaymentDetailApiName,object :CallBackApi<EncryptModel>{
                override fun onSuccess(response: String) {
                    try {
                        // No dialog is opened in this method. The dismissal closes one the caller
                        // opened before requesting the details.
                        DialogUtilsOps.dismissWebDialog()
                        val result= Gson().fromJson(response, HistoryResponseModel::class.java)
                        val resultStatus=result.responseStatus
                        val triggerInApp=result.triggerInApp
                        HandlerOps.onPostExecute(activity,resultStatus,triggerInApp,result, paymentInfoCallback(result,this@AllApiOps))
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
                override fun onError(error: String?) {
                }

            })
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Checks a scan and pay transaction by id. This onSuccess has no try, and the status is read
     * from transactionStatus, as in scanToPayAsync.
     */
    fun checkStatusAsync(id: String) {
        try {
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            val param = apiParameters.CheckScanAndPayStatusPara(nonce, id)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, param,ApiCallType.CheckStatusApiName,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        // WithdrawScanResponseModel is a different class from the
                        // WithdrawScanPointsModel that scanToPayAsync parses, though both are read
                        // through the same two field names.
                        val result = Gson().fromJson(response, WithdrawScanResponseModel::class.java)
                        val resultStatus = result.transactionStatus
                        val triggerInApp = result.tigerInApp
                        HandlerOps.onPostExecute(
                            activity,
                            resultStatus,
                            triggerInApp,
                            result,
                            checkStatusCallback(result,this@AllApiOps)
                        )
                    }
                    override fun onError(error: String?) {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves a spin result. point and blockId go to SaveSpinApiPara after the nonce.
     */
    fun updateSpinAsync(
        point: String,
        blockId: String
    ) {
        try {
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            val param = apiParameters.SaveSpinApiPara(nonce, point, blockId)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, param,ApiCallType.SaveSpinApiName,
                object : CallBackApi<EncryptModel> {
                    // The reply is parsed into DailySpinResponse, the model loadSpinAsync uses,
                    // but it is handed to updateSpinCallback.
                    override fun onSuccess(response: String) {
                        try {
                            val result = Gson().fromJson(
                                response,
                                DailySpinResponse::class.java
                            )
                            val resultStatus = result.responseStatus
                            val triggerInApp = result.triggerInApp
                            HandlerOps.onPostExecute(
                                activity,
                                resultStatus, triggerInApp, result,
                                updateSpinCallback(result,this@AllApiOps)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(error: String?) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Sends a quick maths result without a dialog.
     */
    fun updateQuickMathsAsync(points: String, score: String) {
        try {
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            // Argument order for SaveQuickMathPara is nonce, points, score.
            val param = apiParameters.SaveQuickMathPara(nonce, points, score)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, param, ApiCallType.SaveQuickMathsApiName ,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        try {
                            // The reply type is QuickMathResponse, the same as
                            // loadQuickMathsAsync, but it is routed through
                            // updateQuickMathsCallback.
                            val result = Gson().fromJson(response, QuickMathResponse::class.java)
                            val resultStatus = result.responseStatus
                            val triggerInApp = result.triggerInApp
                            HandlerOps.onPostExecute(
                                activity,
                                resultStatus, triggerInApp, result,
                                updateQuickMathsCallback(result,this@AllApiOps)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(error: String?) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Sends a color tap score without a dialog. The reply is routed through
     * updateColorTapCallback.
     */
    fun updateColorTapAsync(score: String?) {
        try {
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            // score may be null and is passed on unchanged to the parameter builder.
            val params = apiParameters.SaveColorTapApiPara(nonce, score)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, params ,ApiCallType.SaveColorTapApiName,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        try {
                            val result = Gson().fromJson(
                                response,
                                TapColorResponse::class.java
                            )
                            val resultStatus = result.responseStatus
                            val triggerInApp = result.triggerInApp
                            HandlerOps.onPostExecute(
                                activity,
                                resultStatus, triggerInApp, result,
                                updateColorTapCallback(result,this@AllApiOps)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(error: String?) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records a watched video. The builder takes videoId and points ahead of the nonce, one of the
     * builders with the nonce last.
     */
    fun updateWatchVideoAsync(videoId: String, points: String) {
        try {
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            val params =
                apiParameters.SaveWatchVideoApiPara(videoId, points, nonce)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, params, ApiCallType.SaveWatchVideoApiName ,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        try {
                            val result = Gson().fromJson(response, WatchVideoResponse::class.java)
                            val resultStatus = result.responseStatus
                            val triggerInApp = result.triggerInApp
                            HandlerOps.onPostExecute(
                                activity,
                                resultStatus,
                                triggerInApp,
                                result,
                                updateWatchVideoCallback(result,this@AllApiOps)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(error: String?) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * dayPoints and dayId may be null; they go unchanged to SaveDailyLoginPara. The dialog opened here
     * is dismissed at the start of onSuccess or in the outer catch.
     */
    fun storeDailyLoginAsync(dayPoints: String?, dayId: String?) {
        try {
            // The dialog opens before the request is built, so a throw while building still
            // reaches the catch that closes it.
            DialogUtilsOps.showWebDialog(activity)
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            val param =
                apiParameters.SaveDailyLoginPara(nonce, dayPoints, dayId)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, param, ApiCallType.SaveDailyLoginApiName ,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        try {
                            DialogUtilsOps.dismissWebDialog()
                            // The declared non-null type throws here if Gson returns null. The
                            // dismissal above has already run, so the catch only needs to print.
                            val result: DailyLoginResponse =
                                Gson().fromJson(
                                    response,
                                    DailyLoginResponse::class.java
                                )
                            val resultStatus = result.responseStatus
                            val triggerInApp = result.triggerInApp
                            HandlerOps.onPostExecute(
                                activity,
                                resultStatus, triggerInApp, result,
                                storeDailyLoginCallback(result,this@AllApiOps)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(error: String?) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
            DialogUtilsOps.dismissWebDialog()
        }
    }

    /**
     * Redeems a bonus code. This is the only request besides loadSplashAsync that handles its
     * reply directly, without HandlerOps.onPostExecute.
     */
    fun storeBonusCodeAsync(code: String) {
        try {
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            val param = apiParameters.SaveGiveawayPara(nonce, code)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, param,ApiCallType.SaveGiveawayApiName ,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        // No dialog is shown in this method, yet it is dismissed on success and in
                        // the outer catch, closing one opened by the caller.
                        DialogUtilsOps.dismissWebDialog()
                        val result = Gson().fromJson(
                            response,
                            GiveawayResponseModel::class.java
                        )
                        // The !! throws if responseStatus is null, and no try wraps this
                        // onSuccess. contains matches anywhere in the text: "5" and "15" take the
                        // error branch, while "1" does not.
                        if (result.responseStatus!!.contains("5")) {
                            UtilityOps.handleErrorStatus(activity)
                        } else {
                            // A non-empty token in the reply overwrites userToken in SharedOps.
                            // The token field of this instance keeps its old value, but
                            // loginProcessAsync and supportOperationAsync read the new one.
                            if (!UtilityOps.isStringNullOrEmpty(result.authenticationToken)) SharedOps(activity).putString(
                                "userToken",
                                result.authenticationToken!!
                            )
                            // activity is a val, so the is-check smart-casts it. When this
                            // instance belongs to any other Activity, the bonus data is simply not
                            // passed on.
                            if (activity is GiveawayActivity) activity.saveBonusData(
                                result
                            )
                            // The Firebase In-App Messaging event is fired only when the reply
                            // carries a non-empty trigger. The !! is then only reached for a value
                            // the check has already seen.
                            if (!UtilityOps.isStringNullOrEmpty(result.triggerInApp)) FirebaseInAppMessaging.getInstance()
                                .triggerEvent(result.triggerInApp!!)
                        }
                    }

                    override fun onError(error: String?) {}
                })
        } catch (e: Exception) {
            DialogUtilsOps.dismissWebDialog()
            e.printStackTrace()
        }
    }


    /**
     * Loads one support ticket. The reply is parsed into ContactResponseModel, which
     * supportOperationAsync also uses.
     */
    fun ticketInfoAsync(ticketId: String) {
        try {
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            val param = apiParameters.GetTicketDetailsPara(nonce, ticketId)
            // A null from GetTicketDetailsPara fails on the !! in this call, before anything is
            // sent. The outer catch prints it without touching the dialog.
            CallApiOps().makeApiCall(
                activity,
                token, nonce, param!!,ApiCallType.TicketDetailApiName,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        // No dialog is opened here, and this onSuccess has no try. The dismissal
                        // runs before the parse, so a failed parse still closes the caller's
                        // dialog.
                        DialogUtilsOps.dismissWebDialog()
                        val result = Gson().fromJson(
                            response,
                            ContactResponseModel::class.java
                        )
                        val resultStatus = result.responseStatus
                        val triggerInApp = result.triggerInApp
                        HandlerOps.onPostExecute(
                            activity,
                            resultStatus,
                            triggerInApp,
                            result,
                            ticketInfoCallback(result,this@AllApiOps)
                        )
                    }

                    override fun onError(error: String?) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Requests account deletion. No dialog is opened here, but onSuccess and the outer catch both
     * dismiss one.
     */
    fun deleteAccountAsync() {
        try {
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            val params = apiParameters.DeleteAccountPara(nonce)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, params ,ApiCallType.DeleteAccountApiName,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        try {
                            // Dismissal sits inside the try, so it runs first even when the
                            // non-null typed parse below throws.
                            DialogUtilsOps.dismissWebDialog()
                            val result: DeleteResponse =
                                Gson().fromJson(
                                    response,
                                    DeleteResponse::class.java
                                )
                            val resultStatus = result.responseStatus
                            val triggerInApp = result.triggerInApp
                            HandlerOps.onPostExecute(
                                activity,
                                resultStatus, triggerInApp, result,
                                deleteAccountCallback(result,this@AllApiOps)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(error: String?) {}
                })
        } catch (e: Exception) {
            DialogUtilsOps.dismissWebDialog()
            e.printStackTrace()
        }
    }
    /**
     * Fetches share data for one task. taskId and type go ahead of the nonce, and type is also
     * given to getOfferShareCallback.
     */
    fun getOfferShareAsync(taskId: String, type: String) {
        try {
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            val param = apiParameters.OfferShareApiPara(taskId, type, nonce)
            CallApiOps().makeApiCall(
                activity,
                token, nonce, param ,ApiCallType.OfferShareApiName,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        try {
                            // ReferModel is the model inviteUserAsync uses too. Only the callback
                            // differs between the two requests.
                            val result = Gson().fromJson(response, ReferModel::class.java)
                            val resultStatus = result.responseStatus
                            val triggerInApp = result.triggerInApp
                            HandlerOps.onPostExecute(
                                activity,
                                resultStatus, triggerInApp, result,
                                getOfferShareCallback(result,this@AllApiOps,type)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(error: String?) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Submits a support message or ticket update with a dialog. All seven strings are forwarded to
     * SubmitFeedBackPara, and ticketId also goes to the callback.
     */
    fun supportOperationAsync(
        emailId: String,
        message: String,
        mobileNumber: String,
        withdrawId: String,
        transactionId: String,
        ticketId: String,
        closeTicket: String
    ) {
        try {
            DialogUtilsOps.showWebDialog(activity)
            val nonce = UtilityOps.getRandomNumber(1, 1000000)
            // mobileNumber goes before message in the builder's argument list, the reverse of this
            // method's parameter order; keep that order when editing either side.
            val param = apiParameters.SubmitFeedBackPara(
                nonce,
                emailId,
                mobileNumber,
                message,
                withdrawId,
                transactionId,
                ticketId,
                closeTicket
            )
            // Like loginProcessAsync, this reads userToken from SharedOps when called rather than
            // using the cached token field.
            CallApiOps().makeApiCall(
                activity,
                SharedOps(activity).getString("userToken", ""),
                nonce,
                param,
                ApiCallType.SupportApiName,
                object : CallBackApi<EncryptModel> {
                    override fun onSuccess(response: String) {
                        try {
                            DialogUtilsOps.dismissWebDialog()
                            val result = Gson().fromJson(
                                response,
                                ContactResponseModel::class.java)
                            val resultStatus = result.responseStatus
                            val triggerInApp = result.triggerInApp
                            // ticketId is handed to supportOperationCallback along with the parsed
                            // reply, tying the reply to the ticket it was sent for.
                            HandlerOps.onPostExecute(
                            activity,
                            resultStatus,
                            triggerInApp,
                            result,
                            supportOperationCallback(result,this@AllApiOps,ticketId))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(error: String?) {}
                })
        } catch (e: Exception) {
            // The trace is printed first and the dialog is then closed, but only for failures
            // while building or sending the request.
            e.printStackTrace()
            DialogUtilsOps.dismissWebDialog()
        }
    }
}
