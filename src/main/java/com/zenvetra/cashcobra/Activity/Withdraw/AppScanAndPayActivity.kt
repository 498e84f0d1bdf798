/*
 * Pays a UPI payee with points in two server steps, then shows the outcome. onCreate reads the
 * payee and the limits from the extras and picks the info view or the pay form. The companion
 * handlers check the typed amount and work out the charge. confirmPay asks the user and sends the
 * payment request. verifyWithdraw handles the payment reply and, when the payment is taken, asks
 * for its status, which updateStatusInfo shows in the result view. The fields carry the payee, the
 * limits, the paid amount and the share text between these steps.
 */
package com.zenvetra.cashcobra.Activity.Withdraw

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.zenvetra.cashcobra.Activity.Main.AllHistoryActivity
import com.zenvetra.cashcobra.AdsOps.AppLifeCycleOps
import com.zenvetra.cashcobra.ApiUtils.AllApiOps
import com.zenvetra.cashcobra.AppModelClass.WithdrawScanPointsModel
import com.zenvetra.cashcobra.AppModelClass.WithdrawScanResponseModel
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.IntentOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.ActivityAppScanAndPayBinding
import com.zenvetra.cashcobra.databinding.InflateScanWithdrawConfirmationDialogBinding
import com.valmenex.AppScanAndPayBindingClickListener
import com.valmenex.AppScanAndPayMenuClickListener
import com.valmenex.DialogDismissClickListener

/**
 * Pays a scanned UPI code with points. AppScanActivity opens it with the payee and the limits;
 * opened without them (IntentOps "52") it only explains the feature and leads to the scanner.
 * Views: linearLayout2 info, linearLayout3 pay form, linearLayout4 result.
 */
class AppScanAndPayActivity : AppCompatActivity() {
    lateinit var binding: ActivityAppScanAndPayBinding
    /**
     * Null means no scanned payee: only the info view shows, and confirmPay must not run, because
     * it uses upiId!!.
     */
    var upiId: String? = null
    var name: String? = null
    /**
     * 0 when the extra is missing; onSubmitClick then still requires at least 1.
     */
    var minPayAmount = 0
    /**
     * Amounts strictly below this pay the charge; amounts at or above it pay none.
     */
    var minPayAmountForCharges = 0
    var charges = 0
    /**
     * Set when the user confirms, so the result view shows the amount actually sent, even if the
     * box is edited afterwards.
     */
    var paidAmount = 0
    /**
     * Null until a status reply arrives; the share handler sends it as it is.
     */
    var shareText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        UtilityOps.StatusBar(this).setup()
        binding = ActivityAppScanAndPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        upiId = intent.getStringExtra("upiId")
        name = intent.getStringExtra("name")
        minPayAmount = intent.getIntExtra("minPayAmount", 0)
        minPayAmountForCharges = intent.getIntExtra("minPayAmountForCharges", 0)
        charges = intent.getIntExtra("charges", 0)

        binding.imageView1.setOnClickListener(AppScanAndPayMenuClickListener(this, 5))
        binding.imageView2.setOnClickListener(AppScanAndPayMenuClickListener(this, 3))
        binding.linearLayout1.setOnClickListener(AppScanAndPayMenuClickListener(this, 4))
        binding.button1.setOnClickListener(AppScanAndPayMenuClickListener(this, 2))
        binding.button2.setOnClickListener(AppScanAndPayBindingClickListener(this, binding))
        binding.imageView6.setOnClickListener(AppScanAndPayBindingClickListener(binding, this))
        binding.relativeLayout2.setOnClickListener(AppScanAndPayMenuClickListener(this, 1))
        binding.button3.setOnClickListener(AppScanAndPayMenuClickListener(this, 0))

