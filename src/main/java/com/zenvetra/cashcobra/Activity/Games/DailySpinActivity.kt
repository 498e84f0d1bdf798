/*
 * Runs a daily spin-the-wheel screen. It builds a prize wheel from a DailySpinResponse, lets a
 * spin start only for a logged-in user with spins left and no cooldown running, and shows a reward
 * or a better-luck popup for each result. setData fills the layout, loads the block icons through
 * Glide, and assembles the wheel only once every icon has settled; it then wires the spin button
 * and the wheel's selection listener, which sends the chosen block to updateSpinAsync.
 * changeSpinDataValues applies a later response's counters and shows the outcome. setTimer turns
 * todayDate, lastDate and spinTime into either a ready state or a CountDownTimer, and that timer
 * shares txtTimeRemain with the remaining-time dialog, which sets it while open and clears it on
 * dismiss.
 */
package com.zenvetra.cashcobra.Activity.Games

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.zenvetra.cashcobra.Activity.Main.AllHistoryActivity
import com.zenvetra.cashcobra.Activity.MyWalletActivity
import com.zenvetra.cashcobra.AdsOps.AppAdsOps
import com.zenvetra.cashcobra.ApiUtils.AllApiOps
import com.zenvetra.cashcobra.AppModelClass.DailySpinResponse
import com.zenvetra.cashcobra.AppModelClass.MainResponse
import com.zenvetra.cashcobra.AppModelClass.PrimaryModel
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.IntentOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.ActivityDailySpinBinding
import com.zenvetra.cashcobra.databinding.CustomDailogRemainTimeBinding
import com.google.gson.Gson

import kotlin.jvm.internal.Ref

import rubikstudio.library.model.LuckyItem

class DailySpinActivity : AppCompatActivity() {
    /**
     * Spins left today, parsed from the response's remainSpin; setTimer shows the no-spins state
     * at zero and the spin button refuses any value that is not above zero.
     */
    var remainSpin = 0
    /**
     * Server date of the current request; setTimer passes it with lastDate to getMinutesDifference
     * and needs both non-null whenever remainSpin is not zero.
     */
    var todayDate: String? = null
    var lastDate: String? = null
    /**
     * Cooldown length as a string of minutes: setTimer compares it with the elapsed minutes and
     * multiplies the remaining gap by 60000 to get milliseconds.
     */
    var spinTime: String? = null
    lateinit var binding : ActivityDailySpinBinding
    /**
     * Minutes elapsed since lastDate, as computed by the last countdown setTimer started.
     */
    var time = 0
    /**
     * True only while a cooldown countdown is running; setData reads it to decide whether the task
     * card is shown.
     */
    var isTimerSet = false
    /**
     * The single countdown; setTimer cancels the previous one before replacing it, so two timers
     * never write the same views.
     */
    var timer: CountDownTimer? = null
    /**
     * Text view of the open remaining-time dialog, or null; the countdown's onTick writes to it
     * only while it is set.
     */
    var txtTimeRemain: TextView? = null
    /**
     * Home data parsed from the "HomeData" preference; showRemainTimeDialog uses its
     * exitDialogData when the spin response has no exitDialog.
     */
    var responseMain: MainResponse? = null
    /**
     * Last response given to setData; the task button, the remaining-time dialog and setTimer's ad
     * check read it later.
     */
    var objSpinModel : DailySpinResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        UtilityOps.StatusBar(this).setStatusBar()
        binding = ActivityDailySpinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        responseMain = Gson().fromJson(SharedOps(this).getString("HomeData", ""), MainResponse::class.java)

        binding.layoutPoints.setOnClickListener {
            // The wallet opens only for a logged-in user; anyone else gets the login prompt, the
            // same gate the history button uses.
            if (SharedOps( this ).getBoolean( "isLogin", false ) == true) {
                startActivity( Intent( this, MyWalletActivity::class.java ) )
            } else {
                DialogUtilsOps.showUserLoginPrompt( this )
            }
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.ivHistory.setOnClickListener {
            if (SharedOps( this ).getBoolean( "isLogin", false ) == true) {
                startActivity( Intent( this, AllHistoryActivity::class.java ).putExtra( "type", "6" ).putExtra( "title", "Spin & win History" ) )
            } else {
                DialogUtilsOps.showUserLoginPrompt( this )
            }
        }

        UtilityOps.setEarnedPoints(this, binding.tvPoints)

        // Starts the spin data request; onCreate itself sets up nothing of the wheel, the timer or
        // the spin button.
        AllApiOps(this).loadSpinAsync()

    }

