/*
 * Runs the refer-and-earn screen. onCreate starts an invite request through AllApiOps and binds
 * the click handlers. initializeInviteData takes a ReferModel, stores it, and fills the referral
 * code, points, how-it-works list, optional HTML note and top banner. History and wallet taps
 * check for a network and then the "isLogin" flag before navigating. A share tap waits until a
 * model is stored, then callInviteFriends and ReferMessage build an ACTION_SEND intent, attaching
 * a cached image from files/images when the model has an image URL, or handing the download to
 * ReferImageOps when that file is missing.
 */
package com.zenvetra.cashcobra.Activity.Main

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvetra.cashcobra.Activity.MyWalletActivity
import com.zenvetra.cashcobra.AdsOps.AppAdsOps
import com.zenvetra.cashcobra.AdsOps.AppLifeCycleOps
import com.zenvetra.cashcobra.ApiUtils.AllApiOps
import com.zenvetra.cashcobra.AppModelClass.ReferModel
import com.zenvetra.cashcobra.Binders.HowReferWorksBinder
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.ReferImageOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.ActivityReferAndEarnBinding
import com.safedk.android.utils.Logger

import java.io.File

class ReferAndEarnActivity : AppCompatActivity() {
    /**
     * Inflated in onCreate; being lateinit, any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityReferAndEarnBinding
    /**
     * Stays null until initializeInviteData runs; the share handler returns early while it is
     * null.
     */
    var inviteResponseModel: ReferModel? = null

