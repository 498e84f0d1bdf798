/*
 * Builds and shows the app's dialogs, bottom sheets and reward animations from server-supplied
 * models: update and home popups, a notify-coin dialog, a rating sheet, a win sheet with a coin
 * fly-in, alert and confirm wrappers, loading overlays and a top banner. Instance methods create a
 * fresh Dialog on the given Activity on every call. The companion keeps two shared Dialog
 * references, webDialog and adsDialog, so separate show and dismiss calls from any caller act on
 * the same overlay. Texts, images and click targets come from PrimaryModel, MainResponse and
 * GiveawayResponseModel fields, with fixed fallback wording when a field is empty. showWinDialog
 * starts playCelebrationAnimation and, once dismissed, playCoinAnimation, whose end callback
 * refreshes the points text.
 */
package com.zenvetra.cashcobra.Utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Path
import android.graphics.Point
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.valmenex.DialogClickListener2
import com.zenvetra.cashcobra.AppModelClass.GiveawayResponseModel
import com.zenvetra.cashcobra.AppModelClass.MainResponse
import com.zenvetra.cashcobra.AppModelClass.PrimaryModel
import com.zenvetra.cashcobra.Binders.BaseBinder
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.databinding.AdsLoaderBinding
import com.zenvetra.cashcobra.databinding.InflateAdjoeSheetBinding
import com.zenvetra.cashcobra.databinding.InflateCommonDialogBinding
import com.zenvetra.cashcobra.databinding.InflateNotifyInfoDialogBinding
import com.zenvetra.cashcobra.databinding.InflateRatingDialogBinding
import com.zenvetra.cashcobra.databinding.InflateUpdateDialogBinding
import com.zenvetra.cashcobra.databinding.InflateWebviewDialogBinding
import com.zenvetra.cashcobra.databinding.InflateWinDialogBinding
import com.google.gson.Gson

import java.util.Random
import kotlin.jvm.internal.Ref

/**
 * Has no fields; every instance method builds its dialog from its arguments alone, and the only
 * shared state is the two Dialog references in the companion.
 */
