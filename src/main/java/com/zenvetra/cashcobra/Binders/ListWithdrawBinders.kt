/*
 * Adapts a list of withdrawal options into RecyclerView rows, one row per list element.
 * onCreateViewHolder inflates the row layout and checks that each required child view exists
 * before building the binding. onBindViewHolder then casts the element at the row's position to
 * WithdrawListModel and copies its image, title, minimum points, amount and colour into that
 * binding. Each holder registers itself as the click handler of its row root. A tap reaches the
 * supplied ClickListener only while UtilityOps.isNetworkConnected reports a connection.
 */
package com.zenvetra.cashcobra.Binders

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.AppModelClass.WithdrawListModel
import com.zenvetra.cashcobra.CustomTextViews.OutfitBold
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.ImageOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.InflateItemTypeListWithdrawBinding

/**
 * The list is typed List<*>, so nothing is checked until onBindViewHolder casts an element; an
 * element of another type throws ClassCastException inside the try, and that row is not filled.
 */
class ListWithdrawBinders(
    private val withdrawList: List<*>,
    private val activity: Activity,
    private val clickListener: ClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the adapter position of a tapped row, and is called from MyViewHolder.onClick only
     * when a network connection is reported.
     */
    interface ClickListener {
        fun onItemClick(position: Int)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder
        val binding: InflateItemTypeListWithdrawBinding = viewHolder.binding

        // The try covers the cast and every setter. Any failure, such as Color.parseColor throwing
        // IllegalArgumentException for an unparseable colour string, is printed, and the remaining
        // fields of that row are skipped.
        try {
            val withdrawModel = withdrawList[position] as WithdrawListModel

            // Each field is applied only when isEmptyValue reports it non-empty; otherwise the
            // view keeps whatever it already shows.
            if (!UtilityOps.isEmptyValue(withdrawModel.getBgImage())) {
                val url: String = withdrawModel.getBgImage()
                binding.mainBg.loadImage(activity, url)
            }

            if (!UtilityOps.isEmptyValue(withdrawModel.getViewTitle())) {
                binding.txtTitle.text = withdrawModel.getViewTitle()
            }

            if (!UtilityOps.isEmptyValue(withdrawModel.getMinPoint())) {
                binding.txtMinPoint.text = withdrawModel.getMinPoint()
            }

            if (!UtilityOps.isEmptyValue(withdrawModel.getAmount())) {
                binding.txtAmount.text = withdrawModel.getAmount()
            }

            // One colour string tints both the sidebar and the points block.
            if (!UtilityOps.isEmptyValue(withdrawModel.getBgColor())) {
                val background: Drawable = binding.sidebar.getBackground()
                // mutate() gives this view its own drawable state, so the colour filter does not
                // spread to other rows whose backgrounds come from the same drawable resource.
                background.mutate()
                // SRC_ATOP paints the colour only over the drawable's opaque pixels, so the
                // background keeps its shape.
                background.setColorFilter(
                    Color.parseColor(withdrawModel.getBgColor()),
                    PorterDuff.Mode.SRC_ATOP
                )

                val pointsBackground: Drawable = binding.layPoints.getBackground()
                pointsBackground.mutate()
                pointsBackground.setColorFilter(
                    Color.parseColor(withdrawModel.getBgColor()),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.inflate_item_type_list_withdraw, parent, false)
        // Holds the id of the view being looked up, reported if it is missing
        var missingId = R.id.sidebar
        // The required views are checked in order. missingId is set before each lookup, so the
        // exception names the first view that is missing.
        val sidebar: RelativeLayout? = ViewBindings.findChildViewById(inflate, R.id.sidebar)
        if (sidebar != null) {
            val rootLayout: RelativeLayout = inflate as RelativeLayout
            missingId = R.id.btnWithdraw
            val btnWithdraw: OutfitBold? = ViewBindings.findChildViewById(inflate, R.id.btnWithdraw)
            if (btnWithdraw != null) {
                missingId = R.id.icPoint
                val icPoint: OutfitBold? = ViewBindings.findChildViewById(inflate, R.id.icPoint)
                if (icPoint != null) {
                    missingId = R.id.layPoints
                    val layPoints: LinearLayout? = ViewBindings.findChildViewById(inflate, R.id.layPoints)
                    if (layPoints != null) {
                        missingId = R.id.mainBg
                        val mainBg: ImageOps? = ViewBindings.findChildViewById(inflate, R.id.mainBg)
                        if (mainBg != null) {
                            missingId = R.id.payInfo
                            val payInfo: OutfitMedium? = ViewBindings.findChildViewById(inflate, R.id.payInfo)
                            if (payInfo != null) {
                                missingId = R.id.tvWithdrawPoints
                                val tvPoints: OutfitMedium? = ViewBindings.findChildViewById(inflate, R.id.tvWithdrawPoints)
                                if (tvPoints != null) {
                                    return MyViewHolder(
                                        InflateItemTypeListWithdrawBinding(
                                            rootLayout,
                                            sidebar,
                                            btnWithdraw,
                                            icPoint,
                                            layPoints,
                                            mainBg,
                                            tvPoints
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into a
        // readable resource name for the message.
        throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(missingId)}")

    }

    override fun getItemCount(): Int {
        return withdrawList.size
    }

    /**
     * Declared inner so that onClick can use the adapter's activity and clickListener.
     */
    inner class MyViewHolder(val binding: InflateItemTypeListWithdrawBinding) :
        RecyclerView.ViewHolder(binding.rootView), View.OnClickListener {

        init {
            binding.rootView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (UtilityOps.isNetworkConnected(activity)) {
                clickListener.onItemClick(layoutPosition)
            } else {
                // When offline, a tap shows the internet error dialog instead, and the listener is
                // not called.
                DialogUtilsOps.showInternetError(activity, true)
            }
        }
    }
}
