/*
 * Shows the available withdrawal methods in a two-column grid and opens a per-method list when an
 * active method is tapped. onCreate looks up the layout's views by hand, builds the binding, wires
 * the back and history buttons, shows the user's points and asks AllApiOps for the withdrawal
 * types. initializeWithdrawType takes a WithdrawTypeResponseModel, may show an ad, appends its
 * types to listWithdrawTypes and attaches the adapter. The binding is lateinit and only assigned
 * once every lookup succeeds, so everything touching it must run after that point. Points are
 * shown again on every resume.
 */
package com.zenvetra.cashcobra.Activity.Withdraw

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Activity.Main.AllHistoryActivity
import com.zenvetra.cashcobra.AdsOps.AppAdsOps
import com.zenvetra.cashcobra.ApiUtils.AllApiOps
import com.zenvetra.cashcobra.AppModelClass.PrimaryModel
import com.zenvetra.cashcobra.AppModelClass.WithdrawTypeResponseModel
import com.zenvetra.cashcobra.Binders.TypeWithdrawBinder
import com.zenvetra.cashcobra.CustomTextViews.OutfitBold
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.ActivityTypeWithdrawBinding

class TypeWithdrawActivity : AppCompatActivity() {

    lateinit var binding : ActivityTypeWithdrawBinding
    /**
     * Backing list shared by the adapter and the click handler; a tapped position indexes straight
     * into it. Each call to initializeWithdrawType appends to it and nothing clears it.
     */
    val listWithdrawTypes = mutableListOf<PrimaryModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        UtilityOps.StatusBar(this).applyStatusBar()
        val view = layoutInflater.inflate(R.layout.activity_type_withdraw, null, false)
        // Bind the required views one by one; the id being checked is reported if it is missing
        var id = R.id.ivBack
        val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.ivBack)
        if (ivBack != null) {
            id = R.id.ivHistory
            val ivHistory = ViewBindings.findChildViewById<ImageView>(view, R.id.ivHistory)
            if (ivHistory != null) {
                id = R.id.layCoin
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layCoin) != null) {
                    id = R.id.rvWithdrawTypes
                    val rvWithdrawTypes = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvWithdrawTypes)
                    if (rvWithdrawTypes != null) {
                        id = R.id.toolbar
                        if (ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) != null) {
                            id = R.id.tvPoints
                            val tvPoints = ViewBindings.findChildViewById<OutfitBold>(view, R.id.tvPoints)
                            if (tvPoints != null) {
                                id = R.id.titleText
                                if (ViewBindings.findChildViewById<OutfitSemiBold>(view, R.id.titleText) != null) {
                                    // Reached only when all six lookups succeed; layCoin, toolbar
                                    // and titleText are checked for presence but not kept in the
                                    // binding.
                                    binding = ActivityTypeWithdrawBinding(view as RelativeLayout, ivBack, ivHistory,
                                        rvWithdrawTypes, tvPoints)
                                    // The content view and binding must be in place before
                                    // initializeOps and callApi, which both read binding.
                                    setContentView(binding.rootView)
                                    initializeOps()
                                    callApi()
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last lookup attempted, so if ivHistory is missing the message names
        // ivHistory rather than ivBack.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun callApi() {
        AllApiOps(this).getWithdrawTypeAsync()
    }

    private fun initializeOps() {
        binding.ivHistory.setOnClickListener {
            onHistoryButtonClick(it)
        }
        UtilityOps.showUserPoints(this, binding.tvPoints)
        binding.ivBack.setOnClickListener {
            onBackButtonClick(it)
        }
    }

    /**
     * onResume also runs right after onCreate, so points are shown twice on first open and
     * refreshed whenever the user returns from another screen.
     */
    override fun onResume() {
        super.onResume()
        UpdateUserPoints()
    }

    private fun UpdateUserPoints() {
        // Any exception while showing points is printed and swallowed, so a failed refresh does
        // not close the screen.
        try {
            UtilityOps.showUserPoints(this,binding.tvPoints)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onBackButtonClick(view : View) {
        onBackPressed()
    }

    /**
     * Needs a network connection first, then the stored isLogin flag, which counts as logged out
     * when absent; either failure shows a dialog instead of opening history.
     */
    private fun onHistoryButtonClick(view : View) {
        if (UtilityOps.isNetworkAvailable(this)) {
            if (SharedOps(this).getBoolean("isLogin", false)) {
                startActivity(Intent(this, AllHistoryActivity::class.java).putExtra("type", "17").putExtra("title","Withdrawal History"))
            } else {
                DialogUtilsOps.showUserLoginPrompt(this)
            }
        } else {
            DialogUtilsOps.showInternetError(this, true)
        }
    }

    fun initializeWithdrawType(responseModel: WithdrawTypeResponseModel) {
        // Ads run only when isShowAds is non-empty and exactly "1", compared case-sensitively.
        if (!UtilityOps.isStringEmpty(responseModel.isShowAds) && responseModel.isShowAds?.equals("1",false) == true) {
            AppAdsOps().showAd(this, null)
        }
        // A null or empty type list leaves the grid without an adapter, so nothing is shown.
        if (responseModel.withdrawalTypes != null && !responseModel.withdrawalTypes.isNullOrEmpty()) {
            responseModel.withdrawalTypes?.let { withdrawTypes -> listWithdrawTypes.addAll(withdrawTypes) }
            val adapter = TypeWithdrawBinder(listWithdrawTypes, this, object:
                TypeWithdrawBinder.ClickListener{
                override fun onWithdrawTypeClick(position: Int) {
                    val model = listWithdrawTypes[position]
                    // Only items whose isActiveStatus is exactly "1" react to a tap; any other
                    // value, including null, is ignored silently.
                    if (model.isActiveStatus != null && model.isActiveStatus == "1") {
                        startActivity(Intent(this@TypeWithdrawActivity,TypeListWithdrawActivity::class.java)
                            .putExtra("type",model.contentType).putExtra("title",model.titleText)
                            .putExtra("desc",model.note).putExtra("image",model.iconImage))
                    }
                }
            })

            // Two columns per row, so five withdrawal types fill three rows, with a single cell in
            // the last.
            binding.rvWithdrawTypes.layoutManager = GridLayoutManager(this, 2)
            binding.rvWithdrawTypes.adapter = adapter
        }
    }



}
