/*
 * Adapter that shows a row of social icons, one per PrimaryModel in items, and reports taps with
 * the tapped position. onCreateViewHolder confirms that socialIconLayout and icon exist and throws
 * naming the first one missing; onBindViewHolder loads iconImage into the icon. Taps reach the
 * ClickListener only when online; otherwise an internet error dialog is shown.
 */
package com.zenvetra.cashcobra.Binders

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.AppModelClass.PrimaryModel
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.ImageOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.InflateItemSocialIconsBinding

class GiveawaySocialBinders(private val activity: Activity, private val items: List<*>, private val clickListener: ClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.inflate_item_social_icons, parent, false)
        // Id of the child view being looked up; reported if it is missing
        var missingId = R.id.socialIconLayout
        // Each id is stored in missingId before its lookup, so the throw below names the view that
        // wasn't found; socialIconLayout is only checked for presence.
        run {
            if (ViewBindings.findChildViewById<RelativeLayout>(view, missingId) == null) return@run
            missingId = R.id.icon
            val icon = ViewBindings.findChildViewById<ImageOps>(view, missingId) ?: return@run
            val binding = InflateItemSocialIconsBinding(view as LinearLayout, icon)
            return MyViewHolder(binding)
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder

        // There is no try/catch here, so an element that is not a PrimaryModel throws
        // ClassCastException out of the bind.
        val currentItem = items[position] as PrimaryModel

        // With an empty iconImage no load is made, and the icon view keeps whatever it last
        // showed.
        if (!UtilityOps.isEmptyText(currentItem.iconImage)) {
            viewHolder.binding.icon.loadImage(activity, currentItem.iconImage)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class MyViewHolder(val binding: InflateItemSocialIconsBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (UtilityOps.isOnline(activity)) {
                val pos = layoutPosition
                clickListener.onItemClick(pos)
            } else DialogUtilsOps.showInternetError(activity, true)
        }
    }

    interface ClickListener {
        fun onItemClick(pos: Int)
    }
}
