/*
 * Turns a list of offers into RecyclerView rows and routes taps on them to a ClickListener.
 * onCreateViewHolder inflates the offer row, confirms that its required child views exist in a
 * fixed order, and builds the binding from them. onBindViewHolder casts the element at the
 * position to OfferListItem and fills in the icon, title, description, points and share details.
 * It also switches the coin and share blocks between VISIBLE and GONE. Only the bottom frame of a
 * row listens for taps, and a tap reaches the listener only while a network connection is
 * reported; otherwise the internet error dialog is shown.
 */
package com.zenvetra.cashcobra.Binders

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.AppModelClass.OfferListItem
import com.zenvetra.cashcobra.CustomTextViews.OutfitBold
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.ImageOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.InflateItemListOfferBinding

/**
 * offerList is List<*>, so element types are checked only by the cast in onBindViewHolder.
 */
class OfferListBinder(
    private val offerList: List<*>,
    private val activity: Activity,
    private val clickListener: ClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Gets the adapter position of the row whose bottom frame was tapped.
     */
    interface ClickListener {
        fun onItemClick(position: Int)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder
        val binding: InflateItemListOfferBinding = viewHolder.binding

        // Any exception from the cast or a setter is printed, and the rest of that row's fields
        // are left as they were.
        try {
            val offerListItem = offerList[position] as OfferListItem

            // Icon, title and description are set only when non-null; a null leaves the view
            // showing what it had.
            if (offerListItem.taskIcon != null) {
                binding.imgIcon.loadImage(activity, offerListItem.taskIcon)
            }

            if (offerListItem.taskTitle != null) {
                binding.tvTitle.text = offerListItem.taskTitle
            }

            if (offerListItem.taskDescription != null) {
                binding.txtDescription.text = offerListItem.taskDescription
            }

            // No points value or the exact string "0" hides the coin block. "0.0" or " 0" still
            // show it.
            if (offerListItem.taskPoints == null || offerListItem.taskPoints == "0") {
                // GONE removes the block from layout, so the rest of the row's content takes its
                // space.
                binding.layCoin.visibility = View.GONE
            } else {
                // VISIBLE is set explicitly because a recycled row may have had the block hidden
                // by an earlier item.
                binding.layCoin.visibility = View.VISIBLE

                if (offerListItem.taskPoints != null) {
                    binding.txtPoints.text = offerListItem.taskPoints
                }
            }

            // Shareable means non-empty and starting with "1". For example, "1" or "10" shows the
            // share block with ShareTaskPoint, while "0" hides it, as does any value that
            // isEmptyValue counts as empty.
            if (!UtilityOps.isEmptyValue(offerListItem.isTaskShareable) && offerListItem.isTaskShareable!!.startsWith("1")) {
                binding.layShare.visibility = View.VISIBLE
                binding.txtSharePoints.text = offerListItem.ShareTaskPoint
            } else {
                binding.layShare.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.inflate_item_list_offer, parent, false)
        // Holds the id of the view being looked up, reported if it is missing
        var missingId = R.id.imgIcon
        // The required views are checked in order, and missingId is updated first so the exception
        // names the first view that is missing.
        val imgIcon: ImageOps? = ViewBindings.findChildViewById(inflate, R.id.imgIcon)
        if (imgIcon != null) {
            missingId = R.id.layMain
            val layMain: CardView? = ViewBindings.findChildViewById(inflate, R.id.layMain)
            if (layMain != null) {
                missingId = R.id.layBottom
                val layBottom: FrameLayout? = ViewBindings.findChildViewById(inflate, R.id.layBottom)
                if (layBottom != null) {
                    missingId = R.id.layCoins
                    val layCoins: RelativeLayout? = ViewBindings.findChildViewById(inflate, R.id.layCoins)
                    if (layCoins != null) {
                        missingId = R.id.layCoin
                        val layCoin: LinearLayout? = ViewBindings.findChildViewById(inflate, R.id.layCoin)
                        if (layCoin != null) {
                            missingId = R.id.layOfferType
                            val layOfferType: LinearLayout? = ViewBindings.findChildViewById(inflate, R.id.layOfferType)
                            if (layOfferType != null) {
                                missingId = R.id.lblCoins
                                val lblCoins: OutfitMedium? = ViewBindings.findChildViewById(inflate, R.id.lblCoins)
                                if (lblCoins != null) {
                                    missingId = R.id.layOfferPoints
                                    val layOfferPoints: LinearLayout? = ViewBindings.findChildViewById(inflate, R.id.layOfferPoints)
                                    if (layOfferPoints != null) {
                                        missingId = R.id.layTypeCoin
                                        val layTypeCoin: LinearLayout? = ViewBindings.findChildViewById(inflate, R.id.layTypeCoin)
                                        if (layTypeCoin != null) {
                                            missingId = R.id.txtDescription
                                            val txtDescription: OutfitMedium? = ViewBindings.findChildViewById(inflate, R.id.txtDescription)
                                            if (txtDescription != null) {
                                                missingId = R.id.tvPoints
                                                val tvPoints: OutfitBold? = ViewBindings.findChildViewById(inflate, R.id.tvPoints)
                                                if (tvPoints != null) {
                                                    missingId = R.id.titleText
                                                    val tvTitle: OutfitSemiBold? = ViewBindings.findChildViewById(inflate, R.id.titleText)
                                                    if (tvTitle != null) {
                                                        // The root is cast to LinearLayout, so the layout's
                                                        // root must be a LinearLayout or this cast throws
                                                        // ClassCastException.
                                                        return MyViewHolder(
                                                            InflateItemListOfferBinding(
                                                                inflate as LinearLayout,
                                                                imgIcon,
                                                                layBottom,
                                                                layCoin,
                                                                lblCoins,
                                                                layTypeCoin,
                                                                txtDescription,
                                                                tvPoints,
                                                                tvTitle
                                                            )
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null; getResourceName gives the full name of the
        // first missing id for the message.
        throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(missingId)}")
    }

    override fun getItemCount(): Int {
        return offerList.size
    }

    /**
     * Declared inner so that onClick can reach the adapter's activity and clickListener.
     */
    inner class MyViewHolder(val binding: InflateItemListOfferBinding) :
        RecyclerView.ViewHolder(binding.rootView), View.OnClickListener {

        init {
            // Only layBottom is given this handler; the row root gets none.
            binding.layBottom.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // A tap goes through only while isNetworkConnected reports a connection; the listener
            // receives layoutPosition, the row's position in the current layout.
            if (UtilityOps.isNetworkConnected(activity)) {
                clickListener.onItemClick(layoutPosition)
            } else {
                // When offline, the internet error dialog is shown and the listener is not called.
                DialogUtilsOps.showInternetError(activity, true)
            }
        }
    }
}
