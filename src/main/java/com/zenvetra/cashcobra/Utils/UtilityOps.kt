package com.zenvetra.cashcobra.Utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.TextView

import androidx.core.content.FileProvider

import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmenex.DialogButtonClickListener
import com.zenvetra.cashcobra.Activity.Main.SignUpActivity
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.databinding.InflateCustomDialogLayoutBinding

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Properties
import java.util.regex.Pattern
import kotlin.random.Random

/**
 * Shared helpers: text and network checks, the points label, dates, the alert dialogs, analytics,
 * logout, and the backend settings (AsyncDetail). Server dates read "yyyy-MM-dd HH:mm:ss".
 */
class UtilityOps {

    /** Colours the status bar; setUp, setStatusBar and applyStatusBar are other names of setup. */
    class StatusBar(val activity: Activity) {
        fun setup() {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.statusBarColor = activity.getColor(R.color.bg_light)
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        fun setUp() = setup()
        fun setStatusBar() = setup()
        fun applyStatusBar() = setup()
    }

    /**
     * Backend address, AES key and IV, and guest token: settings.properties on the class path,
     * read once; a system property of the same name overrides each.
     */
    object AsyncDetail {
        private val settings = Properties().apply {
            UtilityOps::class.java.classLoader!!.getResourceAsStream("settings.properties").use { load(it) }
        }
        private fun setting(name: String): String = System.getProperty(name) ?: settings.getProperty(name)
        fun CCURl() = setting("backend.url")
        fun CCMKey() = setting("backend.key")
        fun CCMIVKEy() = setting("backend.iv")
        fun CCToken() = setting("backend.token")
    }

    object SpannableClass {
        /** Shows text with its first length characters underlined. */
        fun setSpannableText(length: Int, text: String, textView: TextView) {
            textView.text = SpannableString(text).apply { setSpan(UnderlineSpan(), 0, length, 0) }
        }
    }

    object AppString {
        /** A 10-digit mobile number starting with 6 to 9. */
        val MobileRegex: Pattern = Pattern.compile("[6-9][0-9]{9}")
    }

    /**
     * Button clicks of the alert dialogs (the dialog is already dismissed). Callers implement one
     * pair: positive/negative, ok/cancel or left/right; the other names lead to the same click.
     */
    interface onClickListener {
        fun onPositiveClick(dialog: Dialog) { onOkClick(dialog); onLeftButton(dialog) }
        fun onNegativeClick(dialog: Dialog) { onCancelClick(dialog); onRightButton(dialog) }
        fun onOkClick(dialog: Dialog) {}
        fun onCancelClick(dialog: Dialog) {}
        fun onLeftButton(dialog: Dialog) {}
        fun onRightButton(dialog: Dialog) {}
    }

    companion object {
        /** The promo web dialog of IntentOps screen "15", its WebView and its closing timer. */
        lateinit var activity: Activity
        lateinit var dialogLoaderOffer: Dialog
        lateinit var webLoader: WebView
        var handler = Handler(Looper.getMainLooper())

        private const val SERVER_DATE = "yyyy-MM-dd HH:mm:ss"

        fun isNullOrEmpty(text: String?) = text.isNullOrEmpty()
        fun isStringNullOrEmpty(text: String?) = isNullOrEmpty(text)
        fun isEmpty(text: String?) = isNullOrEmpty(text)
        fun isEmptyOrNull(text: String?) = isNullOrEmpty(text)
        fun isEmptyText(text: String?) = isNullOrEmpty(text)
        fun isEmptyValue(text: String?) = isNullOrEmpty(text)
        fun isEmptyString(text: String?) = isNullOrEmpty(text)
        fun isStringEmpty(text: String?) = isNullOrEmpty(text)

        fun isNetworkAvailable(context: Context) =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
        fun isNetworkConnected(context: Context) = isNetworkAvailable(context)
        fun isInternetAvailable(context: Context) = isNetworkAvailable(context)
        fun isInternetConnected(context: Context) = isNetworkAvailable(context)
        fun isOnline(context: Context) = isNetworkAvailable(context)

        /** Shows the stored points balance. */
        fun setUserPoints(activity: Activity, textView: TextView) {
            textView.text = SharedOps(activity).getEarnedPoints()
        }
        fun setPoints(activity: Activity, textView: TextView) = setUserPoints(activity, textView)
        fun setPointsText(activity: Activity, textView: TextView) = setUserPoints(activity, textView)
        fun setEarnedPoints(activity: Activity, textView: TextView) = setUserPoints(activity, textView)
        fun showEarnedPoints(activity: Activity, textView: TextView) = setUserPoints(activity, textView)
        fun showUserPoints(activity: Activity, textView: TextView) = setUserPoints(activity, textView)
        fun updatePointsText(activity: Activity, textView: TextView) = setUserPoints(activity, textView)

        /** A number from min up to max - 1. */
        fun getRandomNumber(min: Int, max: Int) = Random.nextInt(min, max)
        fun getRandomNumberBetween(min: Int, max: Int) = getRandomNumber(min, max)

        fun currentDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

        /** "2024-05-01 14:30:00" reads "01 May 2024, 02:30 PM"; other text is shown as it is. */
        fun formatDate(date: String?): CharSequence = runCatching {
            SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US).format(SimpleDateFormat(SERVER_DATE, Locale.US).parse(date!!)!!)
        }.getOrDefault(date.orEmpty())

