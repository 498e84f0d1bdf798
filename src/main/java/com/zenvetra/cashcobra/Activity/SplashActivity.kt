/*
 * Runs the launch screen. On creation it fixes portrait mode, styles the system bars, inflates the
 * splash layout and starts the splash data load. It then records open counts, captures any
 * notification payload and reads the install referrer once, saving all of it through SharedOps.
 * initAds reads the stored SplashData JSON, starts the AppLovin SDK when the ad flag begins with
 * "1", and plays the Lottie animation. When the animation ends, a post runs goToMainScreen 100 ms
 * later; the shared handler field lets Back or navigation cancel that post. The shared
 * referrerClient field lets onStop close the referrer connection.
 */
package com.zenvetra.cashcobra.Activity

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.zenvetra.cashcobra.Activity.Main.MainActivity
import com.zenvetra.cashcobra.Activity.Main.SignUpActivity
import com.zenvetra.cashcobra.AdsOps.AppAdsOps
import com.zenvetra.cashcobra.ApiUtils.AllApiOps
import com.zenvetra.cashcobra.AppModelClass.SplashResponse
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.ActivitySplashBinding
import com.google.gson.Gson
import com.safedk.android.utils.Logger
import org.json.JSONException
import org.json.JSONObject
import kotlin.system.exitProcess

@Suppress("DEPRECATION")
class SplashActivity : AppCompatActivity() {

    /**
     * Built by hand in onCreate from the inflated root and the animation view, so it must be set
     * before splashAnimation reads it.
     */
    lateinit var binding : ActivitySplashBinding
    /**
     * Created only when the animation ends; removeHandler clears its pending posts so a Back press
     * or a navigation stops the delayed move.
     */
    var handler: Handler? = null
    /**
     * Kept as a field so handleReferrerData and onStop can end the same connection that
     * checkReferralStatus opens.
     */
    var referrerClient: InstallReferrerClient? = null
    private var isRevealed = false

