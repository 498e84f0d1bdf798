/*
 * Shows a wallet screen with the stored earned points, an optional titled header and a vertical
 * list of wallet items, all filled from JSON cached in SharedOps. onCreate inflates the layout,
 * checks that every required view exists, builds the binding, and then calls manageResponse,
 * initializeOps and bottomSlider in that order. bottomSlider reads mainResponse, so it has to run
 * after manageResponse. Click listeners call static methods in the companion object, which pass
 * control back into the activity. The history entry points go through navigateToHistory, which
 * checks the network and the login flag before opening AllHistoryActivity.
 */
package com.zenvetra.cashcobra.Activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Activity.Main.AllHistoryActivity
import com.zenvetra.cashcobra.Activity.Withdraw.TypeWithdrawActivity
import com.zenvetra.cashcobra.AppModelClass.MainResponse
import com.zenvetra.cashcobra.AppModelClass.UserDetailResponse
import com.zenvetra.cashcobra.Binders.BaseBinder
import com.zenvetra.cashcobra.CustomTextViews.OutfitBold
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.ImageOps
import com.zenvetra.cashcobra.Utils.IntentOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.ActivityMyWalletBinding
import com.google.gson.Gson

class MyWalletActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any method below reads it.
     */
    lateinit var binding: ActivityMyWalletBinding
    /**
     * Set by manageResponse from the "HomeData" cache; bottomSlider reads its walletList.
     */
    var mainResponse: MainResponse? = null
    var userDetailResponse: UserDetailResponse? = null


    /**
     * Fills the header and list from mainResponse.walletList. This needs mainResponse to be
     * non-null, because every access uses !! and would throw otherwise.
     */
    private fun bottomSlider() {
        // With no walletList, the header and list stay as the layout declares them.
        if (mainResponse!!.walletList == null) return
        // A missing title hides the whole header row, so the icon and counter are only looked at
        // when a title exists.
        if (UtilityOps.isStringNullOrEmpty(mainResponse!!.walletList!!.viewTitle)) {
            binding.layoutWalletTitle.visibility = View.GONE
        } else {
            binding.layoutWalletTitle.visibility = View.VISIBLE
            binding.tvTitle.text = mainResponse!!.walletList!!.viewTitle
            if (UtilityOps.isStringNullOrEmpty(mainResponse!!.walletList!!.appIconUrl)) {
                binding.ivIcon.visibility = View.GONE
            } else {
                binding.ivIcon.visibility = View.VISIBLE
                binding.ivIcon.loadImage(this, mainResponse!!.walletList!!.appIconUrl)
            }
            if (UtilityOps.isStringNullOrEmpty(mainResponse!!.walletList!!.counter)) {
                binding.tvCounter.visibility = View.GONE
            } else {
                binding.tvCounter.visibility = View.VISIBLE
                binding.tvCounter.text = mainResponse!!.walletList!!.counter
            }
        }
        // The adapter is attached only for a non-empty itemList; an empty or null list leaves the
        // RecyclerView without an adapter.
        if (mainResponse!!.walletList!!.itemList != null && !mainResponse!!.walletList!!.itemList!!.isEmpty()) {
            val adapter = BaseBinder(
                this@MyWalletActivity,
                mainResponse!!.walletList!!.itemList!!, "singleslider", "", object : BaseBinder.ClickEvent {
                    // position indexes the same itemList handed to the adapter. For example,
                    // tapping row 2 forwards the screen number, title, URL, ids, image and event
                    // name of itemList[2] to IntentOps.
                    override fun onItemClick(position: Int) {
                        IntentOps.handleIntentClick(
                            this@MyWalletActivity,
                            mainResponse!!.walletList!!.itemList!![position].screenNumber,
                            mainResponse!!.walletList!!.itemList!![position].viewTitle,
                            mainResponse!!.walletList!!.itemList!![position].targetUrl,
                            mainResponse!!.walletList!!.itemList!![position].uniqueId,
                            mainResponse!!.walletList!!.itemList!![position].taskIdentifier, mainResponse!!.walletList!!.itemList!![position].imageUrl, mainResponse!!.walletList!!.itemList!![position].eventName)
                    }
                }
            )
            binding.rvWalletList.layoutManager = LinearLayoutManager(this@MyWalletActivity, RecyclerView.VERTICAL, false)
            binding.rvWalletList.adapter = adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        UtilityOps.StatusBar(this).setUp()
        // Inflated with no parent; the root of this view later becomes the content view through
        // binding.rootView.
        val view = layoutInflater.inflate(R.layout.activity_my_wallet, null, false)

        // Finds a required child of the inflated layout, throwing when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Views that the binding does not keep are still checked, so a layout without any of these
        // ids fails here with the resource name in the message.
        requireChild<CardView>(R.id.cardPoints)
        requireChild<RelativeLayout>(R.id.layoutWalletHeader)
        val tvCounter = requireChild<OutfitSemiBold>(R.id.tvCounter)
        val ivIcon = requireChild<ImageOps>(R.id.ivIcon)
        val tvTitle = requireChild<OutfitSemiBold>(R.id.tvTitle)
        requireChild<RelativeLayout>(R.id.layoutWalletPoints)
        requireChild<LinearLayout>(R.id.layoutPointsRow)
        val ivBack = requireChild<ImageView>(R.id.ivBack)
        val ivHistory = requireChild<ImageView>(R.id.ivHistory)
        // Casting the root assumes the layout's top element is a RelativeLayout; any other root
        // throws ClassCastException.
        val rootView = view as RelativeLayout
        requireChild<RelativeLayout>(R.id.layoutWalletList)
        val layoutPointsHistory = requireChild<RelativeLayout>(R.id.layoutPointsHistory)
        // The binding names differ from the layout ids: rvWalletList comes from R.id.rvList and
        // layoutWalletTitle from R.id.layoutTitle.
        val rvWalletList = requireChild<RecyclerView>(R.id.rvList)
        requireChild<Toolbar>(R.id.toolbar)
        val layoutWalletTitle = requireChild<LinearLayout>(R.id.layoutTitle)
        val tvPoints = requireChild<OutfitBold>(R.id.tvPoints)
        requireChild<OutfitSemiBold>(R.id.titleText)
        val cardWithdraw = requireChild<CardView>(R.id.cardWithdraw)
        requireChild<ImageView>(R.id.ivWithdraw)
        val layoutWithdrawHistory = requireChild<RelativeLayout>(R.id.layoutWithdrawHistory)

        // The arguments are positional, so their order must match the constructor's parameter
        // order.
        binding = ActivityMyWalletBinding(
            rootView, tvCounter, ivIcon, tvTitle, ivBack, ivHistory, layoutPointsHistory,
            rvWalletList, layoutWalletTitle, tvPoints, cardWithdraw, layoutWithdrawHistory
        )
        setContentView(binding.rootView)
        // The order matters: the listeners and points need the binding, and bottomSlider needs the
        // parsed mainResponse.
        manageResponse()
        initializeOps()
        bottomSlider()
    }

    private fun initializeOps() {
        // Shows the stored points once here; onResume sets them again each time the screen
        // returns.
        binding.tvPoints.text = SharedOps(this@MyWalletActivity).getEarnedPoints()
        binding.ivBack.setOnClickListener { Event: View? ->
            MyWalletActivity.onBackClicked(this@MyWalletActivity, Event)
        }
        binding.ivHistory.setOnClickListener { Event: View? ->
            MyWalletActivity.onPointsHistoryClicked(this@MyWalletActivity, Event)
        }
        binding.layoutPointsHistory.setOnClickListener { Event: View? ->
            MyWalletActivity.onPointsHistoryButtonClicked(this@MyWalletActivity, Event)
        }
        binding.layoutWithdrawHistory.setOnClickListener { Event: View? ->
            MyWalletActivity.onWithdrawHistoryClicked(this@MyWalletActivity, Event)
        }
        binding.cardWithdraw.setOnClickListener { Event: View? ->
            MyWalletActivity.onWithdrawClicked(this@MyWalletActivity, Event)
        }
    }

    /**
     * Parses both caches with Gson. When a key is absent, the "" default parses to null, so the
     * field stays null.
     */
    private fun manageResponse() {
        mainResponse = Gson().fromJson(
            SharedOps(this@MyWalletActivity).getString("HomeData", ""),
            MainResponse::class.java
        )
        userDetailResponse = Gson().fromJson(
            SharedOps(this@MyWalletActivity).getString("User_Details", ""),
            UserDetailResponse::class.java
        )
    }

    /**
     * Refreshes the points after returning from another screen, such as a withdrawal; any
     * exception is only printed.
     */
    override fun onResume() {
        super.onResume()
        try {
            binding.tvPoints.text = SharedOps(this@MyWalletActivity).getEarnedPoints()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes tabIndex as the "type" extra and title as the "title" extra. With no network, an
     * internet error dialog appears; when the "isLogin" flag is false, a login prompt appears
     * instead. The activity starts only when both checks pass.
     */
    private fun navigateToHistory(tabIndex: String, title: String) {
        if (UtilityOps.isNetworkAvailable(this@MyWalletActivity)) {
            if (SharedOps(this@MyWalletActivity).getBoolean("isLogin", false)) {
                val intent = Intent(this@MyWalletActivity, AllHistoryActivity::class.java)
                intent.putExtra("type", tabIndex)
                intent.putExtra("title", title)
                startActivity(intent)
            } else {
                DialogUtilsOps.showUserLoginPrompt(this@MyWalletActivity)
            }
        } else DialogUtilsOps.showInternetError(this@MyWalletActivity, true)
    }

    /**
     * Static entry points that take the activity explicitly. The View argument is never read.
     */
    companion object {
        @JvmStatic
        fun onBackClicked(activity: MyWalletActivity, @Suppress("UNUSED_PARAMETER") view: View?) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun onPointsHistoryClicked(activity: MyWalletActivity, @Suppress("UNUSED_PARAMETER") view: View?) {
            // This and onPointsHistoryButtonClicked make the same call, so the toolbar icon and
            // the row open the same tab, "0".
            activity.navigateToHistory("0", "Points History")
        }

        @JvmStatic
        fun onWithdrawHistoryClicked(activity: MyWalletActivity, @Suppress("UNUSED_PARAMETER") view: View?) {
            // "17" is the type value sent for the withdrawal history tab.
            activity.navigateToHistory("17", "Withdrawal History")
        }

        @JvmStatic
        fun onPointsHistoryButtonClicked(activity: MyWalletActivity, @Suppress("UNUSED_PARAMETER") view: View?) {
            activity.navigateToHistory("0", "Points History")
        }

        @JvmStatic
        fun onWithdrawClicked(activity: MyWalletActivity, @Suppress("UNUSED_PARAMETER") view: View?) {
            // Opens TypeWithdrawActivity directly, without the network and login checks that
            // navigateToHistory applies.
            val intent = Intent(activity, TypeWithdrawActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
