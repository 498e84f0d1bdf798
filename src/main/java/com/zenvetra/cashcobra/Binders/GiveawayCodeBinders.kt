/*
 * Adapter that shows giveaway promo code cards, one per HomeDataItem, each with an image, code,
 * title, description and an optional action button. onCreateViewHolder verifies the layout's child
 * views and builds the binding, throwing with the missing view's name if one is absent;
 * onBindViewHolder fills the card. Each holder wires three separate click targets to the
 * ClickListener: the whole card, the code area and the button.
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
import com.zenvetra.cashcobra.AppModelClass.HomeDataItem
import com.zenvetra.cashcobra.CustomTextViews.OutfitBold
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.ImageOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.InflateItemGiveawayCodeBinding

class GiveawayCodeBinders(private val activity: Activity, giveawayCodes: List<*>, val clickListener: ClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Its size drives getItemCount, and each element must be a HomeDataItem to be bound.
     */
    private val items: List<*> = giveawayCodes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.inflate_item_giveaway_code, parent, false)
        // Id of the child view being looked up; reported if it is missing
        var missingId = R.id.buttonLayout
        // Each id is stored in missingId before its lookup, so a null result exits the block and
        // the throw below names that view. layMain, layoutCodeInfo and layoutTransactionId are
        // checked but not kept.
        run {
            val buttonLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.codeLayout
            val codeLayout = ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@run
            missingId = R.id.appIcon
            val imageView = ViewBindings.findChildViewById<ImageOps>(view, missingId) ?: return@run
            missingId = R.id.layMain
            if (ViewBindings.findChildViewById<RelativeLayout>(view, missingId) == null) return@run
            missingId = R.id.layoutCodeInfo
            if (ViewBindings.findChildViewById<LinearLayout>(view, missingId) == null) return@run
            missingId = R.id.layoutTransactionId
            if (ViewBindings.findChildViewById<LinearLayout>(view, missingId) == null) return@run
            missingId = R.id.promoCodeText
            val promoCodeText = ViewBindings.findChildViewById<OutfitBold>(view, missingId) ?: return@run
            missingId = R.id.txtDescription
            val descriptionText = ViewBindings.findChildViewById<OutfitMedium>(view, missingId) ?: return@run
            missingId = R.id.txtCodeTitle
            val titleText = ViewBindings.findChildViewById<OutfitSemiBold>(view, missingId) ?: return@run
            // The root is cast to LinearLayout, so the layout's top-level view must be one.
            val binding = InflateItemGiveawayCodeBinding(view as LinearLayout, buttonLayout, codeLayout, imageView,
                promoCodeText, descriptionText, titleText)
            return MyViewHolder(binding)
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder
        // Any exception, such as an item that isn't a HomeDataItem, is printed and the rest of the
        // bind is skipped. Fields after the failure keep the recycled card's values.
        try {
            val binding = viewHolder.binding
            val item = items[position] as HomeDataItem

            // The button shows only when buttonLabel has text; while it is hidden, its click
            // listener can't be triggered.
            binding.buttonLayout.visibility = if (UtilityOps.isEmptyText(item.buttonLabel)) View.GONE else View.VISIBLE

            // Prefers jsonFormattedImage and falls back to appIconUrl. With both empty the image
            // is cleared.
            val imageUrl = when {
                !UtilityOps.isEmptyText(item.jsonFormattedImage) -> item.jsonFormattedImage
                !UtilityOps.isEmptyText(item.appIconUrl) -> item.appIconUrl
                else -> null
            }

            binding.imageView.loadImage(activity, imageUrl)

            binding.promoCodeText.text = item.promoCode
            binding.titleText.text = item.viewTitle
            binding.descriptionText.text = item.viewDescription

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class MyViewHolder(val binding: InflateItemGiveawayCodeBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // codeLayout and buttonLayout get their own listeners below, so taps on them don't
            // reach this root listener; only taps elsewhere on the card call onClick.
            binding.root.setOnClickListener(this)

            // Click listener for code layout
            binding.codeLayout.setOnClickListener {
                // Unlike the root tap, this tap and the button tap call the listener without the
                // online check.
                clickListener.onShareClick()
            }

            // Click listener for button layout
            binding.buttonLayout.setOnClickListener {
                // layoutPosition is read at tap time, so it gives the card's current place rather
                // than its place at creation.
                clickListener.onButtonClick(layoutPosition)
            }
        }

        override fun onClick(v: View) {
            if (UtilityOps.isOnline(activity)) {
                val pos = layoutPosition
                // onCodeClick takes no position, so this call doesn't tell the caller which card
                // was tapped.
                clickListener.onCodeClick()
            } else {
                DialogUtilsOps.showInternetError(activity, true)
            }
        }
    }

    interface ClickListener {
        fun onCodeClick()
        fun onButtonClick(pos: Int)
        fun onShareClick()
    }
}
