/*
 * Builds the home screen from the stored feed and sends every tap through
 * IntentOps.handleIntentClick. onCreate wires the wallet tile, requests the feed and replays a
 * stored push payload. initializeHomeData fills the slider, the quick-task row and one inflated
 * section for each homeDataList entry, then picks the update dialog or the home dialogs. The
 * quickTasks list is shared with the row's adapter, so refreshQuickOffer removes a claimed task
 * from the list and from the row together. The companion flag isClickOffer makes onResume fetch
 * the wallet after the user returns from an outside offer.
 */
package com.zenvetra.cashcobra.Activity.Main

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvetra.cashcobra.Activity.Withdraw.AppScanActivity
import com.zenvetra.cashcobra.ApiUtils.AllApiOps
import com.zenvetra.cashcobra.AppModelClass.HomeDataItem
import com.zenvetra.cashcobra.AppModelClass.HomeDataListItem
import com.zenvetra.cashcobra.AppModelClass.MainResponse
import com.zenvetra.cashcobra.Binders.AutoScrollHomeBinder
import com.zenvetra.cashcobra.Binders.BaseBinder
import com.zenvetra.cashcobra.Binders.QuickOfferBinder
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.IntentOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.ActivityMainBinding
import com.zenvetra.cashcobra.databinding.InflateHomeScreenLayoutBinding
import com.google.gson.Gson

