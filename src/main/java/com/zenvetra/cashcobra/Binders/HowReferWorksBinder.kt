/*
 * Adapter that lists the steps of a referral explanation, one PrimaryModel per row, each with a
 * step id, title, description and a divider above and below. onCreateViewHolder checks the five
 * required child views and throws naming the first one missing. onBindViewHolder copies the
 * non-empty texts and colours the dividers at the ends of the list. Rows have no click handling.
 */
package com.zenvetra.cashcobra.Binders

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.zenvetra.cashcobra.AppModelClass.PrimaryModel
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium
import com.zenvetra.cashcobra.CustomTextViews.OutfitRegular
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.InflateItemHowReferWorksBinding

class HowReferWorksBinder(private val activity: Activity, items: List<*>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null list passed to the constructor throws NullPointerException here, when the adapter is
     * created.
     */
    private val items: List<*> = items!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.inflate_item_how_refer_works, parent, false)
        // Id of the child view being looked up; reported if it is missing
        var missingId = R.id.uniqueIdText
        // missingId is updated before each lookup, so the throw below reports the view that was
        // absent; all five found views go into the binding.
        run {
            val uniqueIdText = ViewBindings.findChildViewById<OutfitSemiBold>(view, missingId) ?: return@run
            missingId = R.id.descriptionText
            val descriptionText = ViewBindings.findChildViewById<OutfitRegular>(view, missingId) ?: return@run
            missingId = R.id.txtStepTitle
            val titleText = ViewBindings.findChildViewById<OutfitMedium>(view, missingId) ?: return@run
            missingId = R.id.bottomDivider
            val bottomDivider = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.topDivider
            val topDivider = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            val binding = InflateItemHowReferWorksBinding(view as LinearLayout, uniqueIdText, descriptionText,
                titleText, bottomDivider, topDivider)
            return MyViewHolder(binding)
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder
        // Guards the items[position] read below against an empty list.
        if (items.isEmpty()) return

        val item = items[position] as PrimaryModel

        // Each text field is written only when it has text, so an empty value leaves whatever the
        // row's view already held.
        if (item.titleText != null && !UtilityOps.isEmptyText(item.titleText)) {
            viewHolder.binding.titleText.text = item.titleText
        }

        if (item.descriptionText != null && !UtilityOps.isEmptyText(item.descriptionText)) {
            viewHolder.binding.descriptionText.text = item.descriptionText
        }

        // Context.getColor(int) requires API 23 or later.
        // The first row's top divider and the last row's bottom divider take holo_start. A
        // one-item list gets both.
        if (position == 0) {
            viewHolder.binding.topDivider.setBackgroundColor(activity.getColor(R.color.holo_start))
        }
        // With three items, position 0 colours its top divider and position 2 its bottom one,
        // while position 1 colours neither.
        if (position == items.size - 1) {
            viewHolder.binding.bottomDivider.setBackgroundColor(activity.getColor(R.color.holo_start))
        }

        if (item.uniqueId != null && !UtilityOps.isEmptyText(item.uniqueId)) {
            viewHolder.binding.uniqueIdText.text = item.uniqueId
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only carries the binding that onBindViewHolder fills.
     */
    inner class MyViewHolder(val binding: InflateItemHowReferWorksBinding) : RecyclerView.ViewHolder(binding.root)
}
