/*
 * Lists today's watch-video items and lets the user earn points by watching them strictly in
 * order. loadVideoData stores the response and builds the list from the last watched id. It also
 * sets up the task banner, the HTML note and the top ads. Tapping an item goes to watchVideo,
 * which checks the item's id against the adapter's lastWatchId, shows an ad and then counts down
 * before asking the server to save the video. saveVideoData then moves lastWatchId forward from
 * the reply, redraws the list and shows the win dialog. The timer field both drives the countdown
 * and blocks other taps while one runs.
 */
package com.zenvetra.cashcobra.Activity.Games

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvetra.cashcobra.Activity.MyWalletActivity
import com.zenvetra.cashcobra.AdsOps.AppAdsOps
import com.zenvetra.cashcobra.ApiUtils.AllApiOps
import com.zenvetra.cashcobra.AppModelClass.VideoItemModel
import com.zenvetra.cashcobra.AppModelClass.WatchVideoResponse
import com.zenvetra.cashcobra.Binders.WatchVideoBinder
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.IntentOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.ActivityWatchVideoBinding

/**
 * Watch videos: today's videos unlock one after another. The next one plays as an ad and counts
 * down watchTime seconds before it is saved and its points are credited.
 */
class WatchVideoActivity : AppCompatActivity() {
    lateinit var binding: ActivityWatchVideoBinding
    /**
     * Set only by loadVideoData; showAllWatched and the countdown length read it with !!, so both
     * need loadVideoData to have run first.
     */
    var videoModel: WatchVideoResponse? = null
    /**
     * Holds lastWatchId, which the order check in watchVideo and showAllWatched compare against;
     * saveVideoData moves it forward.
     */
    var videoAdapter: WatchVideoBinder? = null
    /**
     * The item whose ad was last started; saveVideoData shows this item's points in the win
     * dialog, not points from the reply.
     */
    var selectedItem: VideoItemModel? = null
    /**
     * Non-null only while a countdown runs: watchVideo returns early when it is set, and onFinish
     * clears it.
     */
    var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        UtilityOps.StatusBar(this).setStatusBar()
        binding = ActivityWatchVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.layoutPoints.setOnClickListener { startActivity(Intent(this, MyWalletActivity::class.java)) }
        UtilityOps.setEarnedPoints(this, binding.tvPoints)

