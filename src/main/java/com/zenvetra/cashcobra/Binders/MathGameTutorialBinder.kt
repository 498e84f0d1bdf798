/*
 * Shows tutorial steps in a RecyclerView, one row per element of itemList, with each element cast
 * to PrimaryModel. onCreateViewHolder inflates the row and requires the image, step label and
 * title views before building the binding. onBindViewHolder labels the row with its step number
 * and fills in the image and title.
 */
package com.zenvetra.cashcobra.Binders

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.AppModelClass.PrimaryModel
import com.zenvetra.cashcobra.CustomTextViews.OutfitBold
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold
import com.zenvetra.cashcobra.Utils.ImageOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.InflateItemMathTutorialBinding

class MathGameTutorialBinder(private val activity: Activity, private val itemList: List<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder

        // There is no try here, so an element that is not a PrimaryModel throws ClassCastException
        // out of the bind call.
        val primaryModel: PrimaryModel = itemList[position] as PrimaryModel

        val binding: InflateItemMathTutorialBinding = viewHolder.binding
        // Step numbers count from one: position 0 shows "Step 1:" and position 4 shows "Step 5:".
        binding.lblStep.setText("Step " + (position + 1) + ":")


        if (!UtilityOps.isEmptyValue(primaryModel.imageUrl)) {
            // The !! throws if imageUrl is null, so this line depends on isEmptyValue having
            // rejected null.
            val url: String = primaryModel.imageUrl!!
            binding.imgBg.loadImage(activity, url)
        }

        if (!UtilityOps.isEmptyValue(primaryModel.titleText)) {
            binding.tvTitle.setText(primaryModel.titleText)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.inflate_item_math_tutorial, parent, false)
        // Holds the id of the view being looked up, reported if it is missing
        var missingId = R.id.imgBg
        // The required views are checked in order, and missingId names the first one missing.
        val imgBg: ImageOps? = ViewBindings.findChildViewById(inflate, R.id.imgBg)
        if (imgBg != null) {
            missingId = R.id.lblStep
            val lblStep: OutfitBold? = ViewBindings.findChildViewById(inflate, R.id.lblStep)
            if (lblStep != null) {
                missingId = R.id.txtTitle
                val tvTitle: OutfitSemiBold? = ViewBindings.findChildViewById(inflate, R.id.txtTitle)
                if (tvTitle != null) {
                    return MyViewHolder(
                        InflateItemMathTutorialBinding(
                            inflate as RelativeLayout, imgBg,
                            lblStep, tvTitle)
                    )
                }
            }
        }

        // Reached only when a lookup failed, with missingId holding the id of that view.
        throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(missingId)}")
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Nested rather than inner, because these rows have no click handling and need nothing from
     * the adapter.
     */
    class MyViewHolder(val binding: InflateItemMathTutorialBinding) : RecyclerView.ViewHolder(binding.rootView)
}
