/*
 * Runs the quick maths screen. onCreate starts the load through AllApiOps; setData takes the
 * loaded model and updateData the answer to a saved round, and both hand the counts to
 * setGameValues, which sets the rules text and any cool-down timer. The Start button opens a round
 * only when a model is stored, games remain and the timer field is null. The round's timer uses
 * that same field, and when it ends the score and points are sent with updateQuickMathsAsync.
 */
package com.zenvetra.cashcobra.Activity.Games

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvetra.cashcobra.Activity.MyWalletActivity
import com.zenvetra.cashcobra.AdsOps.AppAdsOps
import com.zenvetra.cashcobra.ApiUtils.AllApiOps
import com.zenvetra.cashcobra.AppModelClass.QuickMathResponse
import com.zenvetra.cashcobra.Binders.MathGameTutorialBinder
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.IntentOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.ActivityQuickMathsGameBinding
import com.zenvetra.cashcobra.databinding.InflateHowToWorkMathBinding
import com.zenvetra.cashcobra.databinding.InflateQuickMathsDialogBinding

/**
 * Quick maths: a round answers sums for gameTime seconds; reaching the target wins winningPoints.
 * Games left today and the cool-down (minutes after lastDate) come from the server.
 */
class QuickMathsGameActivity : AppCompatActivity() {
    lateinit var binding: ActivityQuickMathsGameBinding
    var mathModel: QuickMathResponse? = null
    /**
     * Games left today, from remainGameCount; Start refuses a round at 0 or below.
     */
    var remainGame = 0
    // The cool-down or the round running; null when a round may start.
    var timer: CountDownTimer? = null
    var score = 0
    /**
     * Sum of the question on screen; compared with the trimmed input as text.
     */
    var answer = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        UtilityOps.StatusBar(this).setStatusBar()
        binding = ActivityQuickMathsGameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.layoutPoints.setOnClickListener { startActivity(Intent(this, MyWalletActivity::class.java)) }
        binding.btnStart.setOnClickListener { view ->
            UtilityOps.preventDoubleClick(view, this)
            // Taps before setData has stored a model do nothing.
            if (mathModel == null) return@setOnClickListener
            if (remainGame <= 0) {
                DialogUtilsOps.showInform(this, "Quick Maths", "Your limit for today is over, please come back tomorrow.", false)
            } else if (timer != null) {
                DialogUtilsOps.showInform(this, "Quick Maths", "Next game unlocks in " + binding.tvTimer.text, false)
            } else {
                playGame()
            }
        }
        UtilityOps.setEarnedPoints(this, binding.tvPoints)

