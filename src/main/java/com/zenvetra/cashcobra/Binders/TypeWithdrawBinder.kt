/*
 * A RecyclerView adapter that shows withdrawal options from a list of PrimaryModel as image tiles.
 * Tapping a tile reports its position to the ClickListener while a network connection exists;
 * otherwise it shows the internet error dialog.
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
import com.zenvetra.cashcobra.databinding.InflateItemTypeWithdrawBinding

class TypeWithdrawBinder(private val items: List<*>, private val activity: Activity, private val clickListener: ClickListener): RecyclerView.Adapter<TypeWithdrawBinder.MyViewHolder>() {
    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        // Unlike the other adapters, this cast is not wrapped in a try, so a non-PrimaryModel
        // element throws out of onBindViewHolder.
        val model = items[position] as PrimaryModel
        // An image is loaded only when backgroundImage is non-empty; otherwise the icon is cleared.
        if(!UtilityOps.isEmptyString(model.backgroundImage)){
            holder.binding.icon.loadImage(activity,model.backgroundImage)
        } else holder.binding.icon.loadImage(activity, null)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(
            InflateItemTypeWithdrawBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Callers get only the tapped position and look up the option in their own list.
     */
    interface ClickListener{
        fun onWithdrawTypeClick(position: Int)
    }

    /**
     * The holder registers itself as the click listener at creation, so each tap reads
     * layoutPosition at click time.
     */
    inner class MyViewHolder(val binding: InflateItemTypeWithdrawBinding): RecyclerView.ViewHolder(binding.root),
        View.OnClickListener{
            init {
                binding.root.setOnClickListener(this)
            }
        override fun onClick(view: View?) {
            if(UtilityOps.isNetworkConnected(activity)){
                // Only the position is forwarded; the tapped view is not passed on.
                clickListener.onWithdrawTypeClick(layoutPosition)
            }else{
                DialogUtilsOps.showInternetError(activity,true)
            }
        }
    }
}
