/*
 * Runs the sign-up screen. It starts Google sign-in through a result launcher, exchanges the
 * returned ID token for a Firebase credential, and passes a SignUpResponse holding profile,
 * referral and instance-id data to AllApiOps.loginProcessAsync. onCreate also fetches the
 * advertising ID and messaging token into SharedOps in the background, and shows a bottom privacy
 * dialog until the "CHECKED" flag is stored. Click and task callbacks are companion functions that
 * take the activity as an argument. The Firebase and Google sessions are signed out once the
 * profile is read, and again on any failure.
 */
package com.zenvetra.cashcobra.Activity.Main

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import com.zenvetra.cashcobra.Activity.WebActivity
import com.zenvetra.cashcobra.ApiUtils.AllApiOps
import com.zenvetra.cashcobra.AppModelClass.SignUpResponse
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.ActivitySignUpBinding
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

class SignUpActivity : AppCompatActivity() {

    lateinit var mAuth: FirebaseAuth
    lateinit var mGoogleSignInClient: GoogleSignInClient
    lateinit var signUpModel: SignUpResponse
    lateinit var gso: GoogleSignInOptions
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var privacyDialog: Dialog
    /**
     * The launcher is registered in a field initializer, so the registration happens before the
     * activity reaches STARTED, as the Activity Result API requires.
     */
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onSignInResult(this, result) }

    lateinit var binding: ActivitySignUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        UtilityOps.StatusBar(this).setup()


        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // touchEvent must run before firebaseInstanceId, because touchEvent calls initializeView,
        // which creates signUpModel, and onInstanceIdComplete later writes into it.
        fetchAdvertisingId()
        fetchFirebaseToken()
        touchEvent()
        firebaseInstanceId()

        // The dialog appears on each launch until onAcceptPrivacyClick stores "CHECKED" as true.
        if (!SharedOps(this).getBoolean("CHECKED", false))
            privacyBottom()


    }

    private fun fetchAdvertisingId() {
        // The advertising ID lookup blocks, so it runs on the IO dispatcher. A null ID is stored
        // as an empty string, and any failure is only logged, which leaves "AdID" unchanged.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                val gaid = adInfo.id ?: ""
                SharedOps(this@SignUpActivity).putString("AdID", gaid)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun privacyBottom() {

        privacyDialog = Dialog(this)
        privacyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val privacyView = layoutInflater.inflate(R.layout.bottom_privacy_policy, null, false)
        // Each lookup throws a NullPointerException naming the missing resource. The privacyIcon
        // result is discarded, so that lookup only checks that the view exists.
        val accept = ViewBindings.findChildViewById<LinearLayout>(privacyView, R.id.accept)
            ?: throw NullPointerException("Missing required view with ID: " + privacyView.resources.getResourceName(R.id.accept))
        ViewBindings.findChildViewById<ImageView>(privacyView, R.id.privacyIcon)
            ?: throw NullPointerException("Missing required view with ID: " + privacyView.resources.getResourceName(R.id.privacyIcon))
        val privacyLink = ViewBindings.findChildViewById<RelativeLayout>(privacyView, R.id.privacyLink)
            ?: throw NullPointerException("Missing required view with ID: " + privacyView.resources.getResourceName(R.id.privacyLink))
        privacyDialog.setContentView(privacyView as RelativeLayout)
        privacyDialog.show()

        // The dialog window is only styled after show(): it is made full width, given a
        // transparent background, pinned to the bottom and set to dim the screen by 0.8.
        with(privacyDialog.window!!) {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(resources.getDrawable(R.drawable.transparent))
            attributes.windowAnimations = R.style.SlidingDialogAnimationDown
            setGravity(Gravity.BOTTOM)
            setDimAmount(0.8f)
        }

        accept.setOnClickListener { onAcceptPrivacyClick(this, it) }
        privacyLink.setOnClickListener { onPrivacyLinkClick(this, it) }
    }

    private fun firebaseInstanceId() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.appInstanceId.addOnCompleteListener { task -> onInstanceIdComplete(this, task) }

    }

    private fun fetchFirebaseToken() {
        val messaging = FirebaseMessaging.getInstance()
        messaging.token.addOnCompleteListener { task -> onFirebaseTokenComplete(this, task) }
    }

    private fun initializeView() {
        mAuth = FirebaseAuth.getInstance()
        // Signing out here clears any earlier Firebase session before a new sign-in begins.
        mAuth.signOut()
        signUpModel = SignUpResponse()
        // requestIdToken with the client_id string makes the sign-in result carry the ID token
        // that firebaseAuthWithGoogle needs.
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.client_id))
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        binding.signUpButton.setOnClickListener { onSignUpClick(this, it) }
    }

    private fun signUp() {
        val signInIntent = mGoogleSignInClient.signInIntent
        signInLauncher.launch(signInIntent)
    }

    private fun firebaseAuthWithGoogle(idToken: String) {
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        // Passing the activity scopes the listener to it, so the listener is removed when the
        // activity stops.
        mAuth.signInWithCredential(credential).addOnCompleteListener(this) { task -> onFirebaseAuthComplete(this, task) }

    }


    private fun touchEvent() {
        initializeView()
        binding.referralCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Keep the cursor at the end once the edit has been applied
                binding.referralCode.post {
                    binding.referralCode.setSelection(binding.referralCode.text.length)
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        // A referral code saved under "ReferData" is prefilled into the field.
        if (SharedOps(this).getString("ReferData", "").isNotEmpty()) {
            try {
                binding.referralCode.setText(SharedOps(this).getString("ReferData", ""))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    // An empty code is allowed; otherwise 6-10 digits or upper-case letters
    fun isValidReferralCode(): Boolean {
        // Examples: "" and "AB12CD" pass; "ab12cd" fails on its lower-case letters; "ABC" fails
        // the length range. Character.isUpperCase also accepts upper-case letters outside A-Z.
        val referralCode = binding.referralCode.text.toString().trim()
        if (referralCode.isNotEmpty()) {
            if (referralCode.length in 6..10) {
                for (i in referralCode.indices) {
                    val c = referralCode[i]
                    if (!Character.isDigit(c) && !Character.isUpperCase(c)) {
                        return false
                    }
                }
                return true
            } else {
                return false
            }
        }
        return true
    }



    private fun handleSignOut() {
        // Closes the progress dialog shown by onSignInResult and clears both the Firebase and the
        // Google sessions, so the next sign-up attempt starts fresh.
        DialogUtilsOps.dismissWebDialog()
        FirebaseAuth.getInstance().signOut()
        mGoogleSignInClient.signOut()
    }

    override fun onBackPressed() {
        // super runs first. If "isLogin" is not set, the whole process then exits rather than
        // returning to an earlier screen.
        super.onBackPressed()
        if (!SharedOps(this).getBoolean("isLogin", false))
            exitProcess(0)
    }

    companion object {

        @JvmStatic
        fun onAcceptPrivacyClick(activity: SignUpActivity, view: View) {
            with(SharedOps(activity)) {
                this.putBoolean("CHECKED", true)
            }
            activity.privacyDialog.dismiss()
        }



        @JvmStatic
        fun onPrivacyLinkClick(activity: SignUpActivity, view: View) {
            // The page only opens with connectivity. The "Title" and "Source" extras are fixed
            // values passed to WebActivity.
            if (UtilityOps.isInternetAvailable(activity)) {
                try {
                    with(Intent(activity, WebActivity::class.java)) {
                        this.putExtra("URL", "https://app-site.example/Api/Privacy.html")
                        this.putExtra("Title", "Privacy Policy")
                        this.putExtra("Source", "UserConsent")
                        activity.startActivity(this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                DialogUtilsOps.showInternetError(activity, true)
            }
        }

        @JvmStatic
        fun onSignUpClick(activity: SignUpActivity, v: View) {
            // Without prior consent, the click only reopens the privacy dialog. With consent, the
            // referral code is checked before the connectivity check and the sign-in launch.
            if (SharedOps(activity).getBoolean("CHECKED", false)) {
                UtilityOps.hideKeyboard(v, activity)
                if (activity.isValidReferralCode()) {
                    activity.signUpModel.referralCode = activity.binding.referralCode.text.toString()
                    if (UtilityOps.isInternetAvailable(activity)) activity.signUp() else DialogUtilsOps.showInternetError(
                        activity,
                        true
                    )
                } else {
                    DialogUtilsOps.showInform(
                        activity,
                        activity.getString(R.string.app_name),
                        "Please enter valid referral code",
                        false
                    )
                }
            } else {
                activity.privacyBottom()
            }
        }


        @JvmStatic
        internal fun onSignInResult(activity: SignUpActivity, result: ActivityResult) {
            // getResult throws an ApiException on a failed sign-in, and the !! on a missing ID
            // token throws too. The catch handles both by clearing sessions, so the progress
            // dialog is only shown once Firebase authentication has started.
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            try {
                val account = task.getResult(ApiException::class.java)
                activity.firebaseAuthWithGoogle(account.idToken!!)
                DialogUtilsOps.showWebDialog(activity)
            }  catch (e: Exception) {
                activity.handleSignOut()
            }
        }

        @JvmStatic
        internal fun onFirebaseAuthComplete(activity: SignUpActivity, task: Task<*>) {
            try {
                if (task.isSuccessful) {
                    // The user is read before signing out, and only this local reference is used
                    // afterwards. The signed-in sessions are not kept past this point.
                    val user = activity.mAuth.currentUser
                    FirebaseAuth.getInstance().signOut()
                    activity.mGoogleSignInClient.signOut()
                    if (user != null) {
                        with(activity.signUpModel) {
                            this.emailId = user.email ?: ""
                            // Every "96" in the photo URL text is replaced. For example,
                            // ".../s96-c/photo" becomes ".../s256-c/photo". A null photo URL gives
                            // an empty string.
                            this.profileImage = user.photoUrl?.toString()?.trim()?.replace("96", "256") ?: ""
                            // Appending an empty element ensures at least two parts exist. "Ada
                            // Lovelace" gives Ada and Lovelace; "Ada" gives Ada and an empty last
                            // name; a null name gives two empty strings; "Ada Byron King" gives
                            // Ada and Byron, and King is dropped.
                            val (first, second) = (user.displayName?.trim()
                                ?.split(" ") ?: listOf("")) + listOf("")
                            this.firstName = first
                            this.lastName = second

                        }
                    }
                    DialogUtilsOps.dismissWebDialog()
                    activity.signUpModel.captchaToken = ""
                    // The login call runs even when currentUser is null; in that case the profile
                    // fields keep whatever values signUpModel already had.
                    AllApiOps(activity).loginProcessAsync(activity.signUpModel)
                } else {
                    activity.handleSignOut()
                }

            } catch (e: Exception) {
                // Exceptions are only logged, so a failure here can leave the progress dialog
                // open.
                e.printStackTrace()
            }
        }

        @JvmStatic
        internal fun onInstanceIdComplete(activity: SignUpActivity, task: Task<*>) {
            if (task.isSuccessful) {
                // The result is cast to a nullable String, so a null instance id is stored as
                // null. A failed task leaves the field untouched.
                activity.signUpModel.instanceId = task.result as String?
            }
        }

        @JvmStatic
        internal fun onFirebaseTokenComplete(activity: SignUpActivity, task: Task<*>) {
            if (task.isSuccessful) {
                // On success the token is saved under "FCMregId"; a failed task stores nothing.
                val token = task.result as String
                with(SharedOps(activity)) {
                    this.putString("FCMregId", token)
                }
            }
        }
    }


}