class DialogUtilsOps {
    /**
     * forceFlag "1" makes the dialog non-cancelable and hides Later, so Update is the only way
     * forward. Any other value, null included, allows back press and shows Later. Update opens
     * link with ACTION_VIEW when link is non-empty.
     */
    fun showUpdateDialog(activity: Activity?, forceFlag: String?, link: String?, message: String?) {
        if (activity == null) {
            return
        }
        try {
            // A light full-screen theme with a transparent window background and no title lets the
            // inflated layout draw its own card. FLAG_TRANSLUCENT_STATUS lets the layout extend
            // under the status bar.
            val dialog = Dialog(activity, android.R.style.Theme_Light)
            dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
            // requestWindowFeature has to come before setContentView, or Android throws, so this
            // order must be kept.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val binding = InflateUpdateDialogBinding.inflate(activity.layoutInflater)
            dialog.setContentView(binding.root)

            binding.txtRewardMessage.text = message

            val forceUpdate = "1" == forceFlag
            val laterButton = binding.btnLater
            val updateButton = binding.btnUpdate
            if (forceUpdate) {
                dialog.setCancelable(false)
                updateButton.visibility = View.VISIBLE
                laterButton.visibility = View.GONE
            } else {
                dialog.setCancelable(true)
                updateButton.visibility = View.VISIBLE
                laterButton.visibility = View.VISIBLE
            }

            updateButton.setOnClickListener {
                if (!link.isNullOrEmpty()) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                }
                // In forced mode the dialog stays open after the link is opened, so returning to
                // the app shows the prompt again.
                if (forceFlag != "1") {
                    dialog.dismiss()
                }
            }

            laterButton.setOnClickListener {
                dialog.dismiss()
            }
            // The dialog is only shown while the activity is not finishing, because a dialog
            // cannot attach to a window that is being torn down.
            if (!activity.isFinishing) {
                dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the warning text around the app_name string twice and hands it to
     * UtilityOps.showConfirmDialog. Whatever happens on confirm belongs to DeleteWarningCallback,
     * which receives the activity and this instance.
     */
    fun showDeleteAccountWarning(activity: Activity?) {
        if (activity == null) {
            return
        }
        try {
            UtilityOps.showConfirmDialog(
                activity,
                "Delete Account",
                "You will not be able to use " + activity.resources
                    .getString(R.string.app_name) + " App with same account details in future. Are you sure you want to permanently delete your " + activity.resources
                    .getString(R.string.app_name) + " account?",
                R.drawable.ic_info, DeleteWarningCallback(activity, this)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks one of three visual modes in priority order: a grid of imageData items when imageData
     * is non-null, otherwise a single image when imageUrl is set, otherwise the default ivInfo
     * icon. Title, message and button text each fall back to fixed "not enough points" wording
     * when empty.
     */
    fun showNotifyCoinDialog(activity: Activity?, adsObject: PrimaryModel) {
        if (activity == null) {
            return
        }
        val dialog = Dialog(activity, android.R.style.Theme_Light)
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val binding = InflateNotifyInfoDialogBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)

        if (adsObject.imageData != null) {
            binding.ivInfo.visibility = View.GONE
            binding.ivNotifyInfo.visibility = View.GONE
            binding.rcText.visibility = View.VISIBLE

            // The grid binder gets the imageData list with two empty strings, and taps on items
            // are routed to NotifyCoinAdapterCallback with the same model.
            val binder = BaseBinder(
                activity, adsObject.imageData, "",
                "",
                NotifyCoinAdapterCallback(activity, adsObject)
            )

            // spanCount is a string holding the column count. For example, "4" gives a four-column
            // grid, while a null or empty value gives three columns.
            if (!UtilityOps.isEmptyOrNull(adsObject.spanCount)) {
                binding.rcText.layoutManager =
                    GridLayoutManager(activity, adsObject.spanCount!!.toInt())
            } else {
                binding.rcText.layoutManager = GridLayoutManager(activity, 3)
            }
            binding.rcText.adapter = binder
        } else if (!UtilityOps.isEmptyOrNull(adsObject.imageUrl) && adsObject.imageUrl != null) {
            binding.ivInfo.visibility = View.GONE
            binding.ivNotifyInfo.visibility = View.VISIBLE
            binding.rcText.visibility = View.GONE
            binding.ivNotifyInfo.loadImage(activity, adsObject.imageUrl)
        } else {
            binding.ivNotifyInfo.visibility = View.GONE
            binding.ivInfo.visibility = View.VISIBLE
            binding.rcText.visibility = View.GONE
        }

        if (!UtilityOps.isEmptyOrNull(adsObject.titleText) && adsObject.titleText != null) {
            binding.tvTitle.text = adsObject.titleText
        } else {
            binding.tvTitle.text = "Not Enough Points!"
        }

        if (!UtilityOps.isEmptyOrNull(adsObject.messageText) && adsObject.messageText != null) {
            binding.tvMessage.text = adsObject.messageText
        } else {
            binding.tvMessage.text =
                "You don't have enough points to withdraw. Earn more points and then try again."
        }

        if (!UtilityOps.isEmptyOrNull(adsObject.buttonName) && adsObject.buttonName != null) {
            binding.bGetMorePoints.text = adsObject.buttonName
        } else {
            binding.bGetMorePoints.text = "Earn More Points"
        }

        // The tap goes to AppClick with this model. The dialog closes only if AppClick calls
        // clickPerform on the callback.
        binding.bGetMorePoints.setOnClickListener { v ->
            val appClick = AppClick(activity, adsObject, true, object : AppClick.AppClickCallback {
                override fun clickPerform() {
                    dialog.dismiss()
                }

            }, true)
            appClick.click(v)
        }
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Shows a bottom-anchored rating sheet that is not cancelable by back press or an outside tap.
     * It closes through the cross, or through whatever the send handler does.
     */
    fun showRatingDialog(activity: Activity?) {
        val ratingDialog = Dialog(activity!!)
        val binding = InflateRatingDialogBinding.inflate(activity.layoutInflater)
        ratingDialog.setContentView(binding.root)
        ratingDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        ratingDialog.setCancelable(false)
        ratingDialog.setCanceledOnTouchOutside(false)
        ratingDialog.window!!
            .setBackgroundDrawable(activity.resources.getDrawable(R.drawable.bg_rating_dialog))
        ratingDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        ratingDialog.window!!.setGravity(Gravity.BOTTOM)
        // Only starCount decides the button label. For example, 4 or 5 stars show rate_us, while 3
        // stars or fewer show send.
        binding.customRating.setOnRateChangeListener { starCount: Float, posRating: Float ->
            var posRating = posRating
            try {
                posRating = starCount
                if (posRating > 3) {
                    binding.buttonSend.setText(R.string.rate_us)
                } else {
                    binding.buttonSend.setText(R.string.send)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.buttonSend.setOnClickListener {
            // The send handler gets the binding, the activity, this instance and the dialog. The
            // dialog is passed inside a Ref.ObjectRef holder whose element is ratingDialog.
            DialogClickListener2(binding, activity, Ref.ObjectRef<Dialog>().apply { element = ratingDialog }, this).onClick(
                it
            )
        }
        binding.ivCross.setOnClickListener { ratingDialog.dismiss() }
        ratingDialog.setOnDismissListener { }
        ratingDialog.show()
    }

    /**
     * Shows the server's home popup for a given uniqueId at most once per calendar day, unless
     * showEveryTime is "1". It also skips the popup when the package it names is already
     * installed. The date of showing is stored before the dialog is built.
     */
    fun showHomeDialog(activity: Activity, response: MainResponse) {
        try {
            val dialog = Dialog(activity, android.R.style.Theme_Light)
            val detailsDialogObject = response.homeDialogData
            // With no homeDialogData there is nothing to show, and the method returns without
            // building a dialog.
            if (detailsDialogObject == null) {
                if (!UtilityOps.isEmptyOrNull(response.showAdjoeBottomSheet)) {
                    response.showAdjoeBottomSheet.equals("1")
                }
                return
            }
            // Already shown today and not flagged to show every time
            val shownAndOncePerDay: Boolean = SharedOps(activity).getString(
                "homeDialogShownDate" + detailsDialogObject.uniqueId, ""
            ).isNotEmpty() && (UtilityOps.isEmptyOrNull(detailsDialogObject.showEveryTime) || !detailsDialogObject.showEveryTime
                .equals("1"))
            // The stored value is the date the popup was last shown, under the key
            // "homeDialogShownDate" plus uniqueId. It blocks only when that date equals today's
            // date. For example, a date stored yesterday lets the popup show and be re-stamped
            // today. A match on today's date blocks it unless showEveryTime is "1".
            if (shownAndOncePerDay && SharedOps(
                    activity
                ).getString("homeDialogShownDate" + detailsDialogObject.uniqueId, "")
                == UtilityOps.currentDate()
            ) {
                return
            }
            // When packageNameText is set, the popup is treated as a promotion for that package.
            // If getPackageInfo finds the package installed, the popup is skipped.
            // NameNotFoundException means the package is absent, so the popup goes ahead.
            if (!UtilityOps.isEmptyOrNull(detailsDialogObject.packageNameText)) {
                if (UtilityOps.isEmptyOrNull(detailsDialogObject.packageNameText)) {
                    return
                }
                var isAppInstalled: Boolean
                val packageName = detailsDialogObject.packageNameText
                val packageManager = activity.packageManager
                isAppInstalled = try {
                    packageManager.getPackageInfo(packageName!!, 0)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    false
                }
                if (isAppInstalled) {
                    return
                }
            }
            // The date is written before any view work, so an exception later in building the
            // dialog still counts as today's showing.
            SharedOps(
                activity
            ).putString(
                "homeDialogShownDate" + detailsDialogObject.uniqueId,
                UtilityOps.currentDate()
            )
            dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val binding = InflateCommonDialogBinding.inflate(activity.layoutInflater)
            dialog.setContentView(binding.root)

            binding.boldText.text = detailsDialogObject.titleText
            binding.mediumText.text = detailsDialogObject.descriptionText
            // forceFlag "1" hides the dismiss button, which leaves the secondary action button as
            // the way out of the layout.
            val forceUpdate = !UtilityOps.isEmptyOrNull(detailsDialogObject.forceFlag) && detailsDialogObject.forceFlag
                .equals("1")
            val dismissButton = binding.primaryButton
            if (forceUpdate) {
                dismissButton.visibility = View.GONE
            } else {
                dismissButton.visibility = View.VISIBLE
            }
            if (!UtilityOps.isEmptyOrNull(detailsDialogObject.buttonName)) {
                binding.secondaryButton.text = detailsDialogObject.buttonName!!
            }
            if (UtilityOps.isEmptyOrNull(detailsDialogObject.imageUrl)) {
                binding.imageView.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
            } else {
                // Any imageUrl containing "json" anywhere is treated as a Lottie animation and
                // looped forever. Every other URL is loaded with Glide, caching all data, and
                // HomeInfoImageListener is given the binding to react to the load result.
                val isAnimation = detailsDialogObject.imageUrl!!.contains("json")
                val animationView = binding.animationView
                val imageView = binding.imageView
                if (isAnimation) {
                    binding.progressBar.visibility = View.GONE
                    binding.imageView.visibility = View.GONE
                    animationView.visibility = View.VISIBLE
                    animationView.setAnimationFromUrl(detailsDialogObject.imageUrl)
                    animationView.repeatCount = LottieDrawable.INFINITE
                } else {
                    binding.imageView.visibility = View.VISIBLE
                    animationView.visibility = View.GONE
                    Glide.with(activity.applicationContext).load(detailsDialogObject.imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(HomeInfoImageListener(binding)).into(imageView)
                }
            }

            dismissButton.setOnClickListener { dialog.dismiss() }
            // The card body and the secondary button run appClick with the same model and flags.
            // Only the secondary button's callback dismisses the dialog, so a tap on the body
            // leaves the popup open.
            binding.relativeLayout.setOnClickListener { appClick(
                activity,
                detailsDialogObject,
                false,
                object : AppClickCallback {
                    override fun clickPerform() {
                    }
                },
                true
            ) }
            binding.secondaryButton.setOnClickListener { appClick(
                activity,
                detailsDialogObject,
                false,
                object : AppClickCallback {
                    override fun clickPerform() {
                        dialog.dismiss()
                    }
                },
                true
            ) }
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a bottom-anchored, non-cancelable reward sheet with the celebration animation and a
     * singular or plural points title. The action buttons appear 500 ms after showing. Dismissing
     * the sheet starts the coin fly-in, updates tvPoint when the fly-in ends, and notifies the
     * caller.
     */
    fun showWinDialog(
        activity: Activity?,
        points: String,
        layoutMain: RelativeLayout,
        layoutPoints: LinearLayout,
        tvPoint: TextView,
        dismiss: winDialogDismiss
    ) {
        val dialog = Dialog(activity!!)

        val binding = InflateWinDialogBinding.inflate(activity.layoutInflater)

        dialog.setContentView(binding.root)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!
            .setBackgroundDrawable(activity.resources.getDrawable(R.drawable.win_dialog_bg1))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)

        playCelebrationAnimation(activity, binding.animation)

        // WinAnimationListener receives the binding and the points string and is attached to the
        // celebration animation.
        val animatorListener = WinAnimationListener(binding, points)

        binding.animation.addAnimatorListener(animatorListener)

        val closeClickListener = View.OnClickListener {
            dialog.dismiss()
        }

        binding.imgRewardImage.setOnClickListener(closeClickListener)

        // Values of 1 or below, such as "1", "0" or "-2", read "Point", while "5" reads "Points".
        // A non-numeric value such as "" makes toInt throw, and the title falls back to "Points".
        try {
            binding.txtRewardTitle.text =
                if (points.toInt() <= 1) "Point" else "Points"
        } catch (e: Exception) {
            e.printStackTrace()
            binding.txtRewardTitle.text = "Points"
        }

        val buttonClickListener = View.OnClickListener {
            dialog.dismiss()
        }
        binding.btnOkayNoThanks.setOnClickListener(buttonClickListener)

        // The coins fly to the balance, which then shows the stored EarnedPoints. The caller's
        // handler is wrapped so that an exception in it stays inside the dismiss listener.
        dialog.setOnDismissListener {
            playCoinAnimation(activity, layoutMain, layoutPoints) { UtilityOps.setPointsText(activity, tvPoint) }
            try {
                dismiss.onDismissed(dialog)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (!activity.isFinishing) {
            // The isShowing check stops a second show on the same dialog. The Handler is created
            // without a Looper argument, so it posts to the calling thread's looper, which means
            // this method must run on a thread that has one, such as the UI thread.
            if (dialog.isShowing.not()) {
                dialog.show()
                Handler().postDelayed({
                    binding.buttonLayout.visibility = View.VISIBLE
                }, 500)
            }
        }
    }

    /**
     * Static helpers shared by every caller. webDialog and adsDialog persist between calls so that
     * a later dismiss can reach the dialog an earlier show created.
     */
    companion object {
        /**
         * Set by showWebDialog and closed by dismissWebDialog. It is replaced only when it is null
         * or not showing, so repeated show calls while it is open do nothing.
         */
        var webDialog: Dialog? = null
        /**
         * The same show-once pattern as webDialog, used by showAdsDialog and dismissAdsDialog.
         */
        var adsDialog: Dialog? = null

        /**
         * The alert wrappers that follow differ only in their texts, icon resource, boolean flag
         * and callback object passed to UtilityOps.showAlertDialog. Any follow-up action lives in
         * the callback, which here takes no arguments.
         */
        fun showMissedDayDialog(context: Activity, title: String?, message: String?) {
            try {
                UtilityOps.showAlertDialog(
                    context,
                    null,
                    "Ok",
                    title,
                    message,
                    R.raw.ic_alert_dialog,
                    false,
                    MissedDayDialogCallback()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Does nothing for a null context. finish is passed on to InformDialogCallback along with
         * the context, so the callback decides what happens to the activity afterwards.
         */
        fun showInform(
            context: Activity?, title: String?, message: String?,
            finish: Boolean
        ) {
            if (context == null) {
                return
            }
            try {
                UtilityOps.showAlertDialog(
                    context,
                    null,
                    "Ok",
                    title,
                    message,
                    R.raw.ic_alert_dialog,
                    false,
                    InformDialogCallback(context, finish)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Uses the success raw resource instead of the alert one, and OperationSuccessCallback
         * receives the activity.
         */
        fun showOperationSuccess(activity: Activity?, title: String?, message: String?) {
            if (activity == null) {
                return
            }
            try {
                UtilityOps.showAlertDialog(
                    activity,
                    null,
                    "Ok",
                    title,
                    message,
                    R.raw.ic_success_dialog,
                    false,
                    OperationSuccessCallback(activity)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Builds a bottom sheet from response.adjoeSheet. The dialog is shown before its window
         * layout, background, gravity and 0.8 dim are set, and those window changes still apply
         * after show. When the activity is not valid, the setup still runs on a dialog that is
         * never shown.
         */
        fun showAdjoeSheet(activity: Activity, response: MainResponse) {
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = InflateAdjoeSheetBinding.inflate(activity.layoutInflater)
            dialog.setContentView(binding.root)
            if (UtilityOps.isActivityValid(activity)) {
                dialog.show()
            }
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window!!
                .setBackgroundDrawable(activity.resources.getDrawable(R.drawable.win_dialog_bg))
            dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
            dialog.window!!.setGravity(Gravity.BOTTOM)
            dialog.window!!.setDimAmount(0.8f)
            // Precondition: response.adjoeSheet must be non-null, because the !! throws otherwise
            // and this method has no try block.
            val homeDialogData = response.adjoeSheet
            if (!UtilityOps.isEmptyOrNull(homeDialogData!!.titleText) && homeDialogData.titleText != null) {
                binding.tvTitle.text = homeDialogData.titleText
            }
            if (!UtilityOps.isEmptyOrNull(homeDialogData.descriptionText) && homeDialogData.descriptionText != null) {
                binding.tvMessage.text = homeDialogData.descriptionText
            }
            // An empty or null imageUrl hides the image. Otherwise the image is loaded through the
            // loadImage extension.
            if (UtilityOps.isEmptyOrNull(homeDialogData.imageUrl)) {
                binding.imageview.visibility = View.GONE
            } else {
                if (homeDialogData.imageUrl != null) {
                    binding.imageview.visibility = View.VISIBLE
                    binding.imageview.loadImage(activity, homeDialogData.imageUrl)
                } else {
                    binding.imageview.visibility = View.GONE
                }
            }
            if (!UtilityOps.isEmptyOrNull(homeDialogData.buttonName)) {
                binding.tvSpin.text = homeDialogData.buttonName
            }
            // Each cycle scales tvSpin 1 → 1.5 → 1 over 1500 ms, repeating until dismissed. Because
            // the values already return to 1, REVERSE plays the same pulse backwards.
            val scaleX = ObjectAnimator.ofFloat(binding.tvSpin, "scaleX", 1f, 1.5f, 1f)
            val scaleY = ObjectAnimator.ofFloat(binding.tvSpin, "scaleY", 1f, 1.5f, 1f)
            scaleX.duration = 1500
            scaleY.duration = 1500
            scaleX.repeatCount = ValueAnimator.INFINITE
            scaleY.repeatCount = ValueAnimator.INFINITE
            scaleX.repeatMode = ValueAnimator.REVERSE
            scaleY.repeatMode = ValueAnimator.REVERSE
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(scaleX, scaleY)
            animatorSet.interpolator = LinearInterpolator()
            animatorSet.start()
            // The pulse ends with the sheet, however it is closed.
            dialog.setOnDismissListener { animatorSet.cancel() }
            // Only a non-empty screenNumber makes the layout tappable. A tap passes the whole
            // response to appClick with a trailing false flag, and the callback then dismisses the
            // sheet. Without screenNumber, ivClose is the only button that closes it.
            if (!UtilityOps.isEmptyOrNull(homeDialogData.screenNumber) && homeDialogData.screenNumber != null) {
                binding.layout.setOnClickListener { view: View? ->
                    appClick(
                        activity,
                        response,
                        object : AppClickCallback {
                            override fun clickPerform() {
                                dialog.dismiss()
                            }
                        },
                        false
                    )
                }
            }
            binding.ivClose.setOnClickListener { v: View? -> dialog.dismiss() }
        }

        /**
         * The button label is alternateButtonLabel, or "OK" when that is null or empty.
         * ErrorMessageDialogCallback gets the model and the activity, so any follow-up can depend
         * on the response.
         */
        fun showErrorMessage(activity: Activity, title: String?, responseModel: GiveawayResponseModel) {
            try {
                val buttonLabel =
                    responseModel.alternateButtonLabel.let {
                        if (it != null && !UtilityOps.isEmptyOrNull(it)) {
                            it
                        } else {
                            "OK"
                        }
                    }
                UtilityOps.showAlertDialog(
                    activity,
                    null,
                    buttonLabel,
                    title,
                    responseModel.responseMessage,
                    R.raw.ic_alert_dialog,
                    false,
                    ErrorMessageDialogCallback(responseModel, activity)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Does nothing for a null activity. Otherwise it asks for confirmation, and
         * LogoutWarningCallback receives the activity to act on the answer.
         */
        fun showLogoutWarning(activity: Activity?) {
            if (activity == null) {
                return
            }
            try {
                UtilityOps.showConfirmDialog(
                    activity, "Logout", "Are you sure you want to logout?",
                    R.drawable.ic_info, LogoutWarningCallback(activity)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * This is the only wrapper with two labels, "Not Now" and "Login", and with the boolean
         * flag set to true. UserLoginPromptCallback receives the context.
         */
        fun showUserLoginPrompt(context: Activity?) {
            if (context == null) {
                return
            }
            try {
                UtilityOps.showAlertDialog(
                    context,
                    "Not Now",
                    "Login",
                    "Login Required",
                    "Login is required to perform this action. Kindly login and enjoy unlimited earning!!",
                    R.drawable.ic_info,
                    true,
                    UserLoginPromptCallback(context)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Shows fixed network-error wording, and finish is passed to InternetErrorCallback with
         * the context.
         */
        fun showInternetError(context: Activity?, finish: Boolean) {
            if (context == null) {
                return
            }
            try {
                UtilityOps.showAlertDialog(
                    context,
                    null,
                    "Ok",
                    "Network Error",
                    "There was an error connecting. Please check your internet.",
                    R.raw.ic_alert_dialog,
                    false,
                    InternetErrorCallback(context, finish)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * A null activity throws at the !! inside the try block, where it is only printed, so
         * nothing is shown and webDialog keeps its old value.
         */
        fun showWebDialog(activity: Activity?) {
            try {
                if (webDialog == null || !webDialog!!.isShowing) {
                    webDialog = Dialog(activity!!, android.R.style.Theme_Light)
                    webDialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
                    webDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    webDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    webDialog!!.setCancelable(true)
                    webDialog!!.setCanceledOnTouchOutside(true)
                    val binding = InflateWebviewDialogBinding.inflate(activity.layoutInflater)
                    webDialog!!.setContentView(binding.root)
                    webDialog?.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Does nothing when no overlay is showing. The reference is kept after dismiss, and
         * because it is no longer showing, the next showWebDialog builds a new dialog.
         */
        fun dismissWebDialog() {
            try {
                if (webDialog != null && webDialog!!.isShowing) {
                    if (webDialog != null) webDialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * message is applied only when a new dialog is built. A second call while one is already
         * showing leaves the first message on screen.
         */
        fun showAdsDialog(activity: Activity?, message: String?) {
            try {
                if (adsDialog == null || !adsDialog!!.isShowing) {
                    adsDialog = Dialog(
                        activity!!,
                        android.R.style.Theme_Light
                    )
                    adsDialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
                    adsDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    adsDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    adsDialog!!.setCancelable(true)
                    adsDialog!!.setCanceledOnTouchOutside(true)
                    val binding = AdsLoaderBinding.inflate(activity.layoutInflater)
                    adsDialog!!.setContentView(binding.root)
                    binding.semiBoldText.text = message
                    adsDialog!!.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Safe to call when nothing was shown. The stored dialog stays referenced, and the next
         * showAdsDialog replaces it.
         */
        fun dismissAdsDialog() {
            try {
                if (adsDialog != null && adsDialog!!.isShowing) {
                    adsDialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Reads the cached "HomeData" JSON through SharedOps, parses it as MainResponse, and loads
         * celebrationAnimationUrl into the view when it is set. Precondition: the cache must hold
         * JSON, because Gson returns null for an empty string and the !! then throws.
         */
        fun playCelebrationAnimation(
            activity: Activity?,
            animationView: LottieAnimationView
        ) {
            val gson = Gson()
            val mainPrefObject =
                gson.fromJson(
                    SharedOps(activity!!).getString("HomeData", ""),
                    MainResponse::class.java
                )!!
            if (mainPrefObject.celebrationAnimationUrl != null &&
                !UtilityOps.isEmptyOrNull(mainPrefObject.celebrationAnimationUrl)
            ) {
                animationView.setAnimationFromUrl(mainPrefObject.celebrationAnimationUrl)
            }
        }

        /**
         * Launches 15 coin views from random points inside mAnimationLayout toward the centre of
         * mDestView. Each coin follows a path up and then straight to the target over 1500 ms,
         * while it grows from 1.0 to 1.5 and fades in from 0.5 to 1.0 over 700 ms. Each coin
         * removes itself when its flight ends, and the callback runs once the whole set has
         * finished.
         */
        fun playCoinAnimation(
            context: Context?,
            mAnimationLayout: RelativeLayout,
            mDestView: LinearLayout,
            adAnimationDoneCallback: Function0<Unit?>
        ) {
            val mRandom = Random()
            val mAnimatorSet = AnimatorSet()
            // The coin size is 24 dp converted with the system display metrics. For example, a
            // density of 3.0 gives 72 px.
            val mSize = Math.round(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    24f,
                    Resources.getSystem().displayMetrics
                )
            )
            val mMaxWidth = mAnimationLayout.width
            val mMaxHeight = mAnimationLayout.height
            var mDestTranslationX = 0f
            var mDestTranslationY = 0f
            // mDestView.x and y are relative to its parent, so adding the parent's own x and y
            // gives a position in the grandparent's coordinates. That matches the coins' X and Y
            // when the grandparent is mAnimationLayout.
            if (mDestView.parent is ViewGroup) {
                mDestTranslationX =
                    (mDestView.parent as ViewGroup).x
                mDestTranslationY =
                    (mDestView.parent as ViewGroup).y
            }
            // Subtracting the coin size before halving centres the coin on the target. For
            // example, a target x of 100, a width of 200, a size of 72 and a parent x of 20 give
            // 100 + 64 + 20 = 184.
            val mDestX = (mDestView.x + (mDestView.width - mSize) * 0.5f + mDestTranslationX).toInt()
            val mDestY = (mDestView.y + (mDestView.height - mSize) * 0.5f + mDestTranslationY).toInt()
            val mDestPoint = Point(mDestX, mDestY)
            // The range 0..14 creates 15 coins.
            for (i in 0..14) {
                val mAnimationImg = View(context)
                mAnimationLayout.addView(
                    mAnimationImg, ViewGroup.LayoutParams(
                        mSize, mSize
                    )
                )
                mAnimationImg.setBackgroundResource(R.drawable.coin)
                mAnimationImg.setBackgroundResource(R.drawable.coin)
                // A layout that has not been measured yet has a width and height of 0, so every
                // coin then starts at 0,0.
                val startX = mRandom.nextFloat() * mMaxWidth
                val startY = mRandom.nextFloat() * mMaxHeight
                val path = Path()
                path.moveTo(startX, startY)
                // The turning point is shifted horizontally by an amount in [-50, 50) px and
                // raised by an amount in [100, 250) px. For example, startX 300 with a draw of 0.5
                // stays at 300, and startY 800 with a draw of 0.2 becomes 670.
                val controlX1 = mRandom.nextFloat() * 100 + startX - 50
                val controlY1 = startY - (mRandom.nextFloat() * 150 + 100)
                path.lineTo(controlX1, controlY1)
                path.lineTo(controlX1, controlY1)
                path.lineTo(mDestPoint.x.toFloat(), mDestPoint.y.toFloat())
                // Animating View.X and View.Y from a single Path moves both together along its
                // straight segments, so each coin rises to the turning point and then heads for
                // the target.
                val trajectory = ObjectAnimator.ofFloat(mAnimationImg, View.X, View.Y, path)
                trajectory.interpolator = DecelerateInterpolator()
                trajectory.duration = 1500
                val scaleX = ObjectAnimator.ofFloat(mAnimationImg, View.SCALE_X, 1.0f, 1.5f)
                val scaleY = ObjectAnimator.ofFloat(mAnimationImg, View.SCALE_Y, 1.0f, 1.5f)
                scaleX.duration = 700
                scaleY.duration = 700
                val alpha = ObjectAnimator.ofFloat(mAnimationImg, View.ALPHA, 0.5f, 1.0f)
                alpha.duration = 700
                // Each loop adds its animators to the same set, so all 15 coins start together
                // when the set starts. The set ends when the 1500 ms flights finish.
                mAnimatorSet.playTogether(trajectory, scaleX, scaleY, alpha)
                trajectory.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        mAnimationLayout.removeView(mAnimationImg)
                    }
                })
            }
            // This runs after every coin's flight has ended. From showWinDialog, the callback
            // refreshes the points text.
            mAnimatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    adAnimationDoneCallback.invoke()
                }
            })
            mAnimatorSet.start()
        }

        /**
         * Hides the banner when imageUrl is empty. A URL ending in ".json" plays as a looping
         * Lottie animation in adsAnimation, and any other URL is loaded with Glide into a
         * TopBannerImageListener target. For example, "anim.json?v=2" counts as an image here,
         * although showHomeDialog's contains check would treat it as an animation.
         */
        fun showTopBannerAd(
            activity: Activity?,
            llBannerAd: LinearLayout,
            topAds: PrimaryModel
        ) {
            try {
                Log.e("TopAds", "fetchTopBannerAd: $topAds")
                if (UtilityOps.isEmptyOrNull(topAds.imageUrl)) {
                    llBannerAd.visibility = View.GONE
                } else {
                    llBannerAd.visibility = View.VISIBLE
                    if (topAds.imageUrl!!.endsWith(".json")) {
                        val adsAnimation =
                            llBannerAd.findViewById<LottieAnimationView>(R.id.adsAnimation)!!
                        adsAnimation.visibility = View.VISIBLE
                        adsAnimation.setAnimationFromUrl(topAds.imageUrl)
                        adsAnimation.repeatCount = LottieDrawable.INFINITE
                        // An empty click listener marks the view clickable, so taps on the banner
                        // are consumed without any action.
                        adsAnimation.setOnClickListener { }
                    } else {
                        val ivAd = llBannerAd.findViewById<ImageView>(R.id.ivAd)!!
                        ivAd.visibility = View.VISIBLE
                        ivAd.setOnClickListener { }
                        Glide.with(activity!!.applicationContext).load(topAds.imageUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(TopBannerImageListener(llBannerAd))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure, including a missing child view or a null activity, leaves the
                // banner hidden rather than half set up.
                llBannerAd.visibility = View.GONE
            }
        }
    }

    /**
     * Callback that showWinDialog calls from its dismiss listener after starting the coin fly-in.
     * It receives the dismissed dialog, and any exception it throws is caught there.
     */
    interface winDialogDismiss {
        fun onDismissed(dialog: Dialog?)
    }
}