    override fun onStop() {
        super.onStop()
        // The timer is cancelled only when the activity is finishing, so a plain stop keeps the
        // countdown and its text running for when the screen returns.
        if (isFinishing) {
            try {
                timer?.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    fun BetterLuckNextTime(mActivity: Activity?, responseModel: DailySpinResponse) {
        // The left button closes the popup at once unless isShowAds is exactly "1"; in that case
        // the dialog stays up until the interstitial's onComplete callback dismisses it.
        UtilityOps.showPopupDialog(mActivity!!, null, "Ok", mActivity.resources.getString(R.string.common_win_coin), "Better luck next time!", R.raw.good_luck, false, object : UtilityOps.onClickListener {
            override fun onLeftButton(dialog: Dialog) {
                if (UtilityOps.isStringNullOrEmpty(responseModel.isShowAds) || !responseModel.isShowAds.equals("1", ignoreCase = false)) {
                    dialog.dismiss()
                    return
                }
                AppAdsOps().showInterstitialAd(mActivity, object : AppAdsOps.AdsCompleteListener {
                    override fun onComplete() {
                        dialog.dismiss()
                    }
                })
            }

            override fun onRightButton(dialog: Dialog) {
                TODO("Not yet implemented")
            }
        })
    }
    /**
     * Applies a spin result: earningPoint must be non-null because it is written to the
     * "EarnedPoints" preference with !!, then the counters and cooldown are refreshed before the
     * outcome dialog opens.
     */
    fun changeSpinDataValues(responseModel: DailySpinResponse) {
        SharedOps(this@DailySpinActivity).putString("EarnedPoints", responseModel.earningPoint!!)
        binding.tvDailyLimit.text = responseModel.dailySpinnerLimit
        // Null fields keep the previous values, so a partial response leaves the cooldown inputs
        // as they were.
        if (responseModel.todayDate != null) {
            todayDate = responseModel.todayDate
        }
        if (responseModel.lastDate != null) {
            lastDate = responseModel.lastDate
        }
        if (responseModel.spinTime != null) {
            spinTime = responseModel.spinTime
        }
        if (responseModel.remainSpin != null) {
            binding.tvRemainSpin.text = responseModel.remainSpin
            remainSpin = responseModel.remainSpin.toInt()
        }
        // Recomputes the cooldown from the new dates; false skips the interstitial preload that a
        // countdown started from setData triggers.
        setTimer(false)

        // Exactly "0" means no reward and shows the better-luck popup; any other value is passed
        // to the win dialog as the won amount.
        if (responseModel.point.equals("0", ignoreCase = false)) {
            UtilityOps.logEvent(this@DailySpinActivity, "Spin", "Better Luck")
            BetterLuckNextTime(this@DailySpinActivity, responseModel)
        } else {
            UtilityOps.logEvent(this@DailySpinActivity, "Spin", "Spin Got Reward")
            DialogUtilsOps().showWinDialog(this@DailySpinActivity, responseModel.point!!, binding.layoutMain, binding.layoutPoints, binding.tvPoints, object : DialogUtilsOps.winDialogDismiss {
                override fun onDismissed(mDialog: Dialog?) {
                    // After the win dialog closes, an interstitial is shown only when isShowAds is
                    // exactly "1"; a null listener means nothing waits for it.
                    if (!UtilityOps.isStringNullOrEmpty(responseModel.isShowAds) && responseModel.isShowAds.equals("1", ignoreCase = false)) {
                        AppAdsOps().showInterstitialAd(this@DailySpinActivity, null)
                    }
                }
            })
        }
    }

    /**
     * Builds the whole screen from the response and keeps it in objSpinModel; when data is null or
     * empty nothing is laid out, not even the note or the top banner.
     */
    fun setData(responseModel: DailySpinResponse) {
        objSpinModel = responseModel

        // Preloads an interstitial when isShowAds is exactly "1"; the same non-empty and equals
        // check guards every ad call in this class.
        if (!UtilityOps.isStringNullOrEmpty(responseModel.isShowAds) && objSpinModel!!.isShowAds.equals("1", ignoreCase = false)) {
            AppAdsOps().loadInterstitialAd(this, null)
        }
        if (responseModel.data != null && responseModel.data.isNotEmpty()) {
            binding.layoutData.visibility = View.VISIBLE
            // Shows the loading dialog; it is dismissed when the wheel is built or when an
            // exception reaches one of the two outer catches below.
            DialogUtilsOps.showWebDialog(this)
            try {
                if (responseModel.todayDate != null) {
                    todayDate = responseModel.todayDate
                }
                if (responseModel.lastDate != null) {
                    lastDate = responseModel.lastDate
                }
                if (responseModel.spinTime != null) {
                    spinTime = responseModel.spinTime
                }
                if (responseModel.remainSpin != null) {
                    binding.tvRemainSpin.text = responseModel.remainSpin
                    remainSpin = responseModel.remainSpin.toInt()
                }
                binding.tvDailyLimit.text = responseModel.dailySpinnerLimit
                // timerTextColor must be a colour string Color.parseColor accepts; otherwise the
                // throw skips the rest of this setup and the outer catch closes the loading
                // dialog.
                binding.tvSpinTimer.setTextColor(Color.parseColor(responseModel.timerTextColor))
                UtilityOps.setLottieAnimation(binding.ivSpin, responseModel.spinImage)
                UtilityOps.setLottieAnimation(binding.parentLottie, responseModel.backgroundImage)
                // One label bitmap backs both the limit box and the remaining-spin box; a failed
                // load leaves their backgrounds unchanged.
                val labelBuilder = Glide.with(this)
                    .asBitmap()
                    .load(responseModel.labelBackgroundImage)
                labelBuilder.into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                            try {
                                binding.layoutLimit.background = BitmapDrawable(resources, resource)
                                binding.layoutRemainSpin.background = BitmapDrawable(resources, resource)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                        override fun onLoadFailed(errorDrawable: Drawable?) {}
                    })
                try {
                    val items: MutableList<LuckyItem> = ArrayList()
                    // Icons are stored by block index, so the wheel keeps server order even when
                    // loads finish out of order.
                    val bitmapArray = arrayOfNulls<Bitmap>(responseModel.data.size)
                    // Blocks without an icon are settled from the start; each icon settles when it loads or fails
                    var settled = responseModel.data.count { UtilityOps.isStringNullOrEmpty(it.blockIcon) }
                    // Glide delivers CustomTarget callbacks on the main thread, so the shared
                    // settled counter and bitmapArray are only touched from one thread.
                    for (wheelItem in responseModel.data.indices) {
                        if (responseModel.data[wheelItem].blockIcon != null && !UtilityOps.isStringNullOrEmpty(responseModel.data[wheelItem].blockIcon)) {
                            try {
                                val iconBuilder = Glide.with(this)
                                    .asBitmap()
                                    .load(responseModel.data[wheelItem].blockIcon)
                                iconBuilder.into(object : CustomTarget<Bitmap?>() {
                                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                                            try {
                                                bitmapArray[wheelItem] = resource
                                                // Build the wheel only once every icon has settled
                                                if (++settled == responseModel.data.size) {
                                                    // For example, with 8 blocks of which 2 have no
                                                    // icon, settled starts at 2 and the sixth icon
                                                    // callback raises it to 8, which builds all 8 items
                                                    // in index order; blocks without an icon keep a null
                                                    // bitmap.
                                                    for (i in responseModel.data.indices) {
                                                        val luckyItem = LuckyItem()
                                                        luckyItem.a = responseModel.data[i].blockPoints
                                                        luckyItem.c = Color.parseColor(responseModel.data[i].blockBg)
                                                        luckyItem.b = Color.parseColor(responseModel.data[i].blockTextColor)
                                                        responseModel.data[i].blockId
                                                        luckyItem.d = bitmapArray[i]
                                                        items.add(luckyItem)
                                                    }
                                                    // The wheel gets the full list in one call, and only
                                                    // here does a successful setup close the loading
                                                    // dialog.
                                                    binding.luckyWheel.setData(items)
                                                    DialogUtilsOps.dismissWebDialog()
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {}
                                        // A block whose icon fails shows none
                                        override fun onLoadFailed(errorDrawable: Drawable?) = onResourceReady(Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8), null)
                                    })
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            try {
                                null!!
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // The cooldown state is set right away, before the icon loads finish; true
                    // lets setTimer preload an ad if a countdown starts.
                    setTimer(true)
                    binding.luckyWheel.setRound(6)
                    binding.luckyWheel.setLuckyRoundItemSelectedListener { index ->
                        // Selected index is 1-based
                        val blockPoints = responseModel.data[if (index != 0) index - 1 else 0].blockPoints!!.toInt()
                        AllApiOps(this).updateSpinAsync(blockPoints.toString(), responseModel.data[if (index != 0) index - 1 else 0].blockId!!)
                    }

                    binding.btnSpin.setOnClickListener { view ->
                        try {
                            UtilityOps.preventDoubleClick(view, this)
                            if (SharedOps(this).getBoolean("isLogin", false)) {
                                if (remainSpin > 0) {
                                    val valStr = binding.tvSpinTimer.text.toString()
                                    // A blank timer text means no countdown is running, since
                                    // setTimer's ready branch and the timer's onFinish both clear
                                    // it.
                                    if (valStr.trim { it <= ' ' }.isEmpty()) {
                                        // The target is drawn once: with no stored LastSpinIndex
                                        // (default -1) a random value between bounds 1 and size +
                                        // 1 is drawn and saved, and while it stays stored each
                                        // later spin reuses it.
                                        val position: Int = if (SharedOps(this).getInt(-1, "LastSpinIndex") < 0) {
                                            val randomIndex = UtilityOps.getRandomNumberBetween(
                                                1, responseModel.data.size + 1
                                            )
                                            SharedOps(this).putInt(randomIndex, "LastSpinIndex")
                                            randomIndex
                                        } else {
                                            SharedOps(this).getInt(0, "LastSpinIndex")
                                        }
                                        // The spin animation pauses while the wheel turns;
                                        // setTimer plays it again only when a spin becomes
                                        // available.
                                        binding.ivSpin.pauseAnimation()
                                        binding.luckyWheel.f.a(position)
                                    } else {
                                        showRemainTimeDialog()
                                    }
                                } else {
                                    // With remainSpin at zero or below the limit notice is shown
                                    // instead of the cooldown dialog, whatever the timer text
                                    // holds.
                                    DialogUtilsOps.showInform(
                                        this, "Spin Limit", "Your spin limit for today is over, please wait until it gets credited again.", false
                                    )
                                }
                            } else {
                                DialogUtilsOps.showUserLoginPrompt(this)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    try {
                        // The task card appears only when no countdown is running and
                        // isTodayTaskCompleted is exactly "0"; in every other case it is hidden.
                        if (!isTimerSet && !UtilityOps.isStringNullOrEmpty(responseModel.isTodayTaskCompleted) && responseModel.isTodayTaskCompleted.equals("0", ignoreCase = false)) {
                            binding.layoutCompleteTask.visibility = View.VISIBLE
                            binding.tvTaskNote.text = responseModel.taskNote
                            if (!UtilityOps.isStringNullOrEmpty(responseModel.isShowAds) && responseModel.isShowAds.equals("1", ignoreCase = false)) {
                                AppAdsOps().loadInterstitialAd(this, null)
                            }
                            if (!UtilityOps.isStringNullOrEmpty(responseModel.taskButton)) {
                                binding.btnTask.text = responseModel.taskButton
                            }
                            // The button reads objSpinModel at click time, opens the target only
                            // when screenNo is non-empty, and closes this activity in both cases.
                            binding.btnTask.setOnClickListener {
                                if (!UtilityOps.isStringNullOrEmpty(objSpinModel!!.screenNo)) {
                                   IntentOps.handleIntentClick( this, objSpinModel!!.screenNo, "", objSpinModel!!.url, "", objSpinModel!!.taskId, "", "SpinTaskComplement" )
                                }
                                finish()
                            }
                        } else {
                            binding.layoutCompleteTask.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    DialogUtilsOps.dismissWebDialog()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DialogUtilsOps.dismissWebDialog()
            }
            try {
                if (!UtilityOps.isStringNullOrEmpty(responseModel.homeNote)) {
                    // The note appears only when homeNote is non-empty; it is loaded as HTML with
                    // no base URL and with JavaScript enabled.
                    binding.webNote.settings.javaScriptEnabled = true
                    binding.webNote.visibility = View.VISIBLE
                    binding.webNote.loadDataWithBaseURL(null, responseModel.homeNote!!, "text/html", "UTF-8", null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // The top banner is drawn only when topAds exists and has a non-empty image URL.
                if (responseModel.topAds != null && !UtilityOps.isStringNullOrEmpty(responseModel.topAds.imageUrl)) {
                    DialogUtilsOps.showTopBannerAd(this, binding.layoutTopAds.root, responseModel.topAds)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showRemainTimeDialog() {
        // Full-screen light-theme dialog with a transparent background and no title; touching
        // outside or pressing back cancels it.
        val dialog = Dialog(this@DailySpinActivity, android.R.style.Theme_Light)
        dialog.window!!.setBackgroundDrawableResource(R.color.colorTransparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val screenDialogBinding = CustomDailogRemainTimeBinding.inflate(layoutInflater)
        dialog.setContentView(screenDialogBinding.root)
        txtTimeRemain = screenDialogBinding.tvTimeRemain
        // The holder keeps the chosen popup model so the click lambdas below read the same
        // element.
        val objPopUpDialog = Ref.ObjectRef<PrimaryModel?>()

        // The spin response's exitDialog takes precedence, and the home data's exitDialogData is
        // used otherwise.
        if (objSpinModel!!.exitDialog != null) {
            objPopUpDialog.element = objSpinModel!!.exitDialog
        } else {
            objPopUpDialog.element = responseMain!!.exitDialogData
        }
        // With a popup model the banner card replaces the dismiss button; without one only the
        // dismiss button is shown.
        if (objPopUpDialog.element != null) {
            screenDialogBinding.cardBanner.visibility = View.VISIBLE
            screenDialogBinding.btnDismiss.visibility = View.GONE
            if (!UtilityOps.isStringNullOrEmpty(objPopUpDialog.element!!.buttonName)) {
                screenDialogBinding.btnOk.text = objPopUpDialog.element!!.buttonName
            }
            if (!UtilityOps.isStringNullOrEmpty(objPopUpDialog.element!!.titleText)) {
                screenDialogBinding.layoutBanner.tvTitle.text = objPopUpDialog.element!!.titleText
            }
            if (!UtilityOps.isStringNullOrEmpty(objPopUpDialog.element!!.descriptionText)) {
                screenDialogBinding.layoutBanner.tvDescription.text = objPopUpDialog.element!!.descriptionText
            }
            if (!UtilityOps.isStringNullOrEmpty(objPopUpDialog.element!!.imageUrl)) {
                // URLs containing ".json" play as a looping Lottie animation; any other URL goes
                // through Glide with the progress bar visible until the image is ready.
                if (objPopUpDialog.element!!.imageUrl!!.contains(".json")) {
                    screenDialogBinding.layoutBanner.progressBar.visibility = View.GONE
                    screenDialogBinding.layoutBanner.ivBanner.visibility = View.GONE
                    screenDialogBinding.layoutBanner.ivLottie.visibility = View.VISIBLE
                    UtilityOps.setLottieAnimation(screenDialogBinding.layoutBanner.ivLottie, objPopUpDialog.element!!.imageUrl)
                    screenDialogBinding.layoutBanner.ivLottie.repeatCount = ObjectAnimator.INFINITE
                } else {
                    screenDialogBinding.layoutBanner.progressBar.visibility = View.VISIBLE
                    screenDialogBinding.layoutBanner.ivBanner.visibility = View.VISIBLE
                    screenDialogBinding.layoutBanner.ivLottie.visibility = View.GONE
                    Glide.with(applicationContext)
                        .load(objPopUpDialog.element!!.imageUrl)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean,
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean,
                            ): Boolean {
                                screenDialogBinding.layoutBanner.progressBar.visibility = View.GONE
                                // Returning false lets Glide still set the drawable into ivBanner;
                                // the listener only hides the progress bar.
                                return false
                            }
                        }).into(screenDialogBinding.layoutBanner.ivBanner)
                }
            } else {
                screenDialogBinding.layoutBanner.ivBanner.visibility = View.GONE
                screenDialogBinding.layoutBanner.progressBar.visibility = View.GONE
            }
            // A banner tap passes the popup's screen number, title, link and image URL to
            // handleIntentClick and leaves the dialog open.
            screenDialogBinding.layoutBanner.rlBanner.setOnClickListener {
                IntentOps.handleIntentClick(this, objPopUpDialog.element!!.screenNumber, objPopUpDialog.element!!.titleText, objPopUpDialog.element!!.linkUrl, null, null, objPopUpDialog.element!!.imageUrl, "")
            }

        } else {
            screenDialogBinding.cardBanner.visibility = View.GONE
            screenDialogBinding.btnDismiss.visibility = View.VISIBLE
            screenDialogBinding.btnDismiss.setOnClickListener {
                dialog.dismiss()
            }
        }
        screenDialogBinding.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        screenDialogBinding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        // The dialog is shown only while the activity is not finishing; its dismiss listener
        // clears txtTimeRemain so the countdown stops writing to this dialog's text.
        if (!isFinishing && !dialog.isShowing) {
            dialog.show()
            dialog.setOnDismissListener { dialogInterface: DialogInterface? -> txtTimeRemain = null }
        }
    }

    /**
     * Picks one of three states in order: no spins left, cooldown over, or cooldown running.
     * remainSpin is checked first, so at zero the dates and spinTime are never read and no
     * countdown starts.
     */
    fun setTimer(isAds: Boolean) {
        if (remainSpin == 0) {
            isTimerSet = false
            binding.tvSpinTimer.visibility = View.GONE
            binding.btnSpin.alpha = 0.7f
            binding.ivSpin.pauseAnimation()
        } else if (UtilityOps.getMinutesDifference(todayDate!!, lastDate!!) > spinTime!!.toInt()) {
            isTimerSet = false
            binding.tvSpinTimer.visibility = View.GONE
            binding.btnSpin.alpha = 1.0f
            binding.tvSpinTimer.text = ""
            binding.ivSpin.playAnimation()
        } else {
            isTimerSet = true
            binding.ivSpin.pauseAnimation()
            binding.tvSpinTimer.visibility = View.VISIBLE
            binding.btnSpin.alpha = 0.7f
            timer?.cancel()
            // With spinTime "30" and 12 minutes since lastDate the countdown runs (30 − 12) ×
            // 60000 = 1,080,000 ms, ticking once a second.
            time = UtilityOps.getMinutesDifference(todayDate!!, lastDate!!)
            timer = object : CountDownTimer((spinTime!!.toInt() - time) * 60000L, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // The on-screen timer uses formatTimerText, while the dialog text below is
                    // spelled out in words.
                    binding.tvSpinTimer.text = UtilityOps.formatTimerText(millisUntilFinished)
                    if (txtTimeRemain != null) {
                        txtTimeRemain!!.text = if (millisUntilFinished > 0) {
                            var timeString = ""
                            try {
                                // For example, 3,725,000 ms gives 5 seconds, 2 minutes, 1 hour and
                                // 0 days, so the dialog reads "Spin will be unlocked after 1 hour
                                // 2 minutes 5 seconds"; zero units are skipped and seconds are
                                // always written in the plural.
                                val seconds = (millisUntilFinished / 1000).toInt() % 60 // Remaining seconds
                                val minutes = ((millisUntilFinished / (1000 * 60)) % 60).toInt() // Remaining minutes
                                val hours = ((millisUntilFinished / (1000 * 60 * 60)) % 24).toInt() // Remaining hours
                                val days = (millisUntilFinished / (1000 * 60 * 60 * 24)).toInt() // Remaining days
                                if (days > 0) {
                                    timeString = if (days == 1) "$days day" else "$days days"
                                }
                                if (hours > 0) {
                                    if (timeString.isNotEmpty()) timeString += " " // Separate from the previous unit
                                    timeString += if (hours == 1) "$hours hour" else "$hours hours"
                                }
                                if (minutes > 0) {
                                    if (timeString.isNotEmpty()) timeString += " " // Separate from the previous unit
                                    timeString += if (minutes == 1) "$minutes minute" else "$minutes minutes"
                                }
                                if (seconds > 0) {
                                    if (timeString.isNotEmpty()) timeString += " " // Separate from the previous unit
                                    timeString += "$seconds seconds"
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // When every unit is zero, meaning under one second is left, the
                            // dialog already reads "You can spin now!!".
                            if (timeString.isNotEmpty()) {
                                "Spin will be unlocked after $timeString"
                            } else {
                                "You can spin now!!"
                            }
                        } else {
                            "You can spin now!!"
                        }
                    }
                }

                // Finishing restores the same ready state as setTimer's middle branch; remainSpin
                // and the dates are left unchanged.
                override fun onFinish() {
                    isTimerSet = false
                    binding.tvSpinTimer.visibility = View.GONE
                    binding.tvSpinTimer.text = ""
                    binding.btnSpin.alpha = 1.0f
                    binding.ivSpin.playAnimation()
                }
            }
            timer!!.start()
            // Only setData's call passes true, so a countdown started after a spin result does not
            // preload an interstitial.
            if (isAds) {
                if (!UtilityOps.isStringNullOrEmpty(objSpinModel!!.isShowAds) && objSpinModel!!.isShowAds.equals("1", ignoreCase = false)) {
                    AppAdsOps().loadInterstitialAd(this, null)
                }
            }
        }
    }
}
