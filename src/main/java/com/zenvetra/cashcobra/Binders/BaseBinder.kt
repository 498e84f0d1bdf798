/*
 * Adapts HomeDataItem entries to a RecyclerView whose rows each show one image, with an optional
 * fixed width for horizontal layouts. The constructor takes the layout type and width as strings.
 * onBindViewHolder parses the width and applies it only when the type is "horizontalView". Row
 * clicks pass a connectivity check before reaching the caller's ClickEvent, which gets only the
 * position; otherwise the internet-error dialog appears.
 */
package com.zenvetra.cashcobra.Binders

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.zenvetra.cashcobra.AppModelClass.HomeDataItem
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.InflateItemHomeBinding

class BaseBinder(
    private val activity: Activity, private val homeData: List<HomeDataItem>,
    private val layoutTypeView: String?, private val width: String?, private val clickListener: ClickEvent
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ClickEvent {
        fun onItemClick(pos: Int)

    }

    inner class MyViewHolder(val binding: InflateItemHomeBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }
        override fun onClick(v: View?) {
            if (UtilityOps.isInternetConnected(activity)) {
                // Only the position reaches the listener, unlike AutoScrollHomeBinder rows, which
                // also pass the tapped view.
                clickListener.onItemClick(layoutPosition)
            } else {
                DialogUtilsOps.showInternetError(activity, true)
            }
        }

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = InflateItemHomeBinding.inflate(LayoutInflater.from(activity), parent, false)
        return MyViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder

        if (homeData != null) {

            val data = homeData[position]


            // Width must be a numeric string, because toInt throws NumberFormatException on other
            // text. With width "300" and layout "horizontalView", the row becomes 300 pixels wide
            // with wrapped height. In every other case the image loads without changing the row's
            // size.
            if (!UtilityOps.isEmpty(width) && width != null) {
                val itemWidth: Int = width.toInt()
                if ("horizontalView" == layoutTypeView) {


                    val layoutParams = RelativeLayout.LayoutParams(
                        itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    viewHolder.binding.layout.layoutParams = layoutParams
                    viewHolder.binding.image.loadImage(activity, data.imageUrl)
                } else {
                    viewHolder.binding.image.loadImage(activity, data.imageUrl)

                }
            } else {
                viewHolder.binding.image.loadImage(activity, data.imageUrl)
            }

        }
    }


    override fun getItemCount(): Int {
        return homeData.size
    }
}
