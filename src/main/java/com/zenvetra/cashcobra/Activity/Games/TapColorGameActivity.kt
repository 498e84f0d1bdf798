/*
 * Runs the tap-the-colour screen. setData stores the loaded model, builds one tile per colour and
 * calls setGameValues, which sets the rules text and any cool-down timer; changeColorValues does
 * the same refresh after a saved round. A round plays on the screen itself: nextColor picks the
 * target, tapColor scores each tap, and endGame, reached from the timer or from too many wrong
 * taps, sends only the score with updateColorTapAsync.
 */
package com.zenvetra.cashcobra.Activity.Games

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.zenvetra.cashcobra.Activity.MyWalletActivity
import com.zenvetra.cashcobra.AdsOps.AppAdsOps
import com.zenvetra.cashcobra.ApiUtils.AllApiOps
import com.zenvetra.cashcobra.AppModelClass.TapColorItem
import com.zenvetra.cashcobra.AppModelClass.TapColorResponse
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.ImageOps
import com.zenvetra.cashcobra.Utils.IntentOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.ActivityTapColorGameBinding

/**
 * Tap the colour: a round taps the tile of the colour shown for gameTime seconds; more than
 * wrongMoves wrong taps end it. Reaching targetScore wins winningPoints (the server decides).
 */
class TapColorGameActivity : AppCompatActivity() {
    lateinit var binding: ActivityTapColorGameBinding
    var colorModel: TapColorResponse? = null
    /**
     * Games left today; Start refuses a round at 0 or below.
     */
    var remainGame = 0
    // The cool-down or the round running; null when a round may start.
    var timer: CountDownTimer? = null
    var score = 0
    /**
     * Wrong taps in the current round; reset by playGame.
     */
    var wrongMoves = 0
    var targetColor: TapColorItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        UtilityOps.StatusBar(this).setStatusBar()
        binding = ActivityTapColorGameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.layoutPoints.setOnClickListener { startActivity(Intent(this, MyWalletActivity::class.java)) }
        binding.btnStart.setOnClickListener { view ->
            UtilityOps.preventDoubleClick(view, this)
            // Taps before a model is stored, including after a status "0" load, do nothing.
            if (colorModel == null) return@setOnClickListener
            if (remainGame <= 0) {
                DialogUtilsOps.showInform(this, "Tap the Colour", "Your limit for today is over, please come back tomorrow.", false)
            } else if (timer != null) {
                DialogUtilsOps.showInform(this, "Tap the Colour", "Next game unlocks in " + binding.tvTimer.text, false)
            } else {
                playGame()
            }
        }
        UtilityOps.setEarnedPoints(this, binding.tvPoints)