    /**
     * The flag is written before connecting, so the referrer is queried at most once while the
     * stored flag stays set, even if setup fails. FEATURE_NOT_SUPPORTED, SERVICE_UNAVAILABLE and
     * any other code are ignored with no retry.
     */
    private fun checkReferralStatus() {
        if (!SharedOps(this).getBoolean("isReferralChecked", false)) {
            SharedOps(this).putBoolean("isReferralChecked", true)
            referrerClient = InstallReferrerClient.newBuilder(this).build()
            referrerClient!!.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> handleReferrerData()
                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED, InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {}
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {}
            })
        }
    }

    /**
     * Counts opens per day. A stored date equal to today adds one to todayOpen; a new date or
     * first launch stores today, sets todayOpen to 1 and adds one to totalOpen. For example,
     * todayOpen 3 on the same day becomes 4, while a new day with totalOpen 10 gives todayOpen 1
     * and totalOpen 11, so totalOpen counts days opened.
     */
    private fun handleAppInstallDate() {
        val dateFromPref = SharedOps(this).getString("appOpenDate", "")!!
        val currentDeviceDate = UtilityOps.currentDate()
        if (dateFromPref.isNotEmpty()) {
            if (dateFromPref == currentDeviceDate) {
                SharedOps(this).putInt(SharedOps(this).getInt(0, "todayOpen") + 1, "todayOpen")
            } else {
                SharedOps(this).putString("appOpenDate", currentDeviceDate)
                SharedOps(this).putInt(1, "todayOpen")
                SharedOps(this).putInt(SharedOps(this).getInt(0, "totalOpen") + 1, "totalOpen")
            }
        } else {
            SharedOps(this).putString("appOpenDate", currentDeviceDate)
            SharedOps(this).putInt(1, "todayOpen")
            SharedOps(this).putInt(SharedOps(this).getInt(0, "totalOpen") + 1, "totalOpen")
        }
    }

    /**
     * The launch counts as from a notification when the extras hold a non-blank "bundle" string or
     * a "Notification_Id" that parses to a positive integer. A non-blank "bundle" is stored as
     * notificationData as is; otherwise all extras are turned into a JSON object and its text is
     * stored. Any other case, or any exception such as toInt failing on a non-numeric id, stores
     * false.
     */
    private fun handleNotificationIntent() {
        try {
            val bundle = this.intent.extras
            // trim { it <= ' ' } strips spaces and control characters, so "  " counts as blank; &&
            // binds tighter than ||, so either condition alone is enough.
            if (bundle != null && (bundle.containsKey("bundle") && bundle.getString("bundle")!!.trim { it <= ' ' }.isNotEmpty() || (bundle.containsKey("Notification_Id") && bundle.getString(
                    "Notification_Id"
                )!!.trim { it <= ' ' }.isNotEmpty() && bundle.getString("Notification_Id")!!
                    .trim { it <= ' ' }.toInt() > 0))
            ) {
                SharedOps(this).putBoolean("isFromNotification", true)
                val dataObject = JSONObject()
                val keys = bundle.keySet()
                for (key in keys) {
                    try {
                        // A JSONException for one key is swallowed so the remaining extras are
                        // still copied.
                        dataObject.put(key, JSONObject.wrap(bundle[key]))
                    } catch (e: JSONException) {
                    }
                }
                if (!UtilityOps.isEmptyOrNull(bundle.getString("bundle"))) {
                    SharedOps(this).putString(
                        "notificationData",
                        bundle.getString("bundle")!!
                    )
                } else {
                    SharedOps(this).putString("notificationData", dataObject.toString())
                }
            } else {
                SharedOps(this).putBoolean("isFromNotification", false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SharedOps(this).putBoolean("isFromNotification", false)
        }
    }

    /**
     * Splits the referrer string on & into key=value pairs kept in order, e.g.
     * "utm_source=app_referral&utm_content=ABC" stores ReferData "ABC". Any non-null referrer
     * string is also saved whole as UTM_Source, and finally ends the connection whether or not
     * parsing threw.
     */
    private fun handleReferrerData() {
        try {
            val response = referrerClient!!.installReferrer
            if (response != null) {
                val referrerUrl: String? = response.installReferrer
                if (referrerUrl != null) {
                    val referrerParams = referrerUrl.split("&").toTypedArray()
                    val params = LinkedHashMap<String, String>()
                    for (param in referrerParams) {
                        val key = param.indexOf("=")
                        if (key > 0) {
                            // Splitting at the first '=' keeps later '=' signs inside the value; a
                            // pair with no '=' or an empty key is dropped, and a repeated key
                            // keeps its last value.
                            params[param.substring(0, key)] = param.substring(key + 1)
                        }
                    }
                    // ReferData is written only for app_referral installs; a missing utm_content
                    // stores an empty string.
                    if (params["utm_source"] == "app_referral") {
                        SharedOps(this).putString("ReferData", params["utm_content"] ?: "")
                    }
                    SharedOps(this).putString("UTM_Source", referrerUrl)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            referrerClient!!.endConnection()
        }
    }

    private fun splashAnimation() {
        binding.animationView.playAnimation()
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // A new Handler replaces the field on each animation end, so removeHandler clears
                // posts only on the latest one.
                handler = Handler(Looper.getMainLooper())

                if (!SharedOps(this@SplashActivity).getBoolean(
                        "isFromNotification",
                        false
                    ) && SharedOps(
                        this@SplashActivity
                    ).getBoolean("isLogin", false)
                ) {
                    handler!!.postDelayed({ moveToMainActivity() }, 100)
                } else {
                    handler!!.postDelayed(
                        { moveToMainActivity() },
                        100
                    )
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

    }
    /**
     * Cancels the pending delayed navigation, then ends the whole process with status 0 instead of
     * only finishing this screen.
     */
    override fun onBackPressed() {
        removeHandler()
        super.onBackPressed()
        exitProcess(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val activity = UtilityOps.StatusBar(this).activity
        val window = activity.window
        // Assigning this single flag replaces any other UI visibility flags on the decor view,
        // giving dark navigation icons over the white bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        window.navigationBarColor = activity.getColor(R.color.white)
        window.statusBarColor = activity.getColor(R.color.bg_light)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // If animationView is missing, this fails at once with its resource name instead of
        // failing later on a null view.
        val rootView = layoutInflater.inflate(R.layout.activity_splash, null, false)
        val animationView = ViewBindings.findChildViewById<LottieAnimationView>(rootView, R.id.animationView)
        if (animationView == null) {
            val resourceName = rootView.resources.getResourceName(R.id.animationView)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = ActivitySplashBinding(rootView as RelativeLayout, animationView)
        setContentView(binding.rootView)

        // The splash data request starts first; the three bookkeeping steps below then run in this
        // order on the main thread.
        AllApiOps(this).loadSplashAsync()

        handleAppInstallDate()
        handleNotificationIntent()
        checkReferralStatus()
    }

    /**
     * Picks the next screen from stored flags: without isLogin it opens SignUpActivity for both
     * isOnBoarding values, and with isLogin it opens MainActivity. CLEAR_TASK with NEW_TASK
     * empties the task first, so Back from the next screen does not return here.
     */
    fun goToMainScreen() {
        try {
            var mainIntent: Intent? = null
            if (!SharedOps(this).getBoolean("isLogin",false)) {
                if (!SharedOps(this).getBoolean("isOnBoarding",false)) {
                    mainIntent = Intent(this, SignUpActivity::class.java)
                    mainIntent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivitySafely(this, mainIntent)
                } else {
                    mainIntent = Intent(this, SignUpActivity::class.java)
                    mainIntent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivitySafely(this, mainIntent)
                }
            } else {
                mainIntent = Intent(this, MainActivity::class.java)
                mainIntent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivitySafely(this, mainIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears pending posts before navigating, so nothing else queued on the handler runs
     * afterwards.
     */
    fun moveToMainActivity() {
        try {
            removeHandler()
            goToMainScreen()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ends the referrer connection whenever the activity stops, even though handleReferrerData's
     * finally may also end it; an exception here is only logged.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (referrerClient != null) {
                referrerClient!!.endConnection()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * SplashData must already hold valid JSON: Gson returns null for an empty string and the !!
     * then throws. The SDK starts only when appLovinAdVisible is non-empty and starts with "1",
     * e.g. "1" or "10", but the animation plays either way.
     */
    fun initAds() {
        val model = Gson().fromJson(SharedOps(this).getString("SplashData", ""), SplashResponse::class.java)!!
        if (!UtilityOps.isEmptyOrNull(model.appLovinAdVisible) && model.appLovinAdVisible!!.startsWith("1")) {
            AppLovinSdk.getInstance(this@SplashActivity).setMediationProvider("max")
            AppLovinSdk.initializeSdk(this) { onAppLovinSdkInitialized(this, it) }
        }
        splashAnimation()
    }
    private fun removeHandler(){
        handler?.removeCallbacksAndMessages(null)
    }
    companion object {
        /**
         * Runs after SDK setup: disables ads and personalized ads, then initializes AppAdsOps with
         * this activity; the configuration is not read.
         */
        fun onAppLovinSdkInitialized(activity: SplashActivity, configuration: AppLovinSdkConfiguration?) {
            AppAdsOps().setAdsEnabled(false)
            AppAdsOps().setPersonalizedAds(false)
            AppAdsOps().initialize(activity)
        }

        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
