/*
 * Shows a giveaway screen: the user types a code and claims it, and can also see social media
 * links, a list of giveaway codes to copy, an HTML note, a top banner ad and a tutorial button.
 * onCreate inflates the binding, wires the listeners through initializeOps and then asks AllApiOps
 * to load the giveaway data. initializeBonusData fills the screen from a GiveawayResponseModel,
 * and saveBonusData reacts to the response model of a claim. The click handlers live in the
 * companion object and receive the activity explicitly; most of them check the network first and
 * then the stored "isLogin" flag.
 */
package com.zenvetra.cashcobra.Activity.Main

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvetra.cashcobra.Activity.MyWalletActivity
import com.zenvetra.cashcobra.AdsOps.AppAdsOps
import com.zenvetra.cashcobra.ApiUtils.AllApiOps
import com.zenvetra.cashcobra.AppModelClass.GiveawayResponseModel
import com.zenvetra.cashcobra.Binders.GiveawayCodeBinders
import com.zenvetra.cashcobra.Binders.GiveawaySocialBinders
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.ActivityGiveawayBinding
import com.valmenex.UiTaskRunnable

class GiveawayActivity : AppCompatActivity() {
    lateinit var binding: ActivityGiveawayBinding

    /**
     * Assigned only in initializeBonusData, so reading it before data has arrived throws
     * UninitializedPropertyAccessException.
     */
    lateinit var responseModel: GiveawayResponseModel

    /**
     * Assigned only when the response has at least one social media link.
     */
    lateinit var giveAwaySocialAdapter: GiveawaySocialBinders

