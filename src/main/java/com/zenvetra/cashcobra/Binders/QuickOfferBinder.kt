/*
 * A RecyclerView adapter that shows HomeDataItem offers as rows with an icon, a title and points.
 * Each holder listens for taps on its whole row and reports the tap to the ClickListener only
 * while the device has a network connection; without one, it shows the internet error dialog
 * instead.
 */
package com.zenvetra.cashcobra.Binders

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvetra.cashcobra.AppModelClass.HomeDataItem
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.InflateItemQuickOfferBinding

class QuickOfferBinder(private var items: List<*>, private val activity:Activity, private val clickListener: ClickListener): RecyclerView.Adapter<QuickOfferBinder.MyViewHolder>() {
    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ){
        try {
            // The cast and all view updates sit in one try block, so a non-HomeDataItem element
            // leaves the row unbound instead of crashing.
            val model = items[position] as HomeDataItem
            val binding = holder.binding
            // A non-null appIconUrl makes the icon visible and loads it; a null one hides the icon
            // entirely.
            model.appIconUrl?.let {
                binding.icon.visibility = View.VISIBLE
                binding.icon.loadImage(activity, it)
            } ?: run {
                binding.icon.visibility = View.GONE
            }
            binding.titleText.text = model.viewTitle
            binding.pointsText.text = model.rewardPoints
        }catch (exp: Exception){
            exp.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(InflateItemQuickOfferBinding.inflate(
            LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface ClickListener{
        fun onQuickOfferClick(position: Int, view: View)
    }

    /**
     * The holder registers itself as the click listener once, when it is created, so a tap reads
     * the row's position at click time rather than the position at bind time.
     */
    inner class MyViewHolder(val binding: InflateItemQuickOfferBinding): RecyclerView.ViewHolder(binding.root),
        View.OnClickListener{
        init {
            binding.root.setOnClickListener(this)
        }
        override fun onClick(view: View?) {
            if(UtilityOps.isNetworkConnected(activity)){
                // layoutPosition gives the row's current place in the layout, and the tapped view
                // is passed along with it.
                clickListener.onQuickOfferClick(layoutPosition,view!!)
            }else{
                DialogUtilsOps.showInternetError(activity,true)
            }
        }
    }
}
