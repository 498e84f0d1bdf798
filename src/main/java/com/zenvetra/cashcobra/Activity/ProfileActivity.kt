/*
 * Renders a profile screen from two JSON blobs cached in SharedOps ("HomeData" for page links,
 * "User_Details" for the user) and routes taps on its rows to debounced handlers. onCreate parses
 * both blobs in manageResponse and only then calls initializeOps, which fills the name and email
 * and gives each row a ProfileClickListener carrying an integer action code. The listeners
 * dispatch into private companion functions that share the activity's mLastClickTime, so all rows
 * are throttled together. The support row opens a bottom dialog whose submit button, through
 * DialogClickListener, sends the typed text with the cached email and mobile number to AllApiOps.
 * onResume re-reads the user record.
 */
package com.zenvetra.cashcobra.Activity

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.zenvetra.cashcobra.Activity.Main.ReferAndEarnActivity
import com.zenvetra.cashcobra.ApiUtils.AllApiOps
import com.zenvetra.cashcobra.AppModelClass.ContactResponseModel
import com.zenvetra.cashcobra.AppModelClass.MainResponse
import com.zenvetra.cashcobra.AppModelClass.UserDetailResponse
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.ActivityProfileBinding
import com.zenvetra.cashcobra.databinding.InflateContactUsDialogBinding
import com.google.gson.Gson

/*
  Shows the user's profile details and account options such as wallet, support, logout and account deletion
 */
class ProfileActivity : AppCompatActivity() {
    /**
     * Set in onCreate before manageResponse and initializeOps run; every handler reaches the views
     * through it.
     */
    lateinit var binding: ActivityProfileBinding
    /**
     * Elapsed-realtime timestamp of the last accepted tap, shared by every debounced handler and
     * the dialog's submit button, so an accepted tap on any row blocks taps on all of them for
     * 1000 ms.
     */
    var mLastClickTime: Long = 0
    /**
     * Parsed from the cached HomeData JSON; null when nothing is stored, since Gson returns null
     * for empty input. Only the terms and privacy handlers read it.
     */
    var coreResponse: MainResponse? = null
    /**
     * Parsed from User_Details in manageResponse and again on each onResume; supplies the shown
     * name and email and the email and mobile sent with support messages.
     */
    var userDetails: UserDetailResponse? = null