    private fun initializeOps() {
        binding.apply {
            etGiveawayCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                    // Runs before every edit and queues a UiTaskRunnable built from the binding
                    // and 9 on the field's message queue, so it runs after the current text change
                    // returns.
                    etGiveawayCode.post(UiTaskRunnable(this@apply, 9))
                }
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(editable: Editable) {
                }
            })

            // Each listener forwards to a companion function, passing the activity (and for claims
            // the binding) explicitly.
            btnClaimNow.setOnClickListener { view -> onClaimClick(this@GiveawayActivity, this@apply, view) }
            ivHistory.setOnClickListener { view -> openHistoryClick(this@GiveawayActivity, view) }
            layoutPoints.setOnClickListener { view -> openWalletClick(this@GiveawayActivity, view) }
            UtilityOps.setPoints(this@GiveawayActivity, tvPoints)
            ivBack.setOnClickListener { view -> onBackClick(this@GiveawayActivity, view) }
        }
    }

    fun initializeBonusData(bonusCodeResponseModel: GiveawayResponseModel) {
        responseModel = bonusCodeResponseModel
        // The flag is matched with contains("1"), not equality, so a value such as "10" also loads
        // an ad, while null or empty skips the check.
        if(!UtilityOps.isStringNullOrEmpty(responseModel.isShowAds)){
            if(responseModel.isShowAds!!.contains("1",false)){
                AppAdsOps().loadAd(this@GiveawayActivity,null)
            }
        }
        bonusCodeResponseModel.apply {
            // Social Media Links
            if (!socialMediaLinks.isNullOrEmpty()) {
                // The click index is used to read the same list given to the adapter; a link with
                // a null linkUrl throws at click time.
                giveAwaySocialAdapter = GiveawaySocialBinders(this@GiveawayActivity,socialMediaLinks,object : GiveawaySocialBinders.ClickListener{
                    override fun onItemClick(pos: Int) {
                        val redirect = socialMediaLinks[pos]
                        UtilityOps.openUrl(this@GiveawayActivity, redirect.linkUrl!!)
                    }
                })
                binding.rvSocialMedia.apply {
                    adapter = giveAwaySocialAdapter
                }
            }

                //Bonus Codes
                try {
                    // Each section sits in its own try block, so an exception in one is only
                    // printed and the later sections still run.
                    if (!giveawayCodes.isNullOrEmpty()) {
                        binding.layoutGiveawayCodes.visibility = View.VISIBLE
                        val bonusCodeAdapter = GiveawayCodeBinders(this@GiveawayActivity,giveawayCodes,object : GiveawayCodeBinders.ClickListener{
                            override fun onButtonClick(pos: Int) {
                                val bonusItem = giveawayCodes[pos]
                                // This runs on a later click, outside the try that wrapped the
                                // adapter setup, so a null promoCode is not caught there.
                                val coordsText = bonusItem.promoCode!!
                                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                // The clipboard receives the promo code; "Copied Text" is only the
                                // clip's label.
                                val clip = ClipData.newPlainText("Copied Text", coordsText)
                                clipboard.setPrimaryClip(clip)
                                Toast.makeText(this@GiveawayActivity, "Copied!", Toast.LENGTH_SHORT).show()
                            }

                            override fun onShareClick() {

                            }

                            override fun onCodeClick() {

                            }

                        })
                      binding.rvGiveawayCodes.layoutManager = LinearLayoutManager(this@GiveawayActivity)
                      binding.rvGiveawayCodes.adapter = bonusCodeAdapter
                    } else {
                        binding.layoutGiveawayCodes.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                //HomePage Notes
                try {
                    if (!UtilityOps.isStringNullOrEmpty(homePageNote)) {
                        binding.webNote.settings.javaScriptEnabled = true
                        binding.webNote.visibility = View.VISIBLE
                        // The note is loaded as an inline HTML string with a null base URL and
                        // UTF-8 encoding.
                        binding.webNote.loadDataWithBaseURL(null, homePageNote!!, "text/html", "UTF-8", null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                //Ads
                try {
                    // The banner is shown only when the advertisement object exists and has a
                    // non-empty image URL.
                    if (topAdvertisements != null) {
                        if (!UtilityOps.isStringNullOrEmpty(topAdvertisements.imageUrl)) {
                            DialogUtilsOps.showTopBannerAd(this@GiveawayActivity, binding.layoutTopAds.root, topAdvertisements)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
        }
        // The tutorial button is shown and wired only when a video URL exists, which keeps the
        // non-null assertion in onTutorialClick from failing.
        if (!UtilityOps.isStringNullOrEmpty(bonusCodeResponseModel.tutorialVideoUrl)) {
            binding.btnTutorial.visibility = View.VISIBLE
            binding.btnTutorial.setOnClickListener { view -> onTutorialClick(this@GiveawayActivity, bonusCodeResponseModel, view) }
        } else {
            binding.btnTutorial.visibility = View.GONE
        }

        // Depends on social links only: with zero links and three giveaway codes, the no-data
        // image is still visible.
        binding.imgNoData.visibility = (if (bonusCodeResponseModel.socialMediaLinks != null && bonusCodeResponseModel.socialMediaLinks.size > 0) View.GONE else View.VISIBLE)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        UtilityOps.StatusBar(this).setup()
        // The binding must be inflated and set before initializeOps, which reads its views.
        binding = ActivityGiveawayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeOps()
        callApi()
    }

    private fun callApi() {
        AllApiOps(this).loadBonusCodeAsync()
    }

    fun saveBonusData(giveAwayResponseModel: GiveawayResponseModel) {
        // Statuses are matched by substring with "1" tested first: "1" or "12" counts as success,
        // "0" or "2" shows an error, and any other value such as "3" does nothing.
        if (giveAwayResponseModel.responseStatus!!.contains("1", false)) {
            val sharedOps = SharedOps(this)
            // The earned total is stored as a string under "EarnedPoints"; a null earnedPoints
            // throws here before the dialog appears.
            sharedOps.putString("EarnedPoints", giveAwayResponseModel.earnedPoints!!)
            UtilityOps.logEvent(this,"Giveaway","Giveaway Got Reward")
            // The ad is shown only after the win dialog is dismissed, and only when isShowAds
            // contains "1".
            DialogUtilsOps().showWinDialog(this, giveAwayResponseModel.rewardCouponPoints!!, binding.layoutMain, binding.layoutPoints, binding.tvPoints,object : DialogUtilsOps.winDialogDismiss{
                override fun onDismissed(dialog: Dialog?) {
                    if (!UtilityOps.isStringNullOrEmpty(giveAwayResponseModel.isShowAds)) {
                        if (giveAwayResponseModel.isShowAds!!.contains("1", false)) {
                            AppAdsOps().showAd(this@GiveawayActivity,null)
                        }
                    }
                }
            })
            // The code field is cleared on success only, so after an error the typed code stays
            // for another try.
            binding.etGiveawayCode.setText(null)
        } else if (giveAwayResponseModel.responseStatus!!.contains("0", false) || giveAwayResponseModel.responseStatus.contains("2", false)) {
            DialogUtilsOps.showErrorMessage(this, "Coupon Code", giveAwayResponseModel)
        }
    }

    companion object {
        @JvmStatic
        fun openWalletClick(activity: GiveawayActivity, view: View) {
            if (UtilityOps.isNetworkAvailable(activity)) {
                val sharedOps = SharedOps(activity)
                if (sharedOps.getBoolean("isLogin", false)) {
                    activity.startActivity(Intent(activity, MyWalletActivity::class.java))
                } else {
                    DialogUtilsOps.showUserLoginPrompt(activity)
                }
            } else {
                DialogUtilsOps.showInternetError(activity, true)
            }
        }

        @JvmStatic
        fun openHistoryClick(activity: GiveawayActivity, view: View) {
            if (UtilityOps.isNetworkAvailable(activity)) {
                val sharedOps = SharedOps(activity)
                if (sharedOps.getBoolean("isLogin", false)) {
                    // The history screen is opened with type "19" and a fixed title.
                    activity.startActivity(Intent(activity, AllHistoryActivity::class.java).putExtra("type", "19").putExtra("title", "Giveaway Code History"))
                } else {
                    DialogUtilsOps.showUserLoginPrompt(activity)
                }
            } else {
                DialogUtilsOps.showInternetError(activity, true)
            }
        }

        @JvmStatic
        fun onBackClick(activity: GiveawayActivity, view: View) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun onTutorialClick(activity: GiveawayActivity, a: GiveawayResponseModel, view: View) {
            // Called only from the tutorial button, which initializeBonusData wires only when
            // tutorialVideoUrl is non-empty.
            UtilityOps.openUrl(activity, a.tutorialVideoUrl!!)
        }

        @JvmStatic
        fun onClaimClick(activity: GiveawayActivity, binding: ActivityGiveawayBinding, view: View) {
            if (UtilityOps.isNetworkAvailable(activity)) {
                // The keyboard is hidden before the login check, so it closes even when the login
                // prompt appears.
                UtilityOps.hideKeyboard(binding.btnClaimNow, activity)
                val sharedOps = SharedOps(activity)
                if (sharedOps.getBoolean("isLogin", false)) {
                    // trim { it <= ' ' } strips spaces and control characters from both ends: "
                    // AB12\n" is sent as "AB12", while "   " becomes empty and only shows the
                    // toast.
                    if (binding.etGiveawayCode.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        AllApiOps(activity).storeBonusCodeAsync(binding.etGiveawayCode.text.toString().trim { it <= ' ' })
                    } else {
                        Toast.makeText(activity, "Enter Giveaway code", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    DialogUtilsOps.showUserLoginPrompt(activity)
                }
            } else {
                DialogUtilsOps.showInternetError(activity, true)
            }
        }
    }


}
