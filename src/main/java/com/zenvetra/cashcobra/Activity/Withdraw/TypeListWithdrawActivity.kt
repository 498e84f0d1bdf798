/*
 * Shows the withdrawal options for one category as a two-column grid, collects the user's payout
 * detail in a bottom sheet and reacts to the claim result. onCreate reads the cached "HomeData"
 * JSON, wires the header buttons and requests the type list for the intent's "type" extra.
 * initializeWithdrawTypeList then fills the grid, an optional HTML note, a top banner and an exit
 * dialog. Tapping an item opens BottomWithdrawDialog when the stored points reach the item's
 * minimum; redeemFunction validates the input and calls claimPointsAsync, and confirmClaimPoints
 * shows a success or failure dialog from the reply. selectedPos and mLastClickTime carry state
 * across these steps.
 */
package com.zenvetra.cashcobra.Activity.Withdraw

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zenvetra.cashcobra.Activity.Main.AllHistoryActivity
import com.zenvetra.cashcobra.AdsOps.AppAdsOps
import com.zenvetra.cashcobra.ApiUtils.AllApiOps
import com.zenvetra.cashcobra.AppModelClass.MainResponse
import com.zenvetra.cashcobra.AppModelClass.PointsWithdrawResponseModel
import com.zenvetra.cashcobra.AppModelClass.PrimaryModel
import com.zenvetra.cashcobra.AppModelClass.WithdrawListModel
import com.zenvetra.cashcobra.AppModelClass.WithdrawTypeListResponseModel
import com.zenvetra.cashcobra.Binders.ListWithdrawBinders
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.ActivityTypeListWithdrawBinding
import com.zenvetra.cashcobra.databinding.DialogSuccessLayoutBinding
import com.zenvetra.cashcobra.databinding.InflateHomeDialogBinding
import com.zenvetra.cashcobra.databinding.InflateWithdrawBottomDialogBinding
import com.google.gson.Gson
import com.valmenex.DialogDismissClickListener
import com.valmenex.ActivityClickListener
import com.valmenex.SuccessDismissListener
import com.safedk.android.utils.Logger

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Click handlers in the companion object receive this activity as a parameter, so they reach its
 * dialogExit, intent and onBackPressed from outside an instance method.
 */
