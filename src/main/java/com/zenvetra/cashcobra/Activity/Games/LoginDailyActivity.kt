/*
 * Shows the daily check-in streak screen: a four-column grid of bonus days, a streak caption, an
 * optional task panel, an HTML note and a top banner ad. onCreate starts an asynchronous load of
 * the daily login data, and the screen stays empty until initializeDailyLoginData receives a
 * DailyLoginResponse. A tap on a day is checked against lastClaimDay and today's claim status
 * before storeDailyLoginAsync sends the claim. updatedDailyLogin then takes the claim result,
 * shows a win or missed-day dialog, and copies the new claim state into both the adapter and the
 * cached response so later taps are checked against it.
 */
package com.zenvetra.cashcobra.Activity.Games

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvetra.cashcobra.Activity.Main.AllHistoryActivity
import com.zenvetra.cashcobra.Activity.MyWalletActivity
import com.zenvetra.cashcobra.AdsOps.AppAdsOps
import com.zenvetra.cashcobra.ApiUtils.AllApiOps
import com.zenvetra.cashcobra.AppModelClass.DailyBonusItemModel
import com.zenvetra.cashcobra.AppModelClass.DailyLoginResponse
import com.zenvetra.cashcobra.Binders.DailyLoginBinder
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.IntentOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.ActivityLoginDailyBinding

class LoginDailyActivity : AppCompatActivity() {

    lateinit var binding: ActivityLoginDailyBinding

    /**
     * Number of the last claimed streak day, where 0 means nothing has been claimed yet. It is set
     * from bonusDetails.claimedDay on load and from lastClaimDate after each claim.
     */
    var lastClaimDay = 0
    var dailyClaimAdapter: DailyLoginBinder? = null
    var dailyBonusItems = ArrayList<DailyBonusItemModel>()

    var dailyBonusDataModel: DailyLoginResponse? = null

    /**
     * Index into dailyBonusItems of the day being claimed, or -1 before any claim starts.
     * updatedDailyLogin reads it to find the points for the win dialog.
     */
    var selectedPos = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val statusBar = UtilityOps.StatusBar(this@LoginDailyActivity)
        statusBar.setup()