    // initialize object and perform all operation on all click listener
    private fun initializeOps() {
        try {
            // Without a stored user record (signed out) the name and email stay empty.
            if (userDetails != null) {
                binding.tvEmail.text = userDetails!!.userEmailId
                binding.tvName.text =
                    userDetails!!.userFirstName.toString() + " " + userDetails!!.userLastName.toString()
            }
            // These action codes must match the when branches in ProfileClickListener; back uses 7
            // rather than 0.
            binding.llPrivacyPolicy.setOnClickListener(ProfileClickListener(this, 0))
            binding.llTerms.setOnClickListener(ProfileClickListener(this, 1))
            binding.llReferAndEarn.setOnClickListener(ProfileClickListener(this, 2))
            binding.llWallet.setOnClickListener(ProfileClickListener(this, 3))
            binding.llSupport.setOnClickListener(ProfileClickListener(this, 4))
            binding.llDeleteAccount.setOnClickListener(ProfileClickListener(this, 5))
            binding.llLogout.setOnClickListener(ProfileClickListener(this, 6))
            binding.ivBack.setOnClickListener(ProfileClickListener(this, 7))
            // Visibility follows the isLogin flag alone, not whether userDetails parsed, so
            // signed-out users get the login prompt with the wallet row and user block hidden.
            val isLogin = SharedOps(this).getBoolean("isLogin", false)
            if (isLogin) {
                binding.llWallet.visibility = View.VISIBLE
                binding.rlUserInfo.visibility = View.VISIBLE
                binding.llLogin.visibility = View.GONE
            } else {
                binding.llWallet.visibility = View.GONE
                binding.rlUserInfo.visibility = View.GONE
                binding.llLogin.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // manage all the response whatever require in that screen
    private fun manageResponse() {
        // Gson returns null for an empty string, so a missing key leaves the matching field null
        // instead of throwing; this call is not wrapped in a try, unlike updatePoints.
        val gson = Gson()
        coreResponse = gson.fromJson(
            SharedOps(this).getString("HomeData", ""),
            MainResponse::class.java
        )
        userDetails = gson.fromJson(
            SharedOps(this).getString("User_Details", ""),
            UserDetailResponse::class.java
        )
    }

    // open a dialog for call the contact us api
    private fun supportDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val contactBinding =
            InflateContactUsDialogBinding.inflate(layoutInflater)
        dialog.setContentView(contactBinding.root)
        // Full width with content height, pinned to the bottom by setGravity below, with the
        // rounded background and the DialogAnimation style.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(
            resources.getDrawable(
                R.drawable.bg_dialog_round
            )
        )
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.show()
        dialog.window!!.setDimAmount(0.8f)
        // Action 0 is the only code DialogClickListener handles; the dialog is passed so the
        // submit handler can dismiss it.
        val dialogClickListener = DialogClickListener(this, contactBinding, dialog, 0)
        contactBinding.secondaryButton.setOnClickListener(dialogClickListener)
    }

    // show the result of the contact us api
    fun submitUserFeedback(responseModel: ContactResponseModel) {
        // Shows responseModel.responseMessage as-is under the localized success title.
        DialogUtilsOps.showOperationSuccess(
            this,
            resources.getString(R.string.success_tag),
            responseModel.responseMessage
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        UtilityOps.StatusBar(this).setup()
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // manageResponse must run first because initializeOps reads userDetails to fill the name
        // and email.
        manageResponse()
        initializeOps()
    }

    override fun onResume() {
        super.onResume()
        // onResume also follows onCreate, so on first launch the user record is parsed twice.
        updatePoints()
    }

    private fun updatePoints() {
        try {
            // Only the field is refreshed; the name and email views set in initializeOps are not
            // rewritten, but a later support submission sends the refreshed email and mobile.
            userDetails = Gson().fromJson(
                SharedOps(this).getString("User_Details", ""),
                UserDetailResponse::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ties the support dialog's views and the dialog itself to one submit action; codes other than
     * 0 are ignored.
     */
    private class DialogClickListener(
        private val activity: ProfileActivity,
        private val contactBinding: InflateContactUsDialogBinding,
        private val dialog: Dialog,
        private val action: Int
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when (action) {
                0 -> onSupportSubmitClicked(activity, contactBinding, dialog, v)
                else -> {}
            }
        }
    }

    /**
     * Maps a row's action code to a companion handler: 0 privacy, 1 terms, 2 refer, 3 wallet, 4
     * support, 5 delete, 6 logout, 7 back; other codes do nothing.
     */
    private class ProfileClickListener(
        private val activity: ProfileActivity,
        private val action: Int
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when (action) {
                7 -> onBackClicked(activity, v)
                0 -> onPrivacyClicked(activity, v)
                1 -> onTermsClicked(activity, v)
                2 -> onReferClicked(activity, v)
                3 -> onWalletClicked(activity, v)
                4 -> onSupportClicked(activity, v)
                5 -> onDeleteAccountClicked(activity, v)
                6 -> onLogoutClicked(activity, v)
                else -> {}
            }
        }
    }

    /**
     * The nth public wrapper forwards to the handler for action code n minus 1, for example
     * onFourthOptionClick matches code 3, the wallet, and onContactUsDialogClick matches the
     * dialog's code 0.
     */
    companion object {
        // com.valmenex's ProfileClickListener and DialogClickListener reach the handlers below.
        @JvmStatic fun onFirstOptionClick(activity: ProfileActivity, v: View) = onPrivacyClicked(activity, v)
        @JvmStatic fun onSecondOptionClick(activity: ProfileActivity, v: View) = onTermsClicked(activity, v)
        @JvmStatic fun onThirdOptionClick(activity: ProfileActivity, v: View) = onReferClicked(activity, v)
        @JvmStatic fun onFourthOptionClick(activity: ProfileActivity, v: View) = onWalletClicked(activity, v)
        @JvmStatic fun onFifthOptionClick(activity: ProfileActivity, v: View) = onSupportClicked(activity, v)
        @JvmStatic fun onSixthOptionClick(activity: ProfileActivity, v: View) = onDeleteAccountClicked(activity, v)
        @JvmStatic fun onSeventhOptionClick(activity: ProfileActivity, v: View) = onLogoutClicked(activity, v)
        @JvmStatic fun onEighthOptionClick(activity: ProfileActivity, v: View) = onBackClicked(activity, v)
        fun onContactUsDialogClick(activity: ProfileActivity, contactBinding: InflateContactUsDialogBinding, dialog: Dialog, v: View) =
            onSupportSubmitClicked(activity, contactBinding, dialog, v)

        private fun onSupportSubmitClicked(
            activity: ProfileActivity,
            contactBinding: InflateContactUsDialogBinding,
            dialog: Dialog,
            v: View
        ) {
            // With the last accepted tap at 5000 ms, a tap at 5600 ms (600 < 1000) returns here,
            // while one at 6100 ms proceeds and becomes the new reference.
            if (SystemClock.elapsedRealtime() - activity.mLastClickTime < 1000) {
                return
            }
            // The timestamp is stored before the network check, so an offline attempt also starts
            // the 1000 ms window.
            activity.mLastClickTime = SystemClock.elapsedRealtime()
            if (UtilityOps.isNetworkAvailable(activity)) {
                val allApiOps: AllApiOps = AllApiOps(activity)
                // A missing user record sends empty strings for email and mobile via orEmpty; the
                // typed message is trimmed of leading and trailing spaces and control characters
                // (every char up to ' ').
                allApiOps.supportOperationAsync(
                    activity.userDetails?.userEmailId.orEmpty(),
                    contactBinding.editText.text.toString().trim { it <= ' ' },
                    activity.userDetails?.userMobileNumber.orEmpty(), "",
                    "",
                    "",""
                )
                // The dialog closes right after the call is issued; when offline it stays open
                // with the typed text so the user can retry.
                dialog.dismiss()
            } else {
                DialogUtilsOps.showInternetError(activity, true)
            }
        }

        private fun onReferClicked(activity: ProfileActivity, v: View) {
            if (SystemClock.elapsedRealtime() - activity.mLastClickTime < 1000) {
                return
            }
            activity.mLastClickTime = SystemClock.elapsedRealtime()
            // The connection check happens here, before ReferAndEarnActivity starts; offline taps
            // only show the error dialog.
            if (UtilityOps.isNetworkAvailable(activity)) {
                activity.startActivity(Intent(activity, ReferAndEarnActivity::class.java))
            } else {
               DialogUtilsOps.showInternetError(activity, true)
            }
        }

        private fun onBackClicked(activity: ProfileActivity, v: View) {
            // Back is not debounced and leaves mLastClickTime unchanged.
            activity.onBackPressed()
        }

        private fun onWalletClicked(activity: ProfileActivity, v: View) {
            if (SystemClock.elapsedRealtime() - activity.mLastClickTime < 1000) {
                return
            }
            activity.mLastClickTime = SystemClock.elapsedRealtime()
            if (UtilityOps.isNetworkAvailable(activity)) {
                // Reachable only when isLogin is true, since initializeOps hides the wallet row
                // otherwise.
                activity.startActivity(Intent(activity, MyWalletActivity::class.java))
            } else {
                DialogUtilsOps.showInternetError(activity, true)
            }
        }

        private fun onSupportClicked(activity: ProfileActivity, v: View) {
            if (SystemClock.elapsedRealtime() - activity.mLastClickTime < 1000) {
                return
            }
            activity.mLastClickTime = SystemClock.elapsedRealtime()
            // Opens the dialog without a network check; connectivity is checked only when the
            // message is submitted.
            activity.supportDialog()
        }

        private fun onDeleteAccountClicked(activity: ProfileActivity, v: View) {
            if (SystemClock.elapsedRealtime() - activity.mLastClickTime < 1000) {
                return
            }
            activity.mLastClickTime = SystemClock.elapsedRealtime()
            try {
                // This handler only shows the warning from DialogUtilsOps, on a new instance,
                // whereas logout below calls DialogUtilsOps's companion.
                DialogUtilsOps().showDeleteAccountWarning(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun onLogoutClicked(activity: ProfileActivity, v: View) {
            if (SystemClock.elapsedRealtime() - activity.mLastClickTime < 1000) {
                return
            }
            activity.mLastClickTime = SystemClock.elapsedRealtime()
            try {
                DialogUtilsOps.showLogoutWarning(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun onTermsClicked(activity: ProfileActivity, v: View) {
            if (SystemClock.elapsedRealtime() - activity.mLastClickTime < 1000) {
                return
            }
            activity.mLastClickTime = SystemClock.elapsedRealtime()
            if (UtilityOps.isNetworkAvailable(activity)) {
                try {
                    val intent = Intent(activity, WebActivity::class.java)
                    intent.putExtra(
                        "URL",
                        activity.coreResponse!!.termsAndConditionsUrl
                    )
                    // WebActivity receives the link under "URL" and the header text under "Title";
                    // the privacy handler uses the same keys.
                    intent.putExtra("Title", "Terms & Condition")
                    activity.startActivity(intent)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                DialogUtilsOps.showInternetError(activity, true)
            }
        }

        private fun onPrivacyClicked(activity: ProfileActivity, v: View) {
            if (SystemClock.elapsedRealtime() - activity.mLastClickTime < 1000) {
                return
            }
            activity.mLastClickTime = SystemClock.elapsedRealtime()
            if (UtilityOps.isNetworkAvailable(activity)) {
                try {
                    val intent = Intent(activity, WebActivity::class.java)
                    intent.putExtra(
                        "URL",
                        activity.coreResponse!!.privacyPolicyUrl
                    )
                    intent.putExtra("Title", "Privacy Policy")
                    activity.startActivity(intent)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                DialogUtilsOps.showInternetError(activity, true)
            }
        }
    }
}
