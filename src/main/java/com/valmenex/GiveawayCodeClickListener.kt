/*
 * Forwards a list item click to binders.clickListener. Type 0 reports a button click with the
 * holder's position, and any other type reports a code click.
 */
package com.valmenex

import android.view.View
import com.zenvetra.cashcobra.Binders.GiveawayCodeBinders

class GiveawayCodeClickListener(
    private val binders: GiveawayCodeBinders,
    private val holder: GiveawayCodeBinders.MyViewHolder,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // adapterPosition is read at click time; it is RecyclerView.NO_POSITION (-1) when the
            // holder is no longer bound to an item.
            0 -> binders.clickListener.onButtonClick(holder.adapterPosition)
            else -> {
                // onCodeClick receives no position.
                binders.clickListener.onCodeClick()
            }
        }
    }
}