    /**
     * elapsedRealtime of the last accepted share tap, used to drop taps that come within 1000 ms
     * of it.
     */
    var lastClickTime: Long = 0
    /**
     * "1" targets WhatsApp, "2" targets Telegram, and any other value opens a chooser; the share
     * handler here always sets "0".
     */
    var shareType = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        UtilityOps.StatusBar(this@ReferAndEarnActivity).setup()
        binding = ActivityReferAndEarnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The request starts before the listeners exist, so every handler must cope with
        // inviteResponseModel still being null.
        asyncCall()
        initializeOps()
    }

    private fun asyncCall() {
        AllApiOps(this).inviteUserAsync()
    }

    private fun initializeOps() {
        // The history icon and layoutHistory do the same thing: network check, then login check,
        // then AllHistoryActivity with type "40" and the history title.
        binding.ivHistory.setOnClickListener {
            if (UtilityOps.isNetworkAvailable(this@ReferAndEarnActivity)) {
                if (SharedOps(this@ReferAndEarnActivity).getBoolean("isLogin", false)) {
                    startContextActivityLogged(
                        this@ReferAndEarnActivity,
                        Intent(
                            this@ReferAndEarnActivity,
                            AllHistoryActivity::class.java
                        ).putExtra("type", "40").putExtra(
                            "title",
                            "Refer & Earn History"
                        )
                    )
                } else {
                    DialogUtilsOps.showUserLoginPrompt(this@ReferAndEarnActivity)
                }
            } else {
                DialogUtilsOps.showInternetError(this@ReferAndEarnActivity, true)
            }
        }
        binding.layoutHistory.setOnClickListener {
            if (UtilityOps.isNetworkAvailable(this@ReferAndEarnActivity)) {
                if (SharedOps(this@ReferAndEarnActivity).getBoolean("isLogin", false)) {
                    startContextActivityLogged(
                        this@ReferAndEarnActivity,
                        Intent(
                            this@ReferAndEarnActivity,
                            AllHistoryActivity::class.java
                        ).putExtra("type", "40").putExtra(
                            "title",
                            "Refer & Earn History"
                        )
                    )
                } else {
                    DialogUtilsOps.showUserLoginPrompt(this@ReferAndEarnActivity)
                }
            } else {
                DialogUtilsOps.showInternetError(this@ReferAndEarnActivity, true)
            }
        }
        binding.ivBack.setOnClickListener { onBackPressed() }
        // Same gating as history, but opens MyWalletActivity.
        binding.layoutWallet.setOnClickListener {
            if (UtilityOps.isNetworkAvailable(this@ReferAndEarnActivity)) {
                if (SharedOps(this@ReferAndEarnActivity).getBoolean("isLogin", false)) startContextActivityLogged(
                    this@ReferAndEarnActivity,
                    Intent(
                        this@ReferAndEarnActivity,
                        MyWalletActivity::class.java
                    )
                ) else DialogUtilsOps.showUserLoginPrompt(this@ReferAndEarnActivity)
            } else {
                DialogUtilsOps.showInternetError(this@ReferAndEarnActivity, true)
            }
        }
        // Copies whatever tvReferralCode shows at that moment, trimmed of characters up to space,
        // so before initializeInviteData sets the code the prefix goes with the view's initial
        // text.
        binding.layoutCopyCode.setOnClickListener {
            val clipboard =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                "Copied Text",
                ("Cash Cobra refer code: " + binding.tvReferralCode.getText().toString().trim { it <= ' ' })
            )
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                this@ReferAndEarnActivity,
                "Copied!",
                Toast.LENGTH_SHORT
            ).show()
        }
        binding.layoutShare.setOnClickListener {
            if (UtilityOps.isNetworkAvailable(this@ReferAndEarnActivity)) {
                // Debounce example: an accepted tap at 5000 ms blocks a tap at 5600 (600 < 1000),
                // while one at 6100 passes. The timestamp is stored before the null check below,
                // so a tap made before the reply still starts the 1 s window.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
                lastClickTime = SystemClock.elapsedRealtime()
                shareType = "0"
                // Nothing to share until the invite reply has come
                callInviteFriends(inviteResponseModel?.shareMessage ?: return@setOnClickListener)
            } else {
                DialogUtilsOps.showInternetError(this@ReferAndEarnActivity, true)
            }
        }
        // Sign-up opens without network or login checks; any exception is printed and dropped.
        binding.btnSignUp.setOnClickListener {
            try {
                startContextActivityLogged(
                    this@ReferAndEarnActivity,
                    Intent(this@ReferAndEarnActivity, SignUpActivity::class.java)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Re-checks login, because the share handler only checks the network. Any exception, including
     * a NullPointerException from the !! reads of the model, is caught and printed.
     */
    private fun callInviteFriends(message: String) {
        try {
            if (!SharedOps(
                    this@ReferAndEarnActivity
                ).getBoolean("isLogin", false)
            ) {
                DialogUtilsOps.showUserLoginPrompt(this@ReferAndEarnActivity)
            } else {
                // Cleared just before another app is brought up for the share.
                AppLifeCycleOps.shouldHandleForeground = false
                // A non-empty image URL selects the image share; otherwise "" is passed so
                // ReferMessage takes its text-only branch.
                if (!UtilityOps.isNullOrEmpty(
                        inviteResponseModel!!.shareImageUrl
                    )
                ) {
                    ReferMessage(
                        this@ReferAndEarnActivity,
                        inviteResponseModel!!.shareImageUrl!!,
                        inviteResponseModel!!.shareMessage!!
                    )
                } else {
                    ReferMessage(
                        this@ReferAndEarnActivity,
                        "",
                        inviteResponseModel!!.shareMessage!!
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun ReferMessage(activity: Activity, imageUrl: String, message: String) {
        if (imageUrl.trim { it <= ' ' }.length > 0) {
            // Takes the last path segment; dropLastWhile removes trailing empty pieces, so
            // "x/y/pic.jpg" gives "pic.jpg" and "x/y/" gives "y".
            val parts = imageUrl.trim { it <= ' ' }.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val imageName = parts[parts.size - 1]
            var extension = ""

            if (imageName.contains(".")) {
                // Uses the last dot, so "pic.v2.jpg" yields ".jpg", and a name with no dot keeps
                // an empty extension.
                extension = imageName.substring(imageName.lastIndexOf("."))
            }
            // Files without a known image extension are stored as .png
            var nameSuffix = ".png"
            // The match is case-sensitive: "pic.jpg" is stored as "pic.jpg", while "pic.JPG" or
            // "pic.webp" become "pic.JPG.png" and "pic.webp.png".
            if (extension == ".gif" || extension == ".jpg" || extension == ".png") {
                nameSuffix = ""
            }
            // The cached file lives under filesDir/images.
            val imageDirectory = File(activity.filesDir, "images")
            if (!imageDirectory.exists()) imageDirectory.mkdirs()
            val imageFile = File(imageDirectory, imageName + nameSuffix)
            // A cached file is shared at once. Otherwise ReferImageOps gets the same target file,
            // URL, message and shareType, but only when a network is available; without one the
            // tap does nothing.
            if (imageFile.exists()) {
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    // The authority is packageName plus ".provider". getUriForFile throws
                    // IllegalArgumentException if no configured path covers the file, and the
                    // catch below absorbs it.
                    val uri: Uri = FileProvider.getUriForFile(
                        activity.applicationContext,
                        activity.packageName + ".provider",
                        imageFile
                    )
                    intent.setType("image/*")
                    // Matches ".gif" anywhere in the URL, not only as the extension.
                    if (imageUrl.contains(".gif")) {

                        intent.setType("image/gif")
                    } else {

                        intent.setType("image/*")
                    }
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.invite_friends))
                    intent.putExtra(Intent.EXTRA_TEXT, message)
                    // With setPackage, startActivity throws ActivityNotFoundException when that
                    // app is not installed; the catch only prints it.
                    if (shareType == "1") {
                        intent.setPackage("com.whatsapp")
                        startActivityLogged(activity, intent)
                    } else if (shareType == "2") {
                        intent.setPackage("org.telegram.messenger")
                        startActivityLogged(activity, intent)
                    } else {
                        startActivityLogged(activity, Intent.createChooser(intent, "Share"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                if (UtilityOps.isNetworkAvailable(this)) {
                    ReferImageOps(activity, imageFile, imageUrl, message, shareType).execute()
                }
            }
        } else {
            // Text-only share for an empty image URL, with the same WhatsApp, Telegram or chooser
            // routing by shareType.
            try {
                val share = Intent(Intent.ACTION_SEND)
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.invite_friends))
                share.putExtra(Intent.EXTRA_TEXT, message)
                share.setType("text/plain")
                if (shareType == "1") {
                    share.setPackage("com.whatsapp")
                    startActivityLogged(activity, share)
                } else if (shareType == "2") {
                    share.setPackage("org.telegram.messenger")
                    startActivityLogged(activity, share)
                } else {
                    startActivityLogged(activity, Intent.createChooser(share, "Share"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun initializeInviteData(responseModel: ReferModel) {
        UtilityOps.setUserPoints(this@ReferAndEarnActivity, binding.tvPoints)
        // The interstitial is shown only when isShowAds is exactly "1".
        if (!UtilityOps.isNullOrEmpty(responseModel.isShowAds) && responseModel.isShowAds.equals(
                "1",
                ignoreCase = false
            )
        ) {
            AppAdsOps().showInterstitialAd(this, null)
        }
        // Exactly one of the logged-in and logged-out layouts is visible, according to the
        // "isLogin" flag.
        binding.layoutLoggedOut.setVisibility(if (SharedOps(this@ReferAndEarnActivity).getBoolean("isLogin", false)) View.GONE else View.VISIBLE)
        binding.layoutLoggedIn.setVisibility(if (SharedOps(this@ReferAndEarnActivity).getBoolean("isLogin", false)) View.VISIBLE else View.GONE)

        // From here on, share taps are no longer ignored.
        inviteResponseModel = responseModel
        val adapter = HowReferWorksBinder(
            this@ReferAndEarnActivity,
            responseModel.howToWorkSteps
        )
        binding.rvHowItWorks.setLayoutManager(
            LinearLayoutManager(
                this@ReferAndEarnActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        binding.rvHowItWorks.setAdapter(adapter)
        // The section is shown whenever the list is non-null, even if it is empty.
        if (responseModel.howToWorkSteps != null) binding.layoutHowItWorks.setVisibility(View.VISIBLE) else binding.layoutHowItWorks.setVisibility(
            View.GONE
        )
        try {
            if (!UtilityOps.isNullOrEmpty(responseModel.homePageNote)) {
                // The HTML note is loaded with JavaScript enabled and a null base URL; when the
                // note is empty, the web view's visibility is left unchanged.
                binding.webNote.getSettings().setJavaScriptEnabled(true)
                binding.webNote.setVisibility(View.VISIBLE)
                binding.webNote.loadDataWithBaseURL(null, responseModel.homePageNote!!, "text/html", "UTF-8", null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The banner is shown only when topAdvertisements exists and has an image URL.
            if (responseModel.topAdvertisements != null &&
                !UtilityOps.isNullOrEmpty(responseModel.topAdvertisements!!.imageUrl)
            ) {
                DialogUtilsOps.showTopBannerAd(
                    this@ReferAndEarnActivity,
                    binding.layoutTopAds.root,
                    responseModel.topAdvertisements!!
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.tvTotalReferralIncome.setText(responseModel.totalReferralIncome)
        binding.tvReferralCode.setText(responseModel.referralCode)
        // A referPoints value of "50" displays as " 50 Points".
        binding.tvReferPoints.setText(" " + responseModel.referPoints + " Points")
    }

    /**
     * Both helpers write the log line first, so it is logged even when the intent is null and
     * nothing starts.
     */
    companion object {
        // Logs the call, then starts the activity unless the intent is null
        @JvmStatic
        fun startActivityLogged(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }

        // Logs the call, then starts the activity unless the intent is null
        @JvmStatic
        fun startContextActivityLogged(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
