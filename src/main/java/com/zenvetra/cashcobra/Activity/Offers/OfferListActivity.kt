/*
 * Shows a paged list of offers, fetching pages through AllApiOps and appending each one that
 * arrives through OfferListData to one shared list behind a RecyclerView. Paging is driven by the
 * nested scroll view: reaching the bottom asks for pageNo + 1 until numOfPage is reached, and
 * OfferListData then advances pageNo from the reply. The first non-empty page also sets up an HTML
 * note and a top banner. Wallet and history buttons open their screens only when the stored
 * "isLogin" flag is true, and otherwise show a login prompt.
 */
package com.zenvetra.cashcobra.Activity.Offers

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvetra.cashcobra.Activity.Main.AllHistoryActivity
import com.zenvetra.cashcobra.Activity.MyWalletActivity
import com.zenvetra.cashcobra.AdsOps.AppAdsOps
import com.zenvetra.cashcobra.ApiUtils.AllApiOps
import com.zenvetra.cashcobra.AppModelClass.MainResponse
import com.zenvetra.cashcobra.AppModelClass.OfferListItem
import com.zenvetra.cashcobra.AppModelClass.OfferListResponse
import com.zenvetra.cashcobra.Binders.OfferListBinder
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.IntentOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.ActivityOfferListBinding
import com.google.gson.Gson

class OfferListActivity : AppCompatActivity() {
    /**
     * Parsed in handleResponse from the JSON string stored under "HomeData".
     */
    var mainResponseModel: MainResponse? = null
    /**
     * Holds every page received so far, in arrival order; the adapter and the item click handler
     * both index into it by position.
     */
    val listTasks: MutableList<OfferListItem> = ArrayList()
    /**
     * Becomes true after the first non-empty page, so the note and top banner are set up only
     * once.
     */
    var isAdLoaded = false
    var listOfferResponseModel: OfferListResponse? = null
    /**
     * pageNo is the last page applied. numOfPage stays 0 until a reply arrives, so scrolling
     * requests nothing before the first page lands.
     */
    var pageNo = 1
    var numOfPage: Long = 0
    /**
     * Assigned in clickEvent and read by the companion onScrollChanged; calling that before
     * clickEvent runs throws UninitializedPropertyAccessException.
     */
    private lateinit var scrollListener: NestedScrollView.OnScrollChangeListener
    var offerListAdapter: OfferListBinder? = null
    lateinit var binding: ActivityOfferListBinding

    private fun updateUserPoints() {
        try {
            UtilityOps.setUserPoints(this, binding.tvPoints)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each navigation button checks the stored login flag at click time, not once at setup.
     */
    private fun clickEvent() {
        UtilityOps.setUserPoints(this, binding.tvPoints)
        binding.layoutPoints.setOnClickListener {

            if (SharedOps(this@OfferListActivity).getBoolean("isLogin", false)) {
                val intent = Intent(this@OfferListActivity, MyWalletActivity::class.java)
                startActivity(intent)
            } else {
                DialogUtilsOps.showUserLoginPrompt(this@OfferListActivity)
            }
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivHistory.setOnClickListener {
            if (SharedOps(this).getBoolean("isLogin", false)) {
                val intent =
                    Intent(this, AllHistoryActivity::class.java).putExtra("type", "11")
                        .putExtra("title", "Offers History")
                startActivity(intent)
            } else {
                DialogUtilsOps.showUserLoginPrompt(this)
            }
        }
        // Load the next page once the list is scrolled to the bottom
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->

            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                // This is true only at the exact bottom, e.g. child height 3000, view height 1200,
                // scrollY 1800. With pageNo 1 and numOfPage 3 it requests page "2". Hitting the
                // bottom again before the reply arrives repeats the request.
                if (pageNo < numOfPage) {
                    AllApiOps(this).getOfferListAsync("0",(pageNo + 1).toString())
                }
            }
        }.also { scrollListener = it })
    }

    private fun handleResponse() {
        mainResponseModel = Gson().fromJson(
            SharedOps(this).getString("HomeData", ""),
            MainResponse::class.java
        )
    }