        /** Whole minutes from lastDate to todayDate. */
        fun getMinutesDifference(todayDate: String, lastDate: String): Int {
            val format = SimpleDateFormat(SERVER_DATE, Locale.US)
            return ((format.parse(todayDate)!!.time - format.parse(lastDate)!!.time) / 60000).toInt()
        }

        /** 3723000 ms reads "01:02:03". */
        fun formatTimerText(millis: Long): CharSequence =
            String.format(Locale.US, "%02d:%02d:%02d", millis / 3600000, millis / 60000 % 60, millis / 1000 % 60)

        fun logEvent(context: Context, category: String, action: String) =
            FirebaseAnalytics.getInstance(context).logEvent(category, Bundle().apply { putString("action", action) })
        fun logFirebaseEvent(context: Context, event: String, value: String?) = logEvent(context, event, value.orEmpty())

        fun openUrl(activity: Activity, url: String) = activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

        fun hideKeyboard(view: View, activity: Activity) {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** Disables the view for one second. */
        fun preventDoubleClick(view: View, activity: Activity) {
            view.isEnabled = false
            view.postDelayed({ view.isEnabled = true }, 1000)
        }

        /** A "title" extra of the screen's intent replaces the title text. */
        fun setupToolbar(activity: Activity, titleView: TextView) {
            activity.intent.getStringExtra("title")?.let { titleView.text = it }
        }

        fun setLottieAnimation(view: LottieAnimationView, url: String?) {
            if (!isNullOrEmpty(url)) view.setAnimationFromUrl(url)
        }

        /** Draws the view over the colour into a bitmap; a view not laid out is measured at screen width. */
        fun tint(view: View, color: Int): Bitmap {
            if (view.width == 0) {
                view.measure(View.MeasureSpec.makeMeasureSpec(view.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY), 0)
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            }
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply { drawColor(color); view.draw(this) }
            return bitmap
        }

        /** Saves the bitmap in the cache folder and returns its FileProvider address. */
        fun captureView(activity: Activity, bitmap: Bitmap): Uri? {
            val file = File(activity.cacheDir, "share_image.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        }

        fun shareImage(activity: Activity, uri: Uri?, message: String) {
            val intent = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                .putExtra(Intent.EXTRA_TEXT, message).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(intent, "Share"))
        }

        /**
         * Alert with a title, a message, an icon (an image, or a raw Lottie animation) and the
         * right button; the left button shows only when it has a label. A click dismisses the
         * dialog and then reports to listener (left = negative, right = positive).
         */
        fun showAlertDialog(
            activity: Activity, leftButton: String?, rightButton: String, title: String?, message: String?,
            icon: Int, cancelable: Boolean, listener: onClickListener
        ) {
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = InflateCustomDialogLayoutBinding.inflate(activity.layoutInflater)
            dialog.setContentView(binding.root)
            dialog.setCancelable(cancelable)
            binding.boldText.text = title
            binding.mediumText1.text = message
            val iconType = activity.resources.getResourceTypeName(icon)
            binding.imageView.visibility = if (iconType == "raw") View.GONE else View.VISIBLE
            binding.animationView.visibility = if (iconType == "raw") View.VISIBLE else View.GONE
            if (iconType == "raw") binding.animationView.setAnimation(icon) else binding.imageView.setImageResource(icon)
            binding.primaryButton.visibility = if (leftButton == null) View.GONE else View.VISIBLE
            binding.primaryButton.text = leftButton
            binding.secondaryButton.text = rightButton
            binding.primaryButton.setOnClickListener(DialogButtonClickListener(dialog, listener, 0))
            binding.secondaryButton.setOnClickListener(DialogButtonClickListener(dialog, listener, 1))
            if (!activity.isFinishing) dialog.show()
        }
        fun showCustomDialog(activity: Activity, leftButton: String?, rightButton: String, title: String?, message: String?, icon: Int, cancelable: Boolean, listener: onClickListener) =
            showAlertDialog(activity, leftButton, rightButton, title, message, icon, cancelable, listener)
        fun showPopupDialog(activity: Activity, leftButton: String?, rightButton: String, title: String?, message: String?, icon: Int, cancelable: Boolean, listener: onClickListener) =
            showAlertDialog(activity, leftButton, rightButton, title, message, icon, cancelable, listener)
        fun showConfirmDialog(activity: Activity, title: String, message: String, icon: Int, listener: onClickListener) =
            showAlertDialog(activity, "No", "Yes", title, message, icon, true, listener)

        fun isUserLoggedIn(activity: Activity) = SharedOps(activity).getBoolean("isLogin", false)

        fun isActivityValid(activity: Activity) = !activity.isFinishing && !activity.isDestroyed

        /** Forgets the signed-in user and opens the sign-up screen in a new task. */
        fun logout(activity: Activity) {
            val prefs = SharedOps(activity)
            prefs.putBoolean("isLogin", false)
            for (key in listOf("userId", "userToken", "User_Details")) prefs.putString(key, "")
            activity.startActivity(Intent(activity, SignUpActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            activity.finishAffinity()
        }
        fun forceLogout(activity: Activity) = logout(activity)
        fun handleErrorStatus(activity: Activity) = logout(activity)
    }
}