        AllApiOps(this).loadQuickMathsAsync()
    }

    override fun onStop() {
        super.onStop()
        // Cancelled only when the screen is closing for good; a plain stop keeps the cool-down or
        // round counting, so a round still ends and saves.
        if (isFinishing) timer?.cancel()
    }

    fun setData(responseModel: QuickMathResponse) {
        mathModel = responseModel
        if (responseModel.isShowAds == "1") AppAdsOps().loadInterstitialAd(this, null)
        setGameValues(responseModel)

        // The tutorial needs the flag and a non-empty list; the isFinishing check avoids showing a
        // dialog over a screen that is closing.
        if (responseModel.isShowHowItWorks == "1" && !responseModel.howItWorks.isNullOrEmpty()) {
            val dialog = Dialog(this)
            val howBinding = InflateHowToWorkMathBinding.inflate(layoutInflater)
            dialog.setContentView(howBinding.root)
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            howBinding.rvHowToWork.layoutManager = LinearLayoutManager(this)
            howBinding.rvHowToWork.adapter = MathGameTutorialBinder(this, responseModel.howItWorks!!)
            howBinding.btnOk.setOnClickListener { dialog.dismiss() }
            if (!isFinishing) dialog.show()
        }

        if (responseModel.isTodayTaskCompleted == "0") {
            binding.layoutTask.visibility = View.VISIBLE
            binding.tvTaskNote.text = responseModel.taskNote
            if (!UtilityOps.isStringNullOrEmpty(responseModel.taskButton)) binding.btnTask.text = responseModel.taskButton
            // The task button leaves this screen even when no screen number is given to open.
            binding.btnTask.setOnClickListener {
                if (!UtilityOps.isStringNullOrEmpty(responseModel.screenNo)) {
                    IntentOps.handleIntentClick(this, responseModel.screenNo, "", responseModel.url, "", responseModel.taskId, "", "QuickMathsTaskComplement")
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

    /** Every status of a saved round lands here; only "1" credited points. */
    fun updateData(responseModel: QuickMathResponse) {
        UtilityOps.setEarnedPoints(this, binding.tvPoints)
        setGameValues(responseModel)
        if (responseModel.responseStatus == "1") {
            UtilityOps.logEvent(this, "QuickMaths", "Got Reward")
            // The interstitial, when ads are on, waits until the win dialog is dismissed.
            DialogUtilsOps().showWinDialog(this, responseModel.points!!, binding.layoutMain, binding.layoutPoints, binding.tvPoints, object : DialogUtilsOps.winDialogDismiss {
                override fun onDismissed(dialog: Dialog?) {
                    if (responseModel.isShowAds == "1") AppAdsOps().showInterstitialAd(this@QuickMathsGameActivity, null)
                }
            })
        } else {
            DialogUtilsOps.showInform(this, "Quick Maths", responseModel.responseMessage, false)
        }
    }

    /** Games left, the round's rules and the cool-down timer. */
    fun setGameValues(responseModel: QuickMathResponse) {
        // remainGameCount must be a numeric string: null fails at !! and other text at toInt().
        remainGame = responseModel.remainGameCount!!.toInt()
        // The rules read mathModel, not the argument, so setData stores the model before calling
        // this.
        binding.tvInfo.text = "Games left today: $remainGame/${responseModel.totalGameCount}\n" +
                "Solve ${mathModel!!.targetScore} sums in ${mathModel!!.gameTime} seconds to win ${mathModel!!.winningPoints} points."
        // Any running timer is cancelled first, so a reload never leaves two timers writing
        // tvTimer.
        timer?.cancel()
        timer = null
        binding.tvTimer.visibility = View.GONE
        // Cool-down in ms is nextGameTime minus the minutes getMinutesDifference gives for
        // todayDate and lastDate, times 60000. For example, 30 and 12 give 18 × 60000 = 1,080,000
        // ms, and a difference of 30 or more gives no timer.
        val wait = (responseModel.nextGameTime!!.toInt() - UtilityOps.getMinutesDifference(responseModel.todayDate!!, responseModel.lastDate!!)) * 60000L
        // With no games left no countdown shows, since the limit message answers Start instead.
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

    /** One round in the quick maths dialog; when the time is up the score is saved. */
    fun playGame() {
        val model = mathModel!!
        val dialog = Dialog(this)
        val gameBinding = InflateQuickMathsDialogBinding.inflate(layoutInflater)
        dialog.setContentView(gameBinding.root)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Not cancelable, so only the timer ends the round.
        dialog.setCancelable(false)
        score = 0
        var timeLeft = model.gameTime!!.toInt()
        // Each call draws two numbers with getRandomNumber(1, 50), stores their sum and clears the
        // input; for example, 17 and 25 set answer to 42.
        fun nextSum() {
            val a = UtilityOps.getRandomNumber(1, 50)
            val b = UtilityOps.getRandomNumber(1, 50)
            answer = a + b
            gameBinding.tvQuestion.text = "$a + $b = ?"
            gameBinding.etAnswer.setText("")
            gameBinding.tvScore.text = "Time left: ${timeLeft}s    Score: $score/${model.targetScore}"
        }
        nextSum()
        gameBinding.btnSubmit.setOnClickListener {
            // Compared as text after trim: " 42 " counts, "042" does not. Right or wrong, a new
            // sum follows.
            if (gameBinding.etAnswer.text.toString().trim() == answer.toString()) {
                score++
            } else {
                // removeSuffix drops the "?", so the toast reads, for example, "Wrong answer! 17 +
                // 25 = 42".
                Toast.makeText(this, "Wrong answer! ${gameBinding.tvQuestion.text.removeSuffix("?")}$answer", Toast.LENGTH_SHORT).show()
            }
            nextSum()
        }
        // Kept in the same field as the cool-down, so Start reports a lock while a round runs.
        timer = object : CountDownTimer(timeLeft * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds the remaining ms up to whole seconds: 29,001 ms shows 30s, and 29,000
                // shows 29s.
                timeLeft = ((millisUntilFinished + 999) / 1000).toInt()
                gameBinding.tvScore.text = "Time left: ${timeLeft}s    Score: $score/${model.targetScore}"
            }

            override fun onFinish() {
                timer = null
                dialog.dismiss()
                // winningPoints is sent only when the score reaches the target, else "0"; with
                // target 10, a score of 10 sends winningPoints and a score of 9 sends "0". The
                // score itself is always sent.
                val points = if (score >= model.targetScore!!.toInt()) model.winningPoints!! else "0"
                AllApiOps(this@QuickMathsGameActivity).updateQuickMathsAsync(points, score.toString())
            }
        }.start()
        dialog.show()
    }
}