    /**
     * Filters out stale pages, optionally shows an ad, appends the tasks, rebinds the adapter and
     * then updates the paging counters from the reply.
     */
    fun OfferListData(response: OfferListResponse) {
        // A page already in the list, asked for again while its reply was on the way, is not added twice
        if (listTasks.isNotEmpty() && (response.currentPageNumber?.toIntOrNull() ?: 0) <= pageNo) return
        this.listOfferResponseModel = response
        // Only the exact, case-sensitive value "1" shows an ad, and this is checked on every
        // accepted page.
        if (!UtilityOps.isStringNullOrEmpty(listOfferResponseModel!!.isShowAds) && listOfferResponseModel!!.isShowAds.equals("1", ignoreCase = false)) {
            AppAdsOps().showAd(this,null)
        }

        try {
            if (this.listOfferResponseModel != null && this.listOfferResponseModel!!.taskOfferList != null && !this.listOfferResponseModel!!.taskOfferList!!.isEmpty()) {
                binding.ivNoData.visibility = View.GONE
                listTasks.size
                listTasks.addAll(listOfferResponseModel!!.taskOfferList!!)
                // A new adapter is built for each page but wraps the same listTasks, so it always
                // holds all pages received so far.
                offerListAdapter = OfferListBinder(listTasks, this, object : OfferListBinder.ClickListener {
                    override fun onItemClick(position: Int) {
                        // Tasks flagged "1" open OfferDetailsActivity with their taskId. Any other
                        // task is handed to IntentOps with its screen number, title, URL, id and
                        // icon.
                        if (this@OfferListActivity.listTasks[position].isDetailsVisible != null && this@OfferListActivity.listTasks[position].isDetailsVisible.equals("1", ignoreCase = false)) {
                            val intent = Intent(this@OfferListActivity, OfferDetailsActivity::class.java)
                            intent.putExtra("taskId", this@OfferListActivity.listTasks[position].taskId)
                            startActivity(intent)
                            return
                        }
                        IntentOps.handleIntentClick(this@OfferListActivity, this@OfferListActivity.listTasks[position].taskScreenNumber, this@OfferListActivity.listTasks[position].taskTitle, this@OfferListActivity.listTasks[position].taskUrl, null, this@OfferListActivity.listTasks[position].taskId, this@OfferListActivity.listTasks[position].taskIcon, "TaskDetails")
                    }
                })
                binding.rvOfferList.layoutManager = LinearLayoutManager(this@OfferListActivity, LinearLayoutManager.VERTICAL, false)
                binding.rvOfferList.adapter = offerListAdapter
                // Taken from the reply, so the next bottom scroll asks for currentPageNumber + 1.
                // A null here throws, and the outer catch absorbs it.
                numOfPage = listOfferResponseModel!!.totalPagesAvailable!!
                pageNo = listOfferResponseModel!!.currentPageNumber!!.toInt()
                if (!isAdLoaded) {
                    try {
                        if (!UtilityOps.isStringNullOrEmpty(listOfferResponseModel!!.homeScreenNote)) {
                            binding.webNote.settings.javaScriptEnabled = true
                            binding.webNote.visibility = View.VISIBLE
                            // The note is rendered as inline HTML with no base URL.
                            binding.webNote.loadDataWithBaseURL(
                                null,
                                listOfferResponseModel!!.homeScreenNote!!,
                                "text/html",
                                "UTF-8",
                                null
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        if (listOfferResponseModel!!.topAdvertisements != null && !UtilityOps.isStringNullOrEmpty(
                                listOfferResponseModel!!.topAdvertisements!!.imageUrl
                            )
                        ) {
                            DialogUtilsOps.showTopBannerAd( this, binding.layoutTopAds.root, listOfferResponseModel!!.topAdvertisements!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                isAdLoaded = true
            } else {
                binding.ivNoData.visibility =
                    View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // These visibilities are recomputed from the whole list, so an empty later page does not
        // hide earlier items, even though the else branch above has just shown ivNoData.
        binding.rvOfferList.visibility =
            if (listTasks.isEmpty()) View.GONE else View.VISIBLE
        binding.ivNoData.visibility =
            if (listTasks.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The first page is requested before the click and scroll handlers are wired, and pageNo is
     * still 1 at that point.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestedOrientation =ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        UtilityOps.StatusBar(this).setStatusBar()
        binding = ActivityOfferListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        asyncCall()
        handleResponse()
        clickEvent()
    }


    /**
     * Refreshes the points display, for example after returning from the wallet screen.
     */
    override fun onResume() {
        super.onResume()

        updateUserPoints()
    }

    private fun asyncCall() {
        AllApiOps(this).getOfferListAsync("0",pageNo.toString())
    }

    /**
     * Forwards a scroll event to the listener stored in scrollListener. A null view throws because
     * of the non-null assertion.
     */
    companion object {
        // com.valmenex's DelegatingCallback reaches the scroll listener set in initializeOps.
        fun onScrollChanged(activity: OfferListActivity, v: NestedScrollView?, x: Int, y: Int, oldX: Int, oldY: Int) =
            activity.scrollListener.onScrollChange(v!!, x, y, oldX, oldY)
    }
}