class TypeListWithdrawActivity : AppCompatActivity() {
    /**
     * Filled from the "title" extra only when the launching intent has extras; otherwise it stays
     * null and the header text is left as laid out.
     */
    var screenTitle: String? = null
    /**
     * The latest list response. confirmClaimPoints reads its isRateus with !!, so a claim reply
     * must only be handled after initializeWithdrawTypeList has stored a response.
     */
    var typeListResponse: WithdrawTypeListResponseModel? = null
    /**
     * Parsed from the "HomeData" string in SharedOps. It supplies insufficientPointsData for the
     * low-balance dialog, and after a successful claim its nextWithdrawalAmount is updated and the
     * whole object is saved back.
     */
    var mainResponse: MainResponse? = null
    lateinit var binding: ActivityTypeListWithdrawBinding
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, never reassigned.
     */
    private val listWithdrawTypes: MutableList<WithdrawListModel> = ArrayList()
    /**
     * Assigned only when a list response carries an exitDialog. onBackPressed and the companion
     * dismiss handlers read it, and each new list response with an exitDialog replaces it with a
     * new Dialog.
     */
    lateinit var dialogExit: Dialog
    /**
     * Index of the item being claimed. It is reset to -1 when a sheet opens and set just before
     * claimPointsAsync, and confirmClaimPoints uses it to name the item in its log event.
     */
    var selectedPos = -1
    /**
     * Set the first time the back button shows the exit dialog and never cleared here, so the back
     * button shows that dialog at most once per activity instance.
     */
    var isShownPopup = false
    /**
     * Shared one-second debounce for both the grid item click and the Redeem button, measured with
     * elapsedRealtime so changes to the wall clock do not affect it.
     */
    private var mLastClickTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        UtilityOps.StatusBar(this).setup()
        binding = ActivityTypeListWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cached home data is parsed before anything else, so mainResponse is already set when
        // the list request is sent.
        manageResponse()
        initializeOps()
        callApi()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the stored points whenever the screen returns to the foreground, so a balance
        // changed on another screen is shown here.
        UtilityOps.showEarnedPoints(this, binding.tvPoints)
    }

    private fun manageResponse() {
        // The stored JSON is turned back into a MainResponse. That object is later modified and
        // saved again under the same key.
        mainResponse = Gson().fromJson(
            SharedOps(this).getString("HomeData", ""),
            MainResponse::class.java
        )
    }

    private fun initializeOps() {
        binding.ivHistory.setOnClickListener(ActivityClickListener(this, 0))
        // The title only comes from the intent; no other code in this class sets screenTitle.
        if (intent.extras != null) {
            screenTitle = intent.getStringExtra("title")
            binding.textTitle.text = screenTitle
        }
        UtilityOps.showEarnedPoints(this, binding.tvPoints)
        binding.ivBack.setOnClickListener(ActivityClickListener(this, 1))
    }

    private fun callApi() {
        // Precondition: the launching intent must carry a "type" string extra, because the !!
        // throws if it is missing. The same extra later picks the validation rule in
        // redeemFunction.
        AllApiOps(this).getWithdrawTypeListAsync(intent.getStringExtra("type")!!)
    }

    /**
     * Public so that it can be invoked from outside the activity with a type-list response. It
     * stores the response, rebuilds the grid and, only for a non-empty list, sets up the note, the
     * banner and the exit dialog.
     */
    fun initializeWithdrawTypeList(responseModel: WithdrawTypeListResponseModel) {
        typeListResponse = responseModel
        val withdrawList = responseModel.withdrawList
        // A null or empty withdrawList leaves listWithdrawTypes untouched. Any items from an
        // earlier response stay in the list and stay visible.
        if (withdrawList != null && !withdrawList.isEmpty()) {
            listWithdrawTypes.clear()
            listWithdrawTypes.addAll(withdrawList)
            // A new adapter is built on every call instead of notifying the old one. Each click
            // goes through the 1000 ms debounce before the sheet opens.
            val adapter = ListWithdrawBinders(listWithdrawTypes, this, object : ListWithdrawBinders.ClickListener {
                override fun onItemClick(position: Int) {
                    // Example: a tap at 5000 ms sets mLastClickTime to 5000, and a second tap at
                    // 5600 ms gives 600 < 1000, so it is ignored.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return
                    mLastClickTime = SystemClock.elapsedRealtime()
                    BottomWithdrawDialog(position)
                }
            })
            // Two columns per row.
            binding.rvWithdrawTypes.layoutManager = GridLayoutManager(this, 2)
            binding.rvWithdrawTypes.adapter = adapter
            try {
                // The HTML note is shown only when homePageNote is non-empty. Any exception while
                // loading it is printed and does not stop the banner and exit-dialog steps.
                if (!UtilityOps.isStringNullOrEmpty(responseModel.homePageNote)) {
                    binding.webNote.settings.javaScriptEnabled = true
                    binding.webNote.visibility = View.VISIBLE
                    binding.webNote.loadDataWithBaseURL(null, responseModel.homePageNote!!, "text/html", "UTF-8", null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val topAdvertisements = responseModel.topAdvertisements
                // The banner is drawn only when an advertisement object with a non-empty imageUrl
                // is present. Failures are caught separately from the note.
                if (topAdvertisements != null && !UtilityOps.isStringNullOrEmpty(topAdvertisements.imageUrl)) {
                    DialogUtilsOps.showTopBannerAd(this, binding.layoutTopAds.root, topAdvertisements)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Builds the exit dialog but does not show it; onBackPressed shows it later.
            if (responseModel.exitDialog != null) {
                LoadExitDialog(this, responseModel.exitDialog)
            }
        }
        // Visibility is based on the backing list, not on the response. An empty list shows
        // ivNoData and hides the grid; any items, even old ones, show the grid.
        binding.rvWithdrawTypes.visibility = if (listWithdrawTypes.isEmpty()) View.GONE else View.VISIBLE
        binding.ivNoData.visibility = if (listWithdrawTypes.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun BottomWithdrawDialog(position: Int) {
        // Cleared so that no earlier item index carries over into the new sheet.
        selectedPos = -1

        // Gate on balance. Example: 750 stored points against a minPoint of 1000 fails the check,
        // and the insufficient-points dialog is shown instead of the sheet. minPoint must not be
        // null, because the !! throws.
        if (SharedOps(this).getEarnedPoints().toInt() >= listWithdrawTypes[position].minPoint!!.toInt()) {

            val dialog = Dialog(this@TypeListWithdrawActivity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

            // This local binding shadows the activity's binding field. Inside this method
            // "binding" always refers to the bottom sheet's views.
            val binding = InflateWithdrawBottomDialogBinding.inflate(layoutInflater, null, false)

            dialog.setContentView(binding.root)
            dialog.show()

            // set dialog dimension
            val window = dialog.window!!
            // Makes the sheet full width and as tall as its content, anchored to the bottom with
            // rounded top corners, a slide animation style and an 80% dim behind it.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_round_top))
            window.attributes.windowAnimations = R.style.BottomDialogAnimation
            window.setGravity(Gravity.BOTTOM)
            window.setDimAmount(0.8f)

            val responseModel = listWithdrawTypes[position]

            // inputType "1" gives a numeric keyboard that accepts decimals. A null, empty or any
            // other value gives an email-style text field without suggestions.
            if (UtilityOps.isStringNullOrEmpty(responseModel.inputType) || !responseModel.inputType.equals("1", false)) binding.etInput.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS else binding.etInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

            // The label row and its divider are shown or hidden together.
            if (UtilityOps.isStringNullOrEmpty(responseModel.label)) {
                binding.viewDivider.visibility = View.GONE
                binding.tvLabel.visibility = View.GONE
            } else {
                binding.tvLabel.visibility = View.VISIBLE
                binding.viewDivider.visibility = View.VISIBLE
                binding.tvLabel.text = responseModel.label
            }

            binding.tvWithdrawTitle.text = responseModel.viewTitle
            binding.etInput.hint = responseModel.hintName

            if (responseModel.appIconUrl != null) {
                // A URL ending in ".json" is played as a looping Lottie animation. The check is
                // case-sensitive, so ".JSON" goes to Glide instead.
                if (responseModel.appIconUrl!!.endsWith(".json", false)) {
                    binding.ivIcon.visibility = View.GONE
                    binding.ivIconLottie.visibility = View.VISIBLE
                    UtilityOps.setLottieAnimation(binding.ivIconLottie, responseModel.appIconUrl)
                    binding.ivIconLottie.repeatCount = LottieDrawable.INFINITE
                    binding.ivIconLottie.playAnimation()
                    binding.progress.visibility = View.GONE
                } else {
                    binding.ivIconLottie.visibility = View.GONE
                    binding.ivIcon.visibility = View.VISIBLE
                    // The load is started with the application context and scaled to 35sdp square.
                    // The progress view is hidden only in onResourceReady.
                    Glide.with(applicationContext).load(responseModel.appIconUrl).listener(
                        object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide carry on with its normal failure
                                // handling for the target.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable?>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.progress.visibility = View.GONE
                                // Returning false lets Glide still place the drawable into ivIcon.
                                return false
                            }
                        }).override(
                        resources.getDimensionPixelSize(R.dimen._35sdp),
                        resources.getDimensionPixelSize(R.dimen._35sdp)
                    ).into(binding.ivIcon)
                }
            } else {
                // With no icon URL, the progress view and both icon views are hidden.
                binding.progress.visibility = View.GONE
                binding.ivIcon.visibility = View.GONE
                binding.ivIconLottie.visibility = View.GONE
            }

            binding.btnRedeem.setOnClickListener {
                // Connectivity is checked on every Redeem tap. Offline taps show the internet
                // error and leave the sheet open.
                if (UtilityOps.isNetworkAvailable(this)) {
                    redeemFunction(position, binding.etInput.text.toString(), dialog)
                } else {
                    DialogUtilsOps.showInternetError(
                        this@TypeListWithdrawActivity,
                        true
                    )
                }
            }

            binding.imgBack.setOnClickListener(DialogDismissClickListener(dialog, 1))

            // Shows the sheet again only if the activity is still alive and the sheet is not
            // already showing.
            if (!isFinishing && !dialog.isShowing) {
                dialog.show()
            }
        } else {
            // Both mainResponse and its insufficientPointsData must be non-null here, because the
            // !! calls throw otherwise.
            DialogUtilsOps().showNotifyCoinDialog(
                this@TypeListWithdrawActivity,
                mainResponse!!.insufficientPointsData!!
            )
        }
    }

    /**
     * Validates the entered value, closes the sheet and sends the claim with the item's uniqueId,
     * viewTitle and type. Invalid input shows an inform dialog and leaves the sheet open for
     * correction.
     */
    private fun redeemFunction(position: Int, name: String, dialog: Dialog) {
        try {

            // Because the item click also set mLastClickTime, a Redeem tap within one second of
            // opening the sheet is ignored as well.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // For category "1" the value must be exactly 10 characters after trimming and must
            // match UtilityOps.AppString.MobileRegex.
            if (intent.getStringExtra("type") == "1") {
                // trim { it <= ' ' } strips leading and trailing characters at or below the space
                // character, so " 12345 " becomes "12345". Its length is 5, so this branch is
                // skipped.
                if (name.trim { it <= ' ' }.length == 10 && isNumberValid(name.trim { it <= ' ' })) {
                    selectedPos = position
                    dialog.dismiss()
                    AllApiOps(this).claimPointsAsync(
                        listWithdrawTypes[position].uniqueId,
                        listWithdrawTypes[position].viewTitle,
                        listWithdrawTypes[position].type,
                        name.trim { it <= ' ' })
                    // Returning here keeps the error messages below from being shown after a
                    // successful request.
                    return
                }
            }

            // Every other category is validated with the item's own regxPatten, which must be
            // non-null.
            if (intent.getStringExtra("type") != "1") {
                if (CheckForValidation(listWithdrawTypes[position].regxPatten!!, name.trim { it <= ' ' })) {
                    selectedPos = position
                    dialog.dismiss()
                    AllApiOps(this).claimPointsAsync(
                        listWithdrawTypes[position].uniqueId,
                        listWithdrawTypes[position].viewTitle,
                        listWithdrawTypes[position].type,
                        name.trim { it <= ' ' })
                    return
                }
            }

            // Reached when validation failed. An input that is blank after trimming gets the fixed
            // empty-field message; anything else gets the item's invalid text.
            if (name.trim { it <= ' ' }.length == 0) {
                DialogUtilsOps.showInform(this,getString(R.string.app_name),"Field is Empty, Please enter something.", false)
            } else {
                DialogUtilsOps.showInform(this,getString(R.string.app_name), listWithdrawTypes[position].invalid, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pattern.matches compiles the pattern on each call and requires the whole input to match. For
     * example, "[0-9]+" rejects "12a".
     */
    private fun CheckForValidation(pattern: String, editTextUserName: String): Boolean {
        return Pattern.matches(pattern, editTextUserName)
    }

    /**
     * Whole-string match against the shared mobile pattern, as matches() is used rather than
     * find().
     */
    fun isNumberValid(phone: String?): Boolean {
        val matcher: Matcher
        matcher = UtilityOps.AppString.MobileRegex.matcher(phone)
        return matcher.matches()
    }

    /**
     * A responseStatus of "1" counts as success. The stored points and home data are updated
     * before the dialog is shown, so the header and the cache already reflect the claim.
     */
    fun confirmClaimPoints(responseModel: PointsWithdrawResponseModel) {
        if (responseModel.responseStatus.equals("1", false)) {
            // The updated home data is saved so that later reads of "HomeData" see the new
            // nextWithdrawalAmount.
            mainResponse!!.nextWithdrawalAmount = responseModel.nextWithdrawalAmount
            SharedOps(this).putString("HomeData", Gson().toJson(mainResponse))
            UtilityOps.logEvent(this, "Withdraw", "Withdraw Success -> " + listWithdrawTypes[selectedPos].viewTitle)
            // earnedPoints must be non-null on success, because the !! throws otherwise. The
            // header is refreshed straight after the new value is saved.
            SharedOps(this).putString("EarnedPoints", responseModel.earnedPoints!!)
            UtilityOps.showEarnedPoints(this, binding.tvPoints)
            // callRate is true only when the list response has isRateus "1" and "isReviewGiven" is
            // false. Every other combination opens the same dialog with callRate false.
            if (!UtilityOps.isStringNullOrEmpty(typeListResponse!!.isRateus)) {
                if (typeListResponse!!.isRateus.equals("1", false)) {
                    if (!SharedOps(this).getBoolean("isReviewGiven", false)) {
                        SuccessWithdrawDialog(
                            this, getString(R.string.app_name),
                            responseModel.responseMessage!!, responseModel.transactionStatus!!, true, responseModel
                        )
                    } else {
                        SuccessWithdrawDialog(
                            this, getString(R.string.app_name),
                            responseModel.responseMessage!!, responseModel.transactionStatus!!, false, responseModel
                        )
                    }
                } else {
                    SuccessWithdrawDialog(
                        this, getString(R.string.app_name),
                        responseModel.responseMessage!!, responseModel.transactionStatus!!, false, responseModel
                    )
                }
            } else {
                SuccessWithdrawDialog(
                    this, getString(R.string.app_name),
                    responseModel.responseMessage!!, responseModel.transactionStatus!!, false, responseModel
                )
            }
        } else {
            // Failure path. selectedPos must still hold the index set in redeemFunction, or this
            // list lookup throws.
            UtilityOps.logEvent(this, "Withdraw", "Withdraw Fail -> " + listWithdrawTypes[selectedPos].viewTitle)
            WithdrawFailDialog(getString(R.string.app_name), responseModel.responseMessage!!, responseModel)
        }
    }

    /**
     * Full-screen, non-cancelable result dialog. The status string picks the animation and the
     * button tint: "0" success, "1" pending, "2" and "3" failed with status_color2. Any other
     * status leaves openImg as inflated and the button untinted.
     */
    private fun SuccessWithdrawDialog(
        activity: Activity?, title: String, msg: String,
        status: String, callRate: Boolean, responseModel: PointsWithdrawResponseModel
    ) {
        if (activity != null) {
            val dialog = Dialog(activity, android.R.style.Theme_Light)
            dialog.window!!.setBackgroundDrawableResource(R.color.zee_black)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val binding = DialogSuccessLayoutBinding.inflate(layoutInflater)
            dialog.setContentView(binding.root)
            // Not cancelable, so back presses and outside taps cannot close it. Only btnOk
            // dismisses it, which triggers the dismiss listener set below.
            dialog.setCancelable(false)
            when (status) {
                "0" -> {
                    binding.openImg.visibility = View.VISIBLE
                    binding.openImg.setAnimation(R.raw.ic_success_dialog)
                    binding.openImg.repeatCount = LottieDrawable.INFINITE
                    binding.openImg.playAnimation()

                    // The round_bank drawable is tinted with SRC_IN, so its shape keeps the tint
                    // colour only where it is opaque.
                    val ivOk = ContextCompat.getDrawable(activity, R.drawable.round_bank)
                    ivOk!!.colorFilter =
                        PorterDuffColorFilter(getColor(R.color.color), PorterDuff.Mode.SRC_IN)
                    binding.btnOk.background = ivOk
                }
                "1" -> {
                    binding.openImg.visibility = View.VISIBLE
                    binding.openImg.setAnimation(R.raw.ic_pending_dialog)
                    binding.openImg.repeatCount = LottieDrawable.INFINITE
                    binding.openImg.playAnimation()
                    val ivOk = ContextCompat.getDrawable(activity, R.drawable.round_bank)
                    ivOk!!.colorFilter =
                        PorterDuffColorFilter(getColor(R.color.color), PorterDuff.Mode.SRC_IN)
                    binding.btnOk.background = ivOk
                }
                "2" -> {
                    binding.openImg.visibility = View.VISIBLE
                    binding.openImg.setAnimation(R.raw.ic_failed_dialog)
                    binding.openImg.repeatCount = LottieDrawable.INFINITE
                    binding.openImg.playAnimation()
                    val ivOk = ContextCompat.getDrawable(activity, R.drawable.round_bank)
                    ivOk!!.colorFilter =
                        PorterDuffColorFilter(getColor(R.color.status_color2), PorterDuff.Mode.SRC_IN)
                    binding.btnOk.background = ivOk
                }
                "3" -> {
                    binding.openImg.visibility = View.VISIBLE
                    binding.openImg.setAnimation(R.raw.ic_failed_dialog)
                    binding.openImg.repeatCount = LottieDrawable.INFINITE
                    binding.openImg.playAnimation()
                    val ivOk = ContextCompat.getDrawable(activity, R.drawable.round_bank)
                    ivOk!!.colorFilter =
                        PorterDuffColorFilter(getColor(R.color.status_color2), PorterDuff.Mode.SRC_IN)
                    binding.btnOk.background = ivOk
                }
            }
            binding.textTitle.text = title
            binding.textMessage.text = msg
            binding.btnOk.setOnClickListener {
                // With callRate, the rating dialog opens right after the result dialog closes.
                if (callRate) {
                    if (!activity.isFinishing) dialog.dismiss()
                    DialogUtilsOps().showRatingDialog(this)
                } else {
                    if (!activity.isFinishing) dialog.dismiss()
                }
            }
            // The dismiss listener receives the reply, so whatever it runs can read isShowAds and
            // the other fields after the dialog closes.
            dialog.setOnDismissListener(SuccessDismissListener(3, this, responseModel))
            // Skipped when the activity is finishing, to avoid showing a dialog on a closing
            // window.
            if (!activity.isFinishing) dialog.show()
        }
    }

    /**
     * Shows the failure message with the fail animation. Pressing Ok shows an interstitial ad only
     * when the reply's isShowAds is "1". Exceptions from building the dialog are printed and
     * swallowed.
     */
    private fun WithdrawFailDialog(title: String, message: String, responseModel: PointsWithdrawResponseModel) {
        try {
            UtilityOps.showCustomDialog(this, null, "Ok", title, message, R.raw.fail, false,
                object : UtilityOps.onClickListener {
                    override fun onOkClick(dialog: Dialog) {
                        if (!UtilityOps.isStringNullOrEmpty(responseModel.isShowAds) && responseModel.isShowAds.equals("1", false)) {
                            AppAdsOps().showInterstitialAd(this@TypeListWithdrawActivity, null)
                        }
                    }

                    override fun onCancelClick(dialog: Dialog) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds, but does not show, a full-screen exit dialog from the response's exitDialog data.
     * The dialog is cancelable, and its back image is hidden. Nothing happens when either argument
     * is null.
     */
    private fun LoadExitDialog(activity: Activity?, responseModel: PrimaryModel?) {
        if (activity != null && responseModel != null) {
            dialogExit = Dialog(activity, android.R.style.Theme_Light)
            dialogExit.window!!.setBackgroundDrawableResource(R.color.zee_black)
            dialogExit.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogExit.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val binding = InflateHomeDialogBinding.inflate(activity.layoutInflater)
            dialogExit.setContentView(binding.root)
            dialogExit.setCancelable(true)
            binding.tvDialogTitle.text = responseModel.titleText
            binding.tvDescription.text = responseModel.descriptionText
            binding.imgBack.visibility = View.GONE

            if (!UtilityOps.isStringNullOrEmpty(responseModel.buttonName)) {
                // Without a buttonName, the button keeps its text from the layout.
                binding.btnAction.text = responseModel.buttonName
            }
            if (!UtilityOps.isStringNullOrEmpty(responseModel.imageUrl)) {
                // Here the check is for a "json" suffix without the dot, so any URL ending in
                // those four letters goes to Lottie.
                if (responseModel.imageUrl!!.endsWith("json", false)) {
                    binding.progressBar.visibility = View.GONE
                    binding.img.visibility = View.GONE
                    binding.imgLottie.visibility = View.VISIBLE
                    UtilityOps.setLottieAnimation(binding.imgLottie, responseModel.imageUrl)
                    binding.imgLottie.repeatCount = LottieDrawable.INFINITE
                } else {
                    binding.imgLottie.visibility = View.GONE
                    binding.img.visibility = View.VISIBLE
                    // Uses DiskCacheStrategy.ALL, so both the original and the resized image are
                    // cached on disk.
                    Glide.with(this).load(responseModel.imageUrl)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?, model: Any?, target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable, model: Any, target: Target<Drawable?>,
                                dataSource: DataSource, isFirstResource: Boolean
                            ): Boolean {
                                binding.progressBar.visibility = View.GONE
                                return false
                            }
                        }).into(binding.img)
                }
            } else {
                binding.img.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
            }

            // Back image, root layout and action button are each wired to ActivityClickListener
            // with a different index.
            binding.imgBack.setOnClickListener(ActivityClickListener(this, 2))

            binding.rootView.setOnClickListener(ActivityClickListener(this, 3))

            binding.btnAction.setOnClickListener(ActivityClickListener(this, 4))
        }
    }

    /**
     * The first back press shows the exit dialog if it exists and is not already open; later
     * presses use the default behaviour. Any exception here also falls back to the default
     * behaviour, including reading dialogExit before LoadExitDialog has assigned it.
     */
    override fun onBackPressed() {
        try {
            if (dialogExit != null && !dialogExit.isShowing && !isShownPopup) {
                isShownPopup = true
                dialogExit.show()
            } else {
                super.onBackPressed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Routes through onBackPressed, so the exit-dialog rule there also applies to the
         * on-screen back button.
         */
        fun onBackButtonClick(activity: TypeListWithdrawActivity, view: View){
            activity.onBackPressed()
        }
        /**
         * Requires network and a stored "isLogin" of true before opening AllHistoryActivity with
         * type "17" and a fixed title. Otherwise it shows the login prompt or the internet error.
         */
        fun onHistoryButtonClick(activity: TypeListWithdrawActivity, view:View){
            if (UtilityOps.isNetworkAvailable(activity)) {
                if (SharedOps(activity).getBoolean("isLogin", false)) {
                    safeStartActivity(
                        activity,
                        Intent(
                            activity,
                            AllHistoryActivity::class.java
                        ).putExtra("type", "17")
                            .putExtra("title", "Withdrawal History")
                    )
                } else {
                    DialogUtilsOps.showUserLoginPrompt(activity)
                }
            } else {
                DialogUtilsOps.showInternetError(activity, true)
            }
        }
        /**
         * Like the two handlers below, this reads dialogExit directly, so it expects
         * LoadExitDialog to have run first.
         */
        fun onExitDialogCancelClick(activity: TypeListWithdrawActivity, view: View){
            activity.dialogExit.dismiss()
        }
        fun onExitDialogLayoutClick(activity: TypeListWithdrawActivity, view: View){
            activity.dialogExit.dismiss()
        }
        fun onBottomDialogCancelClick(dialog: Dialog, view: View){
            dialog.dismiss()
        }
        fun onExitDialogOkClick(activity: TypeListWithdrawActivity, view: View){
            activity.dialogExit.dismiss()
        }
        /**
         * Requests the type list again with the same "type" extra, so the grid is rebuilt after a
         * claim. An interstitial ad is shown when isShowAds is "1"; the view argument is unused.
         */
        fun onSuccessDialogDismiss(
            activity: TypeListWithdrawActivity,
            responseModel: PointsWithdrawResponseModel,
            dialog: DialogInterface
        ) {
            AllApiOps(activity).getWithdrawTypeListAsync(activity.intent.getStringExtra("type")!!)
            if (!UtilityOps.isStringNullOrEmpty(responseModel.isShowAds) && responseModel.isShowAds.equals("1", false)) {
                AppAdsOps().showInterstitialAd(activity, null)
            }
        }
        /**
         * Writes a fixed debug log line and starts the activity. A null intent is ignored after
         * logging.
         */
        @JvmStatic
        fun safeStartActivity(
            context: Context,
            intent: Intent?
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent returns here, after the log line has already been written.
            if (intent == null) return
            context.startActivity(intent)

        }
    }
}