        // Both views depend on upiId alone: without a payee only the info view shows, and with one
        // only the pay form shows.
        binding.linearLayout2.visibility = if (upiId == null) View.VISIBLE else View.GONE
        binding.linearLayout3.visibility = if (upiId == null) View.GONE else View.VISIBLE
        binding.semiBoldText2.text = name
        binding.semiBoldText3.text = upiId
        val upiImage = intent.getStringExtra("upiImage")
        if (!UtilityOps.isStringNullOrEmpty(upiImage)) {
            Glide.with(this).load(upiImage).into(binding.imageView4)
        }
        // A code that carries an amount fills it in.
        val paymentAmount = intent.getIntExtra("paymentAmount", 0)
        // Zero or a missing extra leaves the amount box empty for the user to fill.
        if (paymentAmount > 0) {
            binding.editText1.setText(paymentAmount.toString())
        }
        binding.semiBoldText4.text = "Minimum amount ₹$minPayAmount"
        binding.regularText.text = "A charge of ₹$charges applies below ₹$minPayAmountForCharges"
        // The charge note is shown only when charges is above 0, although its text is always set.
        binding.regularText.visibility = if (charges > 0) View.VISIBLE else View.GONE
        val homeNote = intent.getStringExtra("homeNote")
        if (!UtilityOps.isStringNullOrEmpty(homeNote)) {
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.visibility = View.VISIBLE
            binding.webView.loadDataWithBaseURL(null, homeNote!!, "text/html", "UTF-8", null)
        }
    }

    override fun onResume() {
        super.onResume()
        // The balance is redrawn from stored points on every return.
        UtilityOps.setUserPoints(this, binding.boldText1)
    }

    /** Asks before paying; the points spent are the amount plus the charge, in rupees. */
    private fun confirmPay(amount: Int, charge: Int, note: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = InflateScanWithdrawConfirmationDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        // Example: ₹40 with a ₹5 charge reads "45 points will be used".
        dialogBinding.txtRewardMessage.text = "Pay ₹$amount to $name ($upiId)? ${amount + charge} points will be used."
        dialogBinding.btnSendNow.setOnClickListener {
            dialog.dismiss()
            // Recorded before the request so that updateStatusInfo can show it. The progress bar
            // stays on until verifyWithdraw gets a refusal or the status arrives.
            paidAmount = amount
            binding.progressBar.visibility = View.VISIBLE
            // The points total and the charge are sent as strings alongside the amount, and a
            // missing name is sent as empty.
            AllApiOps(this).scanToPayAsync(upiId!!, amount.toString(), (amount + charge).toString(), name ?: "", note, charge.toString())
        }
        dialogBinding.btnTrySending.setOnClickListener(DialogDismissClickListener(dialog, 0))
        // No dialog is shown over a screen that is closing.
        if (!isFinishing) dialog.show()
    }

    /** Reply of the payment: a taken payment is followed by a status check. */
    fun verifyWithdraw(model: WithdrawScanPointsModel) {
        // Status "1" means the payment was taken: the new balance is stored when sent, and the
        // progress bar stays up during the status check.
        if (model.transactionStatus == "1") {
            if (!UtilityOps.isStringNullOrEmpty(model.earnedPoints)) {
                SharedOps(this).putString("EarnedPoints", model.earnedPoints!!)
            }
            UtilityOps.setUserPoints(this, binding.boldText1)
            // A missing transaction id is sent as an empty string.
            AllApiOps(this).checkStatusAsync(model.transactionId ?: "")
        } else {
            binding.progressBar.visibility = View.GONE
            // Any other status ends here with the server's message, and the form stays open for
            // another try.
            DialogUtilsOps.showInform(this, getString(R.string.app_name), model.responseMessage, false)
        }
    }

    /** Shows the payment result in place of the form. */
    fun updateStatusInfo(model: WithdrawScanResponseModel) {
        binding.progressBar.visibility = View.GONE
        // A blank balance in the reply keeps the stored points.
        if (!UtilityOps.isStringNullOrEmpty(model.earningPoints)) {
            SharedOps(this).putString("EarnedPoints", model.earningPoints!!)
            UtilityOps.setUserPoints(this, binding.boldText1)
        }
        shareText = model.sharingText
        binding.linearLayout3.visibility = View.GONE
        binding.linearLayout4.visibility = View.VISIBLE
        // Status "1" shows the success image; any other value shows the pending image.
        binding.imageView5.setImageResource(if (model.transactionStatus == "1") R.drawable.success else R.drawable.pending)
        binding.semiBoldText5.text = model.responseMessage
        binding.boldText2.text = "₹$paidAmount"
        binding.semiBoldText11.text = name
        binding.semiBoldText12.text = upiId
        binding.semiBoldText7.text = model.transactionID
        binding.semiBoldText8.text = model.paymentPartner
        binding.semiBoldText9.text = model.entryDate
    }

    // Request 111 is the camera asked for on the way to the scanner (IntentOps "52").
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a granted first permission opens the scanner; a denial leaves this screen as it is.
        if (requestCode == 111 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(Intent(this, AppScanActivity::class.java))
        }
    }

    /** Click handlers of the com.valmenex listeners; the clicked view is not used. */
    companion object {
        @JvmStatic
        fun onSubmitClick(activity: AppScanAndPayActivity, binding: ActivityAppScanAndPayBinding, view: View?) {
            // Non-numbers, blanks and values that overflow Int all become 0 and fail the check
            // below.
            val amount = binding.editText1.text.toString().trim().toIntOrNull() ?: 0
            // Example with a minimum of 10: 9 fails and 10 passes. With a minimum of 0 the amount
            // must still be at least 1, which maxOf puts in the message.
            if (amount <= 0 || amount < activity.minPayAmount) {
                DialogUtilsOps.showInform(activity, activity.getString(R.string.app_name),
                    "Enter an amount of at least ₹" + maxOf(activity.minPayAmount, 1), false)
                return
            }
            // Example with a threshold of 100 and charges of 5: paying 99 costs 104 points, while
            // paying 100 costs 100.
            val charge = if (amount < activity.minPayAmountForCharges) activity.charges else 0
            // The note is trimmed and may be empty.
            activity.confirmPay(amount, charge, binding.editText2.text.toString().trim())
        }

        @JvmStatic
        fun onCopyClick(activity: AppScanAndPayActivity, binding: ActivityAppScanAndPayBinding, view: View?) {
            val clipboard = activity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the transaction id shown in the result view.
            clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", binding.semiBoldText7.text))
            Toast.makeText(activity, "Copied!", Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun onSuccessShareClick(activity: AppScanAndPayActivity, view: View?) {
            AppLifeCycleOps.shouldHandleForeground = false
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, activity.shareText)
            activity.startActivity(Intent.createChooser(share, "Share"))
        }

        @JvmStatic
        fun onCameraClick(activity: AppScanAndPayActivity, view: View?) {
            // Once seen, this explanation gives way to the scanner itself.
            SharedOps(activity).putBoolean("isShowScanAndPayInfo", true)
            IntentOps.handleIntentClick(activity, "52", null, null, null, null, null, null)
        }

        @JvmStatic
        fun onHistoryClick(activity: AppScanAndPayActivity, view: View?) {
            // The network is checked first, then the login; only when both pass does the history
            // open, with type "35" and its title.
            if (!UtilityOps.isNetworkAvailable(activity)) {
                DialogUtilsOps.showInternetError(activity, true)
            } else if (SharedOps(activity).getBoolean("isLogin", false)) {
                activity.startActivity(Intent(activity, AllHistoryActivity::class.java)
                    .putExtra("type", "35").putExtra("title", "Scan and Pay History"))
            } else {
                DialogUtilsOps.showUserLoginPrompt(activity)
            }
        }

        @JvmStatic
        fun onWalletClick(activity: AppScanAndPayActivity, view: View?) {
            IntentOps.handleIntentClick(activity, "9", null, null, null, null, null, null)
        }

        @JvmStatic
        fun onDoneClick(activity: AppScanAndPayActivity, view: View?) {
            activity.finish()
        }

        @JvmStatic
        fun onBackClick(activity: AppScanAndPayActivity, view: View?) {
            activity.onBackPressed()
        }

        fun onDialogClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }
    }
}
