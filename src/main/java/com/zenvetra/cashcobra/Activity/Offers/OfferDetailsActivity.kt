/*
 * Shows one offer fetched by its task id and lets the user start or share it. onCreate wires the
 * buttons and asks for the details. TaskDetailsData stores offerDetails and fills the views; until
 * then the Start button does nothing. Sharing needs a logged-in user, and ShareOffer opens the
 * system share sheet with the server's message.
 */
package com.zenvetra.cashcobra.Activity.Offers

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.zenvetra.cashcobra.AdsOps.AppAdsOps
import com.zenvetra.cashcobra.AdsOps.AppLifeCycleOps
import com.zenvetra.cashcobra.ApiUtils.AllApiOps
import com.zenvetra.cashcobra.AppModelClass.OfferDetails
import com.zenvetra.cashcobra.AppModelClass.OfferDetailsResponse
import com.zenvetra.cashcobra.AppModelClass.ReferModel
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.IntentOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.ActivityOfferDetailsBinding

/** Shows one offer (extra "taskId"), starts it through its screen number and shares it. */
class OfferDetailsActivity : AppCompatActivity() {
    lateinit var binding: ActivityOfferDetailsBinding
    /**
     * Null until TaskDetailsData receives details; the let on the Start button makes any earlier
     * tap a no-op.
     */
    var offerDetails: OfferDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        UtilityOps.StatusBar(this).setup()
        binding = ActivityOfferDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes an empty id, which is still sent with both the details request
        // and the share request.
        val taskId = intent.getStringExtra("taskId") ?: ""
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.layoutPoints.setOnClickListener {
            IntentOps.handleIntentClick(this, "9", null, null, null, null, null, null)
        }
        binding.btnStart.setOnClickListener {
            offerDetails?.let {
                // uniqueId is passed as null, and the event name is always "TaskDetails".
                IntentOps.handleIntentClick(this, it.taskScreenNumber, it.taskTitle, it.taskUrl, null, it.taskId, it.taskIcon, "TaskDetails")
            }
        }
        binding.btnShare.setOnClickListener {
            // Users who are not logged in get the login prompt instead of a share request.
            if (SharedOps(this).getBoolean("isLogin", false)) {
                AllApiOps(this).getOfferShareAsync(taskId, "0")
            } else {
                DialogUtilsOps.showUserLoginPrompt(this)
            }
        }
        AllApiOps(this).getOfferListDetailsAsync(taskId)
    }

    override fun onResume() {
        super.onResume()
        // The balance is redrawn on every return, for example after coming back from the offer
        // itself.
        UtilityOps.setUserPoints(this, binding.tvPoints)
    }

    fun TaskDetailsData(response: OfferDetailsResponse) {
        // The ad is shown even when the reply carries no details.
        if (response.isShowAds == "1") {
            AppAdsOps().showInterstitialAd(this, null)
        }
        // Without details the views stay empty and Start stays inert.
        val details = response.offerTaskDetails ?: return
        offerDetails = details
        binding.ivIcon.loadImage(this, details.taskIcon)
        binding.tvTitle.text = details.taskTitle
        binding.tvTaskPoints.text = details.taskPoints
        binding.ivBanner.loadImage(this, details.taskDisplayImage)
        binding.tvDescription.text = details.taskDescription
        // A blank button name keeps the layout's default label.
        if (!UtilityOps.isStringNullOrEmpty(details.buttonName)) {
            binding.btnStart.text = details.buttonName
        }
        // Only "1" shows the share button; any other value, null included, hides it.
        binding.btnShare.visibility = if (details.isTaskShareable == "1") View.VISIBLE else View.GONE
        if (!UtilityOps.isStringNullOrEmpty(response.homepageNote)) {
            binding.webNote.settings.javaScriptEnabled = true
            binding.webNote.visibility = View.VISIBLE
            binding.webNote.loadDataWithBaseURL(null, response.homepageNote!!, "text/html", "UTF-8", null)
        }
    }

    fun ShareOffer(model: ReferModel) {
        // The share sheet is an outside screen: no app-open ad on the way back.
        AppLifeCycleOps.shouldHandleForeground = false
        // The server's message is sent as plain text through a chooser titled "Share".
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, model.shareMessage)
        startActivity(Intent.createChooser(share, "Share"))
    }
}