        AllApiOps(this).loadTapColorAsync()
    }

    override fun onStop() {
        super.onStop()
        // Cancelled only when the screen is closing for good, so a plain stop lets a round run on
        // to endGame.
        if (isFinishing) timer?.cancel()
    }

    /** Every status of the load lands here; "0" shows the server's message and closes the screen. */
    fun setData(responseModel: TapColorResponse) {
        if (responseModel.responseStatus == "0") {
            DialogUtilsOps.showInform(this, "Tap the Colour", responseModel.responseMessage, true)
            return
        }
        colorModel = responseModel
        if (responseModel.isShowAds == "1") AppAdsOps().loadInterstitialAd(this, null)
        setGameValues(responseModel)

        // One tile per colour with width 0 and weight 1, so the tiles share the row equally; a
        // value parseColor cannot read throws here.
        for (item in responseModel.data!!) {
            val tile = ImageOps(this)
            tile.setBackgroundColor(Color.parseColor(item.value))
            tile.loadImage(this, item.img)
            // The tap handler compares colour values, so two items with the same value count as
            // one another.
            tile.setOnClickListener { tapColor(item) }
            binding.layoutColors.addView(tile, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f).apply { setMargins(8, 0, 8, 0) })
        }

        if (responseModel.isTodayTaskCompleted == "0") {
            binding.layoutTask.visibility = View.VISIBLE
            binding.tvTaskNote.text = responseModel.taskNote
            if (!UtilityOps.isStringNullOrEmpty(responseModel.taskButton)) binding.btnTask.text = responseModel.taskButton
            // The task button leaves this screen even when no screen number is given to open.
            binding.btnTask.setOnClickListener {
                if (!UtilityOps.isStringNullOrEmpty(responseModel.screenNo)) {
                    IntentOps.handleIntentClick(this, responseModel.screenNo, "", responseModel.url, "", responseModel.taskId, "", "TapColorTaskComplement")
                }
                finish()
            }
        }
        if (!UtilityOps.isStringNullOrEmpty(responseModel.homeNote)) {
            binding.webNote.settings.javaScriptEnabled = true
            binding.webNote.visibility = View.VISIBLE
            binding.webNote.loadDataWithBaseURL(null, responseModel.homeNote!!, "text/html", "UTF-8", null)
        }
        if (responseModel.topAds != null) DialogUtilsOps.showTopBannerAd(this, binding.layoutTopAds.root, responseModel.topAds!!)
    }

    /** A saved round, status "1" (won) or "2" (target missed). */
    fun changeColorValues(responseModel: TapColorResponse) {
        // The new balance is stored under EarnedPoints before the points view is refreshed; an
        // empty earnedPoints keeps the stored one.
        if (!UtilityOps.isStringNullOrEmpty(responseModel.earnedPoints)) {
            SharedOps(this).putString("EarnedPoints", responseModel.earnedPoints!!)
        }
        UtilityOps.setEarnedPoints(this, binding.tvPoints)
        setGameValues(responseModel)
        if (responseModel.responseStatus == "1") {
            UtilityOps.logEvent(this, "TapColor", "Got Reward")
            // The interstitial, when ads are on, waits until the win dialog is dismissed.
            DialogUtilsOps().showWinDialog(this, responseModel.points!!, binding.layoutMain, binding.layoutPoints, binding.tvPoints, object : DialogUtilsOps.winDialogDismiss {
                override fun onDismissed(dialog: Dialog?) {
                    if (responseModel.isShowAds == "1") AppAdsOps().showInterstitialAd(this@TapColorGameActivity, null)
                }
            })
        } else {
            DialogUtilsOps.showInform(this, "Tap the Colour", responseModel.responseMessage, false)
        }
    }

    /** Games left, the round's rules and the cool-down timer. */
    fun setGameValues(responseModel: TapColorResponse) {
        // remainGameCount must be a numeric string: null fails at !! and other text at toInt().
        remainGame = responseModel.remainGameCount!!.toInt()
        // The rules read colorModel, not the argument, so setData stores the model before calling
        // this.
        binding.tvInfo.text = "Games left today: $remainGame/${responseModel.totalGameCount}\n${colorModel!!.gameText.orEmpty()}\n" +
                "Score ${colorModel!!.targetScore} in ${colorModel!!.gameTime} seconds to win ${colorModel!!.winningPoints} points."
        // Cancelled first so a refresh never leaves two timers writing tvTimer.
        timer?.cancel()
        timer = null
        binding.tvTimer.visibility = View.GONE
        // Cool-down in ms is nextGameTime minus the minutes getMinutesDifference gives for
        // todayDate and lastDate, times 60000. For example, 15 and 5 give 600,000 ms, and a
        // difference of 15 or more starts no timer.
        val wait = (responseModel.nextGameTime!!.toInt() - UtilityOps.getMinutesDifference(responseModel.todayDate!!, responseModel.lastDate!!)) * 60000L
        if (remainGame > 0 && wait > 0) {
            binding.tvTimer.visibility = View.VISIBLE
            timer = object : CountDownTimer(wait, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.tvTimer.text = UtilityOps.formatTimerText(millisUntilFinished)
                }

                override fun onFinish() {
                    // Clearing the field is what lets Start open the next round.
                    timer = null
                    binding.tvTimer.visibility = View.GONE
                }
            }.start()
        }
    }

    fun playGame() {
        score = 0
        wrongMoves = 0
        binding.layoutGame.visibility = View.VISIBLE
        // Hiding Start during a round keeps a second round from starting over this one.
        binding.btnStart.visibility = View.GONE
        binding.tvTimer.visibility = View.VISIBLE
        nextColor()
        // The round timer shares the field and tvTimer with the cool-down.
        timer = object : CountDownTimer(colorModel!!.gameTime!!.toInt() * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up: 9,001 ms left shows 10s, and 9,000 shows 9s.
                binding.tvTimer.text = "Time left: ${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() = endGame()
        }.start()
    }

    fun nextColor() {
        // random() may pick the same colour twice in a row, and it throws on an empty list.
        targetColor = colorModel!!.data!!.random()
        binding.viewTarget.setBackgroundColor(Color.parseColor(targetColor!!.value))
        binding.tvScore.text = "Score: $score/${colorModel!!.targetScore}    Wrong moves: $wrongMoves/${colorModel!!.wrongMoves}"
    }

    fun tapColor(item: TapColorItem) {
        if (item.value == targetColor!!.value) {
            score++
        } else {
            wrongMoves++
            Toast.makeText(this, "Wrong colour!", Toast.LENGTH_SHORT).show()
            // The round ends on the first wrong tap beyond the limit: with wrongMoves 3, the
            // fourth wrong tap ends it.
            if (wrongMoves > colorModel!!.wrongMoves!!.toInt()) {
                // Cancelling first stops onFinish from calling endGame a second time.
                timer?.cancel()
                endGame()
                return
            }
        }
        nextColor()
    }

    /** The round is over: the score is saved. */
    fun endGame() {
        // Cleared so Start is no longer blocked by this round; a cool-down from the next refresh
        // may set it again.
        timer = null
        binding.layoutGame.visibility = View.GONE
        binding.btnStart.visibility = View.VISIBLE
        binding.tvTimer.visibility = View.GONE
        AllApiOps(this).updateColorTapAsync(score.toString())
    }
}
