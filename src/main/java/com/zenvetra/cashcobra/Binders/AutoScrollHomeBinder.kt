/*
 * Adapts a list of PrimaryModel items to a RecyclerView, with one inflated row per item showing an
 * image and a title. Each row's view holder is its own click listener. A click first checks
 * connectivity, then either forwards the row's position and view to the caller's ClickEvent or
 * shows the internet-error dialog. The item count is the list size, and there is a single view
 * type.
 */
package com.zenvetra.cashcobra.Binders

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvetra.cashcobra.AppModelClass.PrimaryModel
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.InflateItemHomeNameBinding

class AutoScrollHomeBinder(
    private val activity: Activity, private val items: List<PrimaryModel>,
    private val clickListener: ClickEvent
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Implemented by the caller to react to a row tap; it receives the adapter position and the
     * tapped view.
     */
    interface ClickEvent {
        fun onItemClick(pos: Int, v: View)

    }


    inner class MyViewHolder(val binding: InflateItemHomeNameBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // The listener is set once when the holder is created, not on each bind, so it reads
            // layoutPosition at click time to find the current item.
            binding.root.setOnClickListener(this)
        }
        override fun onClick(v: View?) {
            if (UtilityOps.isInternetConnected(activity)) {
                clickListener.onItemClick(layoutPosition, v!!)
            } else {
                DialogUtilsOps.showInternetError(activity, true)
            }

        }

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = InflateItemHomeNameBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return MyViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder

        if (items != null) {

            val data = items[position]

            // Image and title are set only when non-empty. An empty value clears the view, which
            // may hold another item's.
            if (!UtilityOps.isEmpty(data.imageUrl)) {
                viewHolder.binding.image.loadImage(activity, data.imageUrl)
            } else viewHolder.binding.image.loadImage(activity, null)

            if (!UtilityOps.isEmpty(data.titleText)) {
                viewHolder.binding.title.text = data.titleText
            } else viewHolder.binding.title.text = ""

        }
    }


    override fun getItemCount(): Int {
        return items.size
    }
}