        // Nothing is drawn until loadVideoData is given a response; until then videoModel and
        // videoAdapter stay null.
        AllApiOps(this).loadWatchVideoAsync()
    }

    override fun onStop() {
        super.onStop()
        // The countdown is cancelled only when the screen is really closing, so it keeps running
        // while the screen is merely in the background and onFinish still saves the video.
        if (isFinishing) timer?.cancel()
    }

    fun loadVideoData(responseModel: WatchVideoResponse) {
        videoModel = responseModel
        UtilityOps.setEarnedPoints(this, binding.tvPoints)
        // With ads on, the ads are loaded here ahead of time so that watchVideo has one ready to
        // show.
        if (responseModel.isShowAds == "1") AppAdsOps().loadInterstitialAd(this, null)
        // lastWatchedVideoId must be a numeric string, because a null or non-number value throws
        // here. The click handler takes the item at the same position in responseModel.list that
        // the adapter shows.
        videoAdapter = WatchVideoBinder(this, responseModel.list, responseModel.lastWatchedVideoId!!.toInt(), object : WatchVideoBinder.ClickEvent {
            override fun onItemClick(position: Int, view: View) {
                watchVideo(responseModel.list!![position])
            }
        })
        binding.rvVideos.layoutManager = LinearLayoutManager(this)
        binding.rvVideos.adapter = videoAdapter
        // Runs after the adapter is set, because it reads videoAdapter's lastWatchId.
        showAllWatched()

        // Status "0" shows the pending task's note and button. The button opens the target screen
        // only when a screen number is given, and closes this screen either way.
        if (responseModel.taskCompletionStatus == "0") {
            binding.layoutTask.visibility = View.VISIBLE
            binding.tvTaskNote.text = responseModel.taskRemarks
            if (!UtilityOps.isStringNullOrEmpty(responseModel.taskButtonText)) binding.btnTask.text = responseModel.taskButtonText
            binding.btnTask.setOnClickListener {
                if (!UtilityOps.isStringNullOrEmpty(responseModel.screenNumber)) {
                    IntentOps.handleIntentClick(this, responseModel.screenNumber, "", responseModel.targetUrl, "", responseModel.taskIdentifier, "", "WatchVideoTaskComplement")
                }
                finish()
            }
        }
        if (!UtilityOps.isStringNullOrEmpty(responseModel.homePageNote)) {
            binding.webNote.settings.javaScriptEnabled = true
            binding.webNote.visibility = View.VISIBLE
            binding.webNote.loadDataWithBaseURL(null, responseModel.homePageNote!!, "text/html", "UTF-8", null)
        }
        if (responseModel.topAdvertisements != null) DialogUtilsOps.showTopBannerAd(this, binding.layoutTopAds.root, responseModel.topAdvertisements)
    }

    /** Only the next video plays; it is saved once watchTime seconds have run. */
    fun watchVideo(item: VideoItemModel) {
        // Example with lastWatchId 4: ids 3 and 4 get the already-watched toast, id 6 gets the
        // previous-video toast, and only id 5 starts the ad and the countdown.
        val lastWatchId = videoAdapter!!.lastWatchId
        // A tap during a running countdown is ignored without any message.
        if (timer != null) return
        if (item.videoId!!.toInt() <= lastWatchId) {
            Toast.makeText(this, "You have already watched this video", Toast.LENGTH_SHORT).show()
        } else if (item.videoId.toInt() > lastWatchId + 1) {
            Toast.makeText(this, "Please watch the previous video first", Toast.LENGTH_SHORT).show()
        } else {
            selectedItem = item
            // The countdown starts when the ad closes. It starts at once when no ad is ready or
            // ads are locked, because AppAdsOps then calls onComplete directly.
            AppAdsOps().showInterstitialAd(this, object : AppAdsOps.AdsCompleteListener {
                override fun onComplete() {
                    binding.tvTimer.visibility = View.VISIBLE
                    // watchTime is a count of seconds held as a string; "30" gives 30000 ms,
                    // ticking every 1000 ms.
                    timer = object : CountDownTimer(videoModel!!.watchTime!!.toInt() * 1000L, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Adding 999 rounds up, so 29001 ms left shows 30s and a final tick at
                            // 500 ms shows 1s rather than 0s.
                            binding.tvTimer.text = "${item.title}: ${(millisUntilFinished + 999) / 1000}s left"
                        }

                        override fun onFinish() {
                            // Cleared before the save request is sent; the list only advances
                            // later, in saveVideoData.
                            timer = null
                            binding.tvTimer.visibility = View.GONE
                            // An item without points sends "0".
                            AllApiOps(this@WatchVideoActivity).updateWatchVideoAsync(item.videoId!!, item.points ?: "0")
                        }
                    }.start()
                }
            })
        }
    }

    /** A saved video: the list moves on and its points are shown. */
    fun saveVideoData(responseModel: WatchVideoResponse) {
        UtilityOps.setEarnedPoints(this, binding.tvPoints)
        // The server's last watched id, not selectedItem's id, decides which item comes next.
        videoAdapter!!.lastWatchId = responseModel.lastWatchedVideoId!!.toInt()
        videoAdapter!!.notifyDataSetChanged()
        showAllWatched()
        UtilityOps.logEvent(this, "WatchVideo", "Got Reward")
        // selectedItem must still be set here; the dialog shows that item's points, or "0" when it
        // has none.
        DialogUtilsOps().showWinDialog(this, selectedItem!!.points ?: "0", binding.layoutMain, binding.layoutPoints, binding.tvPoints, object : DialogUtilsOps.winDialogDismiss {
            override fun onDismissed(dialog: Dialog?) {
                // With ads on, an interstitial follows once the win dialog is dismissed.
                if (responseModel.isShowAds == "1") AppAdsOps().showInterstitialAd(this@WatchVideoActivity, null)
            }
        })
    }

    /** Today's quota used up: every video watched. */
    fun showAllWatched() {
        // True when no item's id is above lastWatchId, and also for an empty list; for example,
        // ids 1 to 5 with lastWatchId 5. The message reuses the countdown's text view.
        if (videoModel!!.list!!.none { it.videoId!!.toInt() > videoAdapter!!.lastWatchId }) {
            binding.tvTimer.visibility = View.VISIBLE
            binding.tvTimer.text = "You have watched all videos for today, please come back tomorrow."
        }
    }
}
