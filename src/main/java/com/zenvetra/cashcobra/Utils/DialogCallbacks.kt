package com.zenvetra.cashcobra.Utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.zenvetra.cashcobra.Activity.Main.SignUpActivity
import com.zenvetra.cashcobra.ApiUtils.AllApiOps
import com.zenvetra.cashcobra.AppModelClass.GiveawayResponseModel
import com.zenvetra.cashcobra.AppModelClass.MainResponse
import com.zenvetra.cashcobra.AppModelClass.PrimaryModel
import com.zenvetra.cashcobra.Binders.BaseBinder
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.databinding.InflateCommonDialogBinding
import com.zenvetra.cashcobra.databinding.InflateWinDialogBinding

// Helper types of DialogUtilsOps: the click action of server-made dialogs, the button callbacks
// of the alert dialogs, and the image and animation listeners.

/** Click on a server item (PrimaryModel). */
class AppClick(
    private val activity: Activity, private val model: PrimaryModel, private val loginRequired: Boolean,
    private val callback: AppClickCallback, private val checkNetwork: Boolean
) {
    interface AppClickCallback {
        fun clickPerform()
    }

    fun click(v: View) = appClick(activity, model, loginRequired, callback, checkNetwork)
}

typealias AppClickCallback = AppClick.AppClickCallback

/**
 * Opens what the item names (IntentOps screen codes) and then runs callback. Offline (when
 * checkNetwork) only the network error shows; logged out (when loginRequired) the login prompt.
 */
fun appClick(activity: Activity, model: PrimaryModel, loginRequired: Boolean, callback: AppClickCallback, checkNetwork: Boolean) {
    if (checkNetwork && !UtilityOps.isNetworkAvailable(activity)) return DialogUtilsOps.showInternetError(activity, false)
    if (loginRequired && !UtilityOps.isUserLoggedIn(activity)) return DialogUtilsOps.showUserLoginPrompt(activity)
    IntentOps.handleIntentClick(activity, model.screenNumber, model.titleText, model.linkUrl, model.uniqueId,
        model.taskIdentifier, model.imageUrl, model.eventName)
    callback.clickPerform()
}

/** The home response's bottom sheet item; it needs a signed-in user. */
fun appClick(activity: Activity, response: MainResponse, callback: AppClickCallback, checkNetwork: Boolean) =
    appClick(activity, response.adjoeSheet!!, true, callback, checkNetwork)

/** Grid items of the not-enough-points dialog open what they name. */
class NotifyCoinAdapterCallback(private val activity: Activity, private val model: PrimaryModel) : BaseBinder.ClickEvent {
    override fun onItemClick(pos: Int) {
        val item = model.imageData!![pos]
        IntentOps.handleIntentClick(activity, item.screenNumber, item.viewTitle, item.targetUrl, item.uniqueId,
            item.taskIdentifier, item.imageUrl, item.eventName)
    }
}

/** Hides the home dialog's progress bar once its image is in, and the image if it fails. */
class HomeInfoImageListener(private val binding: InflateCommonDialogBinding) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        binding.progressBar.visibility = View.GONE
        binding.imageView.visibility = View.GONE
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        binding.progressBar.visibility = View.GONE
        return false
    }
}

/** Puts the loaded banner into the banner's ivAd; a failed load hides the banner. */
class TopBannerImageListener(private val llBannerAd: LinearLayout) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        llBannerAd.findViewById<ImageView>(R.id.ivAd)!!.setImageDrawable(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        llBannerAd.visibility = View.GONE
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}

/** Shows the won points when the celebration animation starts. */
class WinAnimationListener(private val binding: InflateWinDialogBinding, private val points: String) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        binding.txtViewSpoiler.text = points
    }
}

/** Nothing more to do: the dialog closes on Ok. */
class MissedDayDialogCallback : UtilityOps.onClickListener

class OperationSuccessCallback(activity: Activity) : UtilityOps.onClickListener

/** Ok closes the screen too when finish is set. */
open class InformDialogCallback(private val activity: Activity, private val finish: Boolean) : UtilityOps.onClickListener {
    override fun onPositiveClick(dialog: Dialog) {
        if (finish) activity.finish()
    }
}

class InternetErrorCallback(activity: Activity, finish: Boolean) : InformDialogCallback(activity, finish)

/** The button opens the screen the response names (alternateScreenNo), if any. */
class ErrorMessageDialogCallback(private val model: GiveawayResponseModel, private val activity: Activity) : UtilityOps.onClickListener {
    override fun onPositiveClick(dialog: Dialog) =
        IntentOps.handleIntentClick(activity, model.alternateScreenNo, null, null, null, null, null, null)
}

/** Login opens the sign-up screen. */
class UserLoginPromptCallback(private val activity: Activity) : UtilityOps.onClickListener {
    override fun onPositiveClick(dialog: Dialog) = activity.startActivity(Intent(activity, SignUpActivity::class.java))
}

/** Yes asks the backend to delete the account (DeleteAccountHandler then logs out). */
class DeleteWarningCallback(private val activity: Activity, dialogUtils: DialogUtilsOps) : UtilityOps.onClickListener {
    override fun onPositiveClick(dialog: Dialog) = AllApiOps(activity).deleteAccountAsync()
}

class LogoutWarningCallback(private val activity: Activity) : UtilityOps.onClickListener {
    override fun onPositiveClick(dialog: Dialog) = UtilityOps.logout(activity)
}