/**
 * Home screen: loads the home feed, which HomeResultHandler stores as "HomeData" before calling
 * initializeHomeData, then shows the balance, the tiles and the home popups.
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    /**
     * Set only by initializeHomeData; it is null until the stored feed is parsed.
     */
    var mainResponse: MainResponse? = null
    /**
     * The same list object is handed to QuickOfferBinder, so every removal here must be followed
     * by a notify on that adapter to keep positions in step.
     */
    val quickTasks: MutableList<HomeDataItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        UtilityOps.StatusBar(this).setup()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Screen "9" is the wallet, with its login check.
        binding.layoutPoints.setOnClickListener {
            IntentOps.handleIntentClick(this, "9", null, null, null, null, null, null)
        }
        AllApiOps(this).loadHomeAsync()
        // A tapped push (SplashActivity stored its payload) opens the screen the payload names, once.
        if (SharedOps(this).getBoolean("isFromNotification", false)) {
            // The flag is cleared before the payload is read, so a payload that fails to open is
            // not tried again on a later launch.
            SharedOps(this).putBoolean("isFromNotification", false)
            // When parsing gives null, nothing opens.
            Gson().fromJson(SharedOps(this).getString("notificationData"), HomeDataItem::class.java)?.let {
                IntentOps.handleIntentClick(this, it.screenNumber, it.viewTitle, it.targetUrl, it.uniqueId, it.taskIdentifier, it.imageUrl, it.eventName)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The balance is redrawn from stored points on every return, before any wallet reply
        // arrives.
        UtilityOps.setUserPoints(this, binding.tvPoints)
        // Back from an outside offerwall: its credits reach only the server, so ask for the balance.
        if (isClickOffer) {
            isClickOffer = false
            AllApiOps(this).loadWalletAsync()
        }
    }

    /**
     * Writes the companion field, so the value is seen by every MainActivity instance, not only
     * this one.
     */
    fun setClickOffer(clicked: Boolean) {
        isClickOffer = clicked
    }

    fun initializeHomeData() {
        // The stored feed must parse to a response, because the next line requires it to be
        // non-null.
        mainResponse = Gson().fromJson(SharedOps(this).getString("HomeData", ""), MainResponse::class.java)
        val response = mainResponse!!
        UtilityOps.setUserPoints(this, binding.tvPoints)

        // The click handler captures slider, so a position indexes the same list the adapter
        // shows.
        val slider = response.homeSlider.orEmpty()
        binding.rvSlider.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSlider.adapter = AutoScrollHomeBinder(this, slider, object : AutoScrollHomeBinder.ClickEvent {
            override fun onItemClick(pos: Int, v: View) {
                IntentOps.handleIntentClick(this@MainActivity, slider[pos].screenNumber, slider[pos].titleText,
                    slider[pos].linkUrl, slider[pos].uniqueId, slider[pos].taskIdentifier, slider[pos].imageUrl, slider[pos].eventName)
            }
        })

        // The field is a val shared with the adapter, so it is refilled in place; a reload brings
        // back the server's full list, including tasks removed earlier.
        quickTasks.clear()
        quickTasks.addAll(response.quickTasks.orEmpty())
        binding.rvQuickOffer.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvQuickOffer.adapter = QuickOfferBinder(quickTasks, this, object : QuickOfferBinder.ClickListener {
            override fun onQuickOfferClick(position: Int, view: View) {
                // The task opens, and its points are claimed at once; the reply reaches refreshQuickOffer.
                val task = quickTasks[position]
                IntentOps.handleIntentClick(this@MainActivity, task.screenNumber, task.viewTitle, task.targetUrl,
                    task.uniqueId, task.taskIdentifier, task.imageUrl, task.eventName)
                // Missing points or a missing id are sent as empty strings; refreshQuickOffer
                // later matches the task by this uniqueId.
                AllApiOps(this@MainActivity).getQuickOfferAsync(this@MainActivity, task.rewardPoints ?: "", task.uniqueId ?: "")
            }
        })

        // Clearing first keeps a repeated call from stacking duplicate sections.
        binding.homeContainer.removeAllViews()
        // A section that fails to build is skipped and the rest still show.
        for (section in response.homeDataList.orEmpty()) {
            try {
                addSection(section)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A pending update comes first; otherwise the daily promo dialog and the adjoe sheet.
        if (response.appUpdate != null) {
            DialogUtilsOps().showUpdateDialog(this, response.appUpdate.forceFlag, response.appUpdate.linkUrl, response.appUpdate.descriptionText)
        } else {
            DialogUtilsOps().showHomeDialog(this, response)
            // The adjoe sheet needs both the flag "1" and a sheet object.
            if (response.showAdjoeBottomSheet == "1" && response.adjoeSheet != null) {
                DialogUtilsOps.showAdjoeSheet(this, response)
            }
        }
    }

    private fun addSection(section: HomeDataListItem) {
        // Inflated with the container as parent, for its layout params, but attached only at the
        // end, after its list is set up.
        val view = layoutInflater.inflate(R.layout.inflate_home_screen_layout, binding.homeContainer, false)
        val sectionBinding = InflateHomeScreenLayoutBinding.bind(view)
        // A blank title hides the whole header row.
        sectionBinding.linearLayout.visibility = if (UtilityOps.isEmptyText(section.viewTitle)) View.GONE else View.VISIBLE
        sectionBinding.semiBoldText2.text = section.viewTitle
        // A section without an item list returns before addView, so neither its title nor its list
        // is shown.
        val items = section.itemList ?: return
        // "grid" gives two columns, "horizontalView" gives a horizontal row, and any other type
        // gives a vertical list.
        sectionBinding.recyclerView.layoutManager = when (section.dataType) {
            "grid" -> GridLayoutManager(this, 2)
            "horizontalView" -> LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            else -> LinearLayoutManager(this)
        }
        // The binder gets only two layout types: horizontalView keeps its own, while grid and
        // every other type are drawn as singleslider.
        val type = if (section.dataType == "horizontalView") "horizontalView" else "singleslider"
        sectionBinding.recyclerView.adapter = BaseBinder(this, items, type, section.width ?: "", object : BaseBinder.ClickEvent {
            override fun onItemClick(pos: Int) {
                IntentOps.handleIntentClick(this@MainActivity, items[pos].screenNumber, items[pos].viewTitle, items[pos].targetUrl,
                    items[pos].uniqueId, items[pos].taskIdentifier, items[pos].imageUrl, items[pos].eventName)
            }
        })
        binding.homeContainer.addView(view)
    }

    /** WalletResultHandler has already stored the balance. */
    fun updateWalletBalance(response: MainResponse) {
        // The points in the reply are shown when present; when they are null, the stored points
        // are shown instead.
        binding.tvPoints.text = response.earnedPoints ?: SharedOps(this).getEarnedPoints()
    }

    /** The claimed (or refused) task leaves the list; a credit flies coins to the balance. */
    fun refreshQuickOffer(isCredited: Boolean, id: String) {
        // The task is found by uniqueId rather than by position, because the list may have shifted
        // since the tap. An id that is not found changes nothing in the list, and the coin
        // animation can still play.
        val index = quickTasks.indexOfFirst { it.uniqueId == id }
        if (index >= 0) {
            quickTasks.removeAt(index)
            binding.rvQuickOffer.adapter?.notifyItemRemoved(index)
        }
        if (isCredited) {
            // The stored balance is redrawn only when the animation ends.
            DialogUtilsOps.playCoinAnimation(this, binding.rootView, binding.layoutPoints) {
                UtilityOps.setUserPoints(this, binding.tvPoints)
            }
        }
    }

    // Request 111 is the camera asked for by scan and pay (IntentOps "52").
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a granted first permission opens the scanner; a denial does nothing.
        if (requestCode == 111 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(Intent(this, AppScanActivity::class.java))
        }
    }

    companion object {
        // IntentOps sets it on a new instance, so it is kept here for the running screen.
        var isClickOffer = false
    }
}
