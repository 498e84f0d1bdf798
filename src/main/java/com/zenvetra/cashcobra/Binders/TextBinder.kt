/*
 * A RecyclerView adapter that shows a list of FootStepItem steps as text rows. Each row can carry
 * its own background and font colours, given as colour strings.
 */
package com.zenvetra.cashcobra.Binders

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvetra.cashcobra.AppModelClass.FootStepItem
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.InflateItemTncBinding

class TextBinder(val items: List<FootStepItem>, context: Context):RecyclerView.Adapter<TextBinder.MyViewHolder>() {
    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        val binding = holder.binding
        try {
            // The step text is set first, so it still shows if parsing a colour fails below.
            binding.btnTxt.text = items[position].taskSteps
            // Each colour is applied only when its string is non-empty; Color.parseColor accepts
            // forms such as "#FF0000". An unparsable string throws IllegalArgumentException, which
            // the catch absorbs, leaving that colour unchanged.
            val backgroundColorEmpty = UtilityOps.isEmptyString(items[position].backgroundColor)
            val text = binding.btnTxt
            if(!backgroundColorEmpty)
                text.setBackgroundColor(Color.parseColor(items[position].backgroundColor))
            val fontColorEmpty = UtilityOps.isEmptyString(items[position].fontColor)
            if(!fontColorEmpty)
                text.setTextColor(Color.parseColor(items[position].fontColor))
        }catch (exp: Exception){
            exp.printStackTrace()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
       return MyViewHolder(
           InflateItemTncBinding.inflate(LayoutInflater.from(parent.context),parent,false)
       )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class MyViewHolder(val binding: InflateItemTncBinding): RecyclerView.ViewHolder(binding.root)
}