        binding = ActivityLoginDailyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AllApiOps(this@LoginDailyActivity).loadDailyLoginAsync()
        InitViews()
        UtilityOps.setPointsText(this@LoginDailyActivity, binding.tvPoints)

    }


    /**
     * Wires the header controls to the companion handlers, passing this activity along so the
     * handlers can reach its fields.
     */
    private fun InitViews() {
        binding.ivBack.setOnClickListener { view -> handleBackClick(this, view) }
        binding.layoutPoints.setOnClickListener { view -> handleWalletClick(this, view) }
        binding.ivHistory.setOnClickListener { view -> handleStreakHistoryClick(this, view) }
    }

    // Click handlers
    companion object {

        /**
         * Passes the screen number, URL, task id and event name from the cached response to
         * IntentOps. It is only attached to the button when taskCompletionStatus is "0".
         */
        private fun handleTaskButtonClick(activity: LoginDailyActivity, view: View) {
            IntentOps.handleIntentClick(
                activity,
                activity.dailyBonusDataModel!!.screenNumber,
                "", activity.dailyBonusDataModel!!.targetUrl,
                "", activity.dailyBonusDataModel!!.taskIdentifier,
                "", activity.dailyBonusDataModel!!.eventName
            )
        }
        
        /**
         * Opens the shared history screen with type "15" only when the device is online and the
         * stored "isLogin" flag is true. Otherwise it shows the internet error first, or the login
         * prompt if the device is online but the user is not logged in.
         */
        private fun handleStreakHistoryClick(activity: LoginDailyActivity, view: View) {
            if (UtilityOps.isNetworkAvailable(activity)) {
                if (SharedOps(activity).getBoolean("isLogin", false)) {
                    activity.startActivity(
                        Intent(activity, AllHistoryActivity::class.java)
                            .putExtra("type", "15").putExtra("title", "Daily Streak History")
                    )
                } else {
                    DialogUtilsOps.showUserLoginPrompt(activity)
                }
            } else {
                DialogUtilsOps.showInternetError(activity, true)
            }
        }
        
        private fun handleBackClick(activity: LoginDailyActivity, view: View) {
            activity.onBackPressed()
        }
        
        /**
         * Applies the same order of checks as the history button, network first and then login,
         * before opening the wallet.
         */
        private fun handleWalletClick(activity: LoginDailyActivity, view: View) {
            if (UtilityOps.isNetworkAvailable(activity)) {
                if (SharedOps(activity).getBoolean("isLogin", false)) {
                    activity.startActivity(Intent(activity, MyWalletActivity::class.java))
                } else {
                    DialogUtilsOps.showUserLoginPrompt(activity)
                }
            } else {
                DialogUtilsOps.showInternetError(activity, true)
            }
        }
    }

    /**
     * Caches the response, then decides whether to load ads, whether to show the task panel, the
     * streak caption and the grid contents.
     */
    fun initializeDailyLoginData(responseModel: DailyLoginResponse) {
        dailyBonusDataModel = responseModel


        // The comparison is case-sensitive, so ads are preloaded only when isShowAds is exactly
        // "1".
        if (!UtilityOps.isStringNullOrEmpty(dailyBonusDataModel!!.isShowAds))
            if (dailyBonusDataModel!!.isShowAds.equals("1", false))
                AppAdsOps().loadAds(this@LoginDailyActivity, null)


        // The task panel appears only for a status of exactly "0". Any other value, null or empty
        // hides it.
        if (!UtilityOps.isStringNullOrEmpty(dailyBonusDataModel!!.taskCompletionStatus))
            if (dailyBonusDataModel!!.taskCompletionStatus.equals("0", false)) {
                binding.layoutTask.visibility = View.VISIBLE
                binding.tvStreakTitle.visibility = View.GONE

                binding.tvTaskRemarks.text=dailyBonusDataModel!!.taskRemarks

                if(!UtilityOps.isStringNullOrEmpty(dailyBonusDataModel!!.taskButtonText))
                    binding.btnTask.text=dailyBonusDataModel!!.taskButtonText

                binding.btnTask.setOnClickListener { view -> handleTaskButtonClick(this, view) }
            } else
                binding.layoutTask.visibility = View.GONE
        else
            binding.layoutTask.visibility = View.GONE

        // Any missing field (through !!) or non-numeric day value here throws, which skips the
        // caption, the grid, the note and the banner. The stack trace is printed.
        try {
            dailyBonusItems.addAll(dailyBonusDataModel!!.bonusDetails!!.bonusItems!!)
            lastClaimDay = dailyBonusDataModel!!.bonusDetails!!.claimedDay!!.toInt()

            if (lastClaimDay > 0) {


                binding.tvStreak.visibility = View.VISIBLE
                binding.tvStreakTitle.visibility = View.VISIBLE

                // For example, a lastClaimDay of 1 gives "Checked in for 1 consecutive day" and 5
                // gives "Checked in for 5 consecutive days ".
                binding.tvStreak.text = "Checked in for " + lastClaimDay + (if (lastClaimDay == 1) " consecutive day" else " consecutive days ")
            } else {

                binding.tvStreak.visibility = View.VISIBLE
                binding.tvStreakTitle.visibility = View.VISIBLE

                binding.tvStreak.text = "Check in for the first day & get reward! "
            }

            // The adapter receives the claimed day and today's status as ints, so a non-numeric
            // todayClaimStatus throws into the outer catch.
            dailyClaimAdapter = DailyLoginBinder(dailyBonusItems, this@LoginDailyActivity,lastClaimDay,
                dailyBonusDataModel!!.bonusDetails!!.todayClaimStatus!!.toInt(), object : DailyLoginBinder.ClickListener {
                override fun onDayClick(position: Int) {
                    if (SharedOps(this@LoginDailyActivity).getBoolean("isLogin", false)) {
                        // The checks run in order. For example, with lastClaimDay 3, tapping day 2
                        // gives the "already collected" toast. If today's status is "1", every
                        // later day is blocked. Tapping day 5 asks for day 4, so only day 4
                        // reaches the request.
                        if (dailyBonusItems[position].day_id!!.toInt() <= lastClaimDay) {
                            Toast.makeText(this@LoginDailyActivity, "You have already collected reward for day " + dailyBonusItems[position].day_id, Toast.LENGTH_SHORT).show()
                            return
                        }
                        if (dailyBonusDataModel!!.bonusDetails!!.todayClaimStatus != null && dailyBonusDataModel!!.bonusDetails!!.todayClaimStatus!!.equals("1", false)) {
                            Toast.makeText(this@LoginDailyActivity, "You have already collected reward for today", Toast.LENGTH_SHORT).show()
                        } else if (dailyBonusItems[position].day_id!!.toInt() > lastClaimDay + 1) {
                            Toast.makeText(this@LoginDailyActivity, "Please claim reward for day " + (lastClaimDay + 1), Toast.LENGTH_SHORT).show()
                        } else {
                            // The position is stored before the request so that updatedDailyLogin
                            // can look up the day's points. The adapter refresh lets the grid show
                            // the selected day.
                            selectedPos = position
                            dailyClaimAdapter!!.notifyDataSetChanged()

                            AllApiOps(this@LoginDailyActivity).storeDailyLoginAsync(
                                dailyBonusItems[position].day_points,
                                dailyBonusItems[position].day_id
                            )


                        }
                    } else {
                        DialogUtilsOps.showUserLoginPrompt(this@LoginDailyActivity)
                    }
                }
            })

            // Sets up a vertical grid of four columns, so seven bonus days fill two rows.
            val manager: LinearLayoutManager = GridLayoutManager(this@LoginDailyActivity, 4)
            manager.setOrientation(LinearLayoutManager.VERTICAL)

            binding.rvDailyLogin.setLayoutManager(manager)


            binding.rvDailyLogin.setItemAnimator(DefaultItemAnimator())
            binding.rvDailyLogin.setAdapter(dailyClaimAdapter)

            try {
                // The note is loaded as raw HTML with no base URL, and only when noteForHome is
                // non-empty. A failure here is caught on its own, so the grid is still shown.
                if (!UtilityOps.isStringNullOrEmpty(dailyBonusDataModel!!.bonusDetails!!.noteForHome)) {
                    binding.webNote.getSettings().setJavaScriptEnabled(true)
                    binding.webNote.setVisibility(View.VISIBLE)
                    binding.webNote.loadDataWithBaseURL(
                        null,
                        dailyBonusDataModel!!.bonusDetails!!.noteForHome!!,
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            try {
                // The banner is shown only when an advertisements object exists and its imageUrl
                // is non-empty.
                if (dailyBonusDataModel!!.bonusDetails!!.advertisements != null && !UtilityOps.isStringNullOrEmpty(dailyBonusDataModel!!.bonusDetails!!.advertisements!!.imageUrl)) {
                    //show top banner ads

                    DialogUtilsOps.showTopBannerAd(
                        this@LoginDailyActivity, binding.layoutTopAds.root,
                        dailyBonusDataModel!!.bonusDetails!!.advertisements!!
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            if (dailyBonusDataModel!!.bonusDetails!!.todayClaimStatus != null && dailyBonusDataModel!!.bonusDetails!!.todayClaimStatus!!.contains("1"))
            {
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Handles the server's reply to a claim. It stores the earned points, shows a dialog that
     * depends on the status, and then refreshes the streak state.
     */
    fun updatedDailyLogin(responseModel: DailyLoginResponse) {

        // The earned points are saved under "EarnedPoints" only when the value is non-empty.
        if (!UtilityOps.isStringNullOrEmpty(responseModel.earnedPoints))
            SharedOps(this@LoginDailyActivity).putString("EarnedPoints", responseModel.earnedPoints!!)

        // Statuses "1" and "3" both count as a granted reward and "2" as a missed day. Any other
        // status shows no dialog, but the streak state below is still updated.
        if (responseModel.responseStatus.equals("1", false) || responseModel.responseStatus.equals("3", false)) {
            UtilityOps.logEvent(this@LoginDailyActivity, "DailyLogin", "Got Reward")

            // The win dialog's amount comes from the tapped day's points, looked up through
            // selectedPos.
            DialogUtilsOps().showWinDialog(this@LoginDailyActivity, dailyBonusItems[selectedPos].day_points!!,
                binding.layoutMain, binding.layoutPoints, binding.tvPoints, object : DialogUtilsOps.winDialogDismiss {
                override fun onDismissed(dialog: Dialog?) {
                    // The ad is shown only after the win dialog is dismissed, and only when the
                    // reply's isShowAds is exactly "1".
                    if (!UtilityOps.isStringNullOrEmpty(responseModel.isShowAds))
                        if (responseModel.isShowAds.equals("1", false))
                            AppAdsOps().showAds(this@LoginDailyActivity, null)
                }
            })
        } else if (responseModel.responseStatus.equals("2", false)) {
            UtilityOps.logEvent(this@LoginDailyActivity, "DailyLogin", "Missed Daily Login")

            DialogUtilsOps.showMissedDayDialog(this@LoginDailyActivity, "Daily Login is Missed", responseModel.responseMessage!!)
        }

        // The server's lastClaimDate becomes the new streak count. The adapter is given the new
        // values and redrawn so that claimed and today states are shown.
        lastClaimDay = responseModel.lastClaimDate!!.toInt()
        val adapter = dailyClaimAdapter!!
        adapter.claimedDay = lastClaimDay
        adapter.todayClaimStatus = responseModel.todayClaimStatus!!.toInt()
        adapter.notifyDataSetChanged()


        //update local Object to prevent error on already collected reward
        val bonusDetails = dailyBonusDataModel!!.bonusDetails!!
        // For example, after day 4 is claimed, claimedDay becomes "4" and todayClaimStatus "1". A
        // second tap on any later day then hits the "already collected reward for today" toast
        // without sending another request.
        bonusDetails.claimedDay = responseModel.lastClaimDate
        bonusDetails.todayClaimStatus = responseModel.todayClaimStatus
        dailyBonusDataModel!!.bonusDetails = bonusDetails

        // Rebuilds the streak caption in the same way as on load. Only the zero-day wording
        // differs from the initial text.
        if (lastClaimDay > 0) {


            binding.tvStreak.visibility = View.VISIBLE
            binding.tvStreakTitle.visibility = View.VISIBLE

            binding.tvStreak.text = "Checked in for " + lastClaimDay + (if (lastClaimDay == 1) " consecutive day" else " consecutive days ")
        } else {

            binding.tvStreak.visibility = View.VISIBLE
            binding.tvStreakTitle.visibility = View.VISIBLE

            binding.tvStreak.text = "Check in for the first day to get reward points! "
        }
    }


}
