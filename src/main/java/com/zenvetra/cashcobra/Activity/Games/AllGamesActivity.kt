/*
 * Builds a portrait screen of game sections from a home-data JSON string cached in shared
 * preferences, parsed with Gson into one MainResponse. onCreate reads that response once, clears
 * the games container, and hands each gameDataList entry with its dataType to InflateHomeScreen.
 * InflateHomeScreen inflates one section, attaches a BaseBinder adapter whose item clicks go to
 * IntentOps.handleIntentClick, and appends the section to the container, so sections appear in
 * list order. After the sections, onCreate may show ads, an HTML note and a top banner, each
 * driven by fields of the same response. The companion holds the back and wallet button actions.
 */
package com.zenvetra.cashcobra.Activity.Games

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvetra.cashcobra.Activity.MyWalletActivity
import com.zenvetra.cashcobra.AdsOps.AppAdsOps
import com.zenvetra.cashcobra.AppModelClass.HomeDataListItem
import com.zenvetra.cashcobra.AppModelClass.MainResponse
import com.zenvetra.cashcobra.Binders.BaseBinder
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.IntentOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.ActivityAllGamesBinding
import com.zenvetra.cashcobra.databinding.InflateHomeScreenLayoutBinding
import com.zenvetra.cashcobra.databinding.InflateHomeScreenQuickLayoutBinding
import com.google.gson.Gson
import com.safedk.android.utils.Logger

class AllGamesActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before anything else reads it; InflateHomeScreen depends on it for
     * gamesContainer.
     */
    lateinit var binding: ActivityAllGamesBinding
    /**
     * Reassigned by every InflateHomeScreen call, so after the loop it holds only the last section
     * layout inflated; the click handlers never read it.
     */
    lateinit var inflateView: View
    /**
     * Stays null until onCreate parses the cached JSON; every later read goes through !!.
     */
    var mainResponse: MainResponse? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Orientation is locked before the content view is set.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        UtilityOps.StatusBar(this).setup()
        binding = ActivityAllGamesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The whole screen is driven by this cached value under the key "HomeData"; no request is
        // made here.
        val homeDataJson = SharedOps(this).getString(
            "HomeData",
            ""
        )
        mainResponse = Gson().fromJson(homeDataJson, MainResponse::class.java)
        binding.backButton.setOnClickListener { view -> onBackClickAction(this, view) }
        UtilityOps.setupToolbar(this, binding.titleText)
        binding.walletButton.setOnClickListener { view -> onWalletClickAction(this, view) }
        // Clears any existing children so that only the sections built below are shown.
        if (binding.gamesContainer != null) {
            binding.gamesContainer.removeAllViews()
        }
        binding.gamesContainer.visibility = View.VISIBLE
        // The outer try guards the list check, while the inner try makes each entry independent:
        // an entry that throws, for example one with a null dataType failing the !!, is printed
        // and skipped, and the remaining entries still render.
        try {
            if (mainResponse!!.gameDataList != null && !mainResponse!!.gameDataList!!.isEmpty()) {
                val allHomeScreenDataItem = mainResponse!!.gameDataList!!
                for (i in allHomeScreenDataItem.indices) {
                    try {
                        // dataType selects the branch in InflateHomeScreen; a value matching none
                        // of its four keys inflates a view but adds nothing to the screen.
                        val dataType = allHomeScreenDataItem[i].dataType!!
                        InflateHomeScreen(dataType, allHomeScreenDataItem[i])
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Ads are shown only when isShowGameAds equals "1" exactly, because the comparison is
        // case-sensitive and untrimmed, so "01" or " 1" show nothing; showAds gets null as its
        // second argument.
        if (!UtilityOps.isEmptyText(mainResponse!!.isShowGameAds)) {
            if (mainResponse!!.isShowGameAds.equals("1", ignoreCase = false)) {
                AppAdsOps().showAds(this, null)
            }
        }

        try {
            // gameNote is loaded as HTML with JavaScript enabled, a null base URL and a null
            // history URL; when the note is empty, the WebView keeps the visibility set in the
            // layout.
            if (!UtilityOps.isEmptyText(mainResponse!!.gameNote)) {
                binding.gameNoteWebView.settings.javaScriptEnabled = true
                binding.gameNoteWebView.visibility = View.VISIBLE
                val html = mainResponse!!.gameNote!!
                binding.gameNoteWebView.loadDataWithBaseURL(
                    null,
                    html,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }



        try {
            if (mainResponse!!.gameTopAdvertisements != null) {
                //show top ads here
                val imageTopAds = mainResponse!!.gameTopAdvertisements!!
                // The banner is drawn into the layoutTopAds include only when imageUrl is
                // non-empty, and the whole advertisement object is passed along.
                if (!UtilityOps.isEmptyText(imageTopAds.imageUrl)) DialogUtilsOps.showTopBannerAd(
                    this,
                    binding.layoutTopAds.root,
                    imageTopAds
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Builds one section for homeDataListItem and appends it to gamesContainer, with inflateType
     * choosing the layout manager and the BaseBinder mode. Views are inflated with attachToRoot
     * false, so the addView in each branch is the only attachment, and a section is shown only if
     * a branch adds it.
     */
    private fun InflateHomeScreen(inflateType: String, homeDataListItem: HomeDataListItem) {
        inflateView =
            layoutInflater.inflate(R.layout.inflate_home_screen_layout, binding.gamesContainer, false)
        val inflateHomeScreenLayoutBinding =
            InflateHomeScreenLayoutBinding.bind(inflateView)
        // The header row is shown only when viewTitle is non-empty, and its icon and counter are
        // then shown or hidden separately. For example, title "Top Games" with an empty counter
        // leaves the title and icon visible and the counter gone.
        val titleEmpty = UtilityOps.isEmptyText(homeDataListItem.viewTitle)
        val linearLayout = inflateHomeScreenLayoutBinding.linearLayout
        if (!titleEmpty) {
            linearLayout.visibility = View.VISIBLE
            inflateHomeScreenLayoutBinding.semiBoldText2.text =
                homeDataListItem.viewTitle
            val iconEmpty = UtilityOps.isEmptyText(homeDataListItem.appIconUrl)
            val imageOps = inflateHomeScreenLayoutBinding.imageOps
            if (!iconEmpty) {
                imageOps.visibility = View.VISIBLE
                imageOps.load(this, homeDataListItem.appIconUrl)
            } else {
                imageOps.visibility = View.GONE
            }
            val counterEmpty = UtilityOps.isEmptyText(homeDataListItem.counter)
            val semiBoldText = inflateHomeScreenLayoutBinding.semiBoldText1
            if (!counterEmpty) {
                semiBoldText.visibility = View.VISIBLE
                semiBoldText.text = homeDataListItem.counter
            } else {
                semiBoldText.visibility = View.GONE
            }
        } else {
            linearLayout.visibility = View.GONE
        }


        val recyclerView = inflateHomeScreenLayoutBinding.recyclerView
        // "grid" and "singleslider" skip a null or empty itemList without adding anything.
        // "horizontalView" and "horizontalViewBg" use itemList and width through !!, so a null
        // value throws and is caught by the per-entry try in onCreate, which skips the section.
        when (inflateType) {
            "grid" -> if (homeDataListItem.itemList != null && !homeDataListItem.itemList!!
                    .isEmpty()
            ) {
                // The grid passes BaseBinder the "singleslider" mode with an empty width, so it
                // differs from the next branch only in its layout manager.
                val baseBinderAdapter = BaseBinder(
                    this,
                    homeDataListItem.itemList!!,
                    "singleslider",
                    "",
                    object : BaseBinder.ClickEvent {
                        // Each click reads the item at the clicked position from itemList and
                        // passes seven of its fields, from screenNumber to eventName, to
                        // IntentOps.handleIntentClick.
                        override fun onItemClick(position: Int) {
                            IntentOps.handleIntentClick(
                                this@AllGamesActivity,
                                homeDataListItem.itemList!![position].screenNumber,
                                homeDataListItem.itemList!![position].viewTitle,
                                homeDataListItem.itemList!![position].targetUrl,
                                homeDataListItem.itemList!![position].uniqueId,
                                homeDataListItem.itemList!![position].taskIdentifier,
                                homeDataListItem.itemList!![position].imageUrl,
                                homeDataListItem.itemList!![position].eventName
                            )
                        }

                    })

                // Two columns, so a list of 5 items fills 3 rows, the last row holding one cell.
                recyclerView.layoutManager = GridLayoutManager(this, 2)
                recyclerView.adapter = baseBinderAdapter
                binding.gamesContainer.addView(inflateView)
            }

            "singleslider" -> if (homeDataListItem.itemList != null && !homeDataListItem!!.itemList!!
                    .isEmpty()
            ) {
                val baseBinderAdapter = BaseBinder(
                    this,
                    homeDataListItem.itemList!!,
                    "singleslider",
                    "",
                    object : BaseBinder.ClickEvent {
                        override fun onItemClick(position: Int) {
                            IntentOps.handleIntentClick(
                                this@AllGamesActivity,
                                homeDataListItem.itemList!![position].screenNumber,
                                homeDataListItem.itemList!![position].viewTitle,
                                homeDataListItem.itemList!![position].targetUrl,
                                homeDataListItem.itemList!![position].uniqueId,
                                homeDataListItem.itemList!![position].taskIdentifier,
                                homeDataListItem.itemList!![position].imageUrl,
                                homeDataListItem.itemList!![position].eventName
                            )
                        }

                    })
                // A vertical list that is not reversed, so items appear in list order from top to
                // bottom.
                recyclerView.layoutManager = LinearLayoutManager(
                    this,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                recyclerView.adapter = baseBinderAdapter
                binding.gamesContainer.addView(inflateView)
            }

            "horizontalView" -> {
                // The width from the response is passed to BaseBinder in "horizontalView" mode,
                // unlike the empty width used by the grid and vertical branches.
                val baseBinderAdapter = BaseBinder(
                    this,
                    homeDataListItem.itemList!!,
                    "horizontalView",
                    homeDataListItem.width!!,
                    object : BaseBinder.ClickEvent {
                        override fun onItemClick(position: Int) {
                            IntentOps.handleIntentClick(
                                this@AllGamesActivity,
                                homeDataListItem.itemList!![position].screenNumber,
                                homeDataListItem.itemList!![position].viewTitle,
                                homeDataListItem.itemList!![position].targetUrl,
                                homeDataListItem.itemList!![position].uniqueId,
                                homeDataListItem.itemList!![position].taskIdentifier,
                                homeDataListItem.itemList!![position].imageUrl,
                                homeDataListItem.itemList!![position].eventName
                            )
                        }
                    })
                // A single horizontal row, scrolling from left to right in list order.
                recyclerView.layoutManager = LinearLayoutManager(
                    this,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                recyclerView.adapter = baseBinderAdapter
                binding.gamesContainer.addView(inflateView)
            }

            "horizontalViewBg" -> {
                // This type uses the separate quick layout, with its own header and RecyclerView,
                // instead of the section layout inflated at the top of the method.
                val quickInflateView: View = layoutInflater.inflate(
                    R.layout.inflate_home_screen_quick_layout,
                    binding.gamesContainer,
                    false
                )
                val inflateHomeScreenQuickLayoutBinding =
                    InflateHomeScreenQuickLayoutBinding.bind(quickInflateView)
                // The same title, icon and counter rules as the section header above, applied to
                // the quick layout's views.
                val quickTitleEmpty = UtilityOps.isEmptyText(homeDataListItem.viewTitle)
                val container = inflateHomeScreenQuickLayoutBinding.mainsublayout
                if (!quickTitleEmpty) {
                    container.visibility = View.VISIBLE
                    inflateHomeScreenQuickLayoutBinding.homeQuickLayoutQuickName.text =
                        homeDataListItem.viewTitle
                    val quickIconEmpty = UtilityOps.isEmptyText(homeDataListItem.appIconUrl)
                    val iconImage = inflateHomeScreenQuickLayoutBinding.homeQuickLayoutQuickIcon
                    if (!quickIconEmpty) {
                        iconImage.visibility = View.VISIBLE
                        iconImage.load(this, homeDataListItem.appIconUrl)
                    } else {
                        iconImage.visibility = View.GONE
                    }
                    val quickCounterEmpty = UtilityOps.isEmptyText(homeDataListItem.counter)
                    val primaryLabel = inflateHomeScreenQuickLayoutBinding.homeQuickLayoutName
                    if (!quickCounterEmpty) {
                        primaryLabel.visibility = View.VISIBLE
                        primaryLabel.text = homeDataListItem.counter
                    } else {
                        primaryLabel.visibility = View.GONE
                    }
                } else {
                    container.visibility = View.GONE
                }
                val list = inflateHomeScreenQuickLayoutBinding.mainsubrecycleView
                // The adapter is the same as in the "horizontalView" branch: "horizontalView"
                // mode, the response width and the same click routing.
                val baseBinderAdapter =
                    BaseBinder(
                        this,
                        homeDataListItem.itemList!!,
                        "horizontalView",
                        homeDataListItem.width!!,
                        object : BaseBinder.ClickEvent {
                            override fun onItemClick(position: Int) {
                                IntentOps.handleIntentClick(
                                    this@AllGamesActivity,
                                    homeDataListItem.itemList!![position].screenNumber,
                                    homeDataListItem.itemList!![position].viewTitle,
                                    homeDataListItem.itemList!![position].targetUrl,
                                    homeDataListItem.itemList!![position].uniqueId,
                                    homeDataListItem.itemList!![position].taskIdentifier,
                                    homeDataListItem.itemList!![position].imageUrl,
                                    homeDataListItem.itemList!![position].eventName
                                )
                            }
                        })


                // Horizontal and not reversed, matching the "horizontalView" branch.
                val linearLayoutManager = LinearLayoutManager(
                    this,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

                list.layoutManager = linearLayoutManager
                list.adapter = baseBinderAdapter
                // Only quickInflateView is added for this type.
                binding.gamesContainer.addView(quickInflateView)
            }
        }
    }



    /**
     * These helpers take the activity explicitly, so the click lambdas in onCreate pass this into
     * them.
     */
    companion object {
        private fun onBackClickAction(activity: AllGamesActivity, view: View) {
            // AllGamesActivity does not override onBackPressed, so this uses the default back
            // behaviour.
            activity.onBackPressed()
        }

        private fun onWalletClickAction(activity: AllGamesActivity, view: View) {
            // An explicit intent for MyWalletActivity, started through startActivityWithLog.
            val intent = Intent(activity, MyWalletActivity::class.java)
            startActivityWithLog(activity, intent)
        }

        // Logs the call, then starts the activity unless the intent is null
        @JvmStatic
        fun startActivityWithLog(context: Context, intent: Intent?) {
            // The fixed message is logged before the null check, so it is written even when no
            // activity is started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
