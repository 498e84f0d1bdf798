package com.valmenex

import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.ActivityGiveawayBinding

/**
 * Mode 9 (target ActivityGiveawayBinding): after an edit of the giveaway code, keeps the cursor at
 * its end. Mode 14 (target UtilityOps): closes the promo-link loader dialog when its time is up.
 */
class UiTaskRunnable(private val target: Any, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            9 -> (target as ActivityGiveawayBinding).etGiveawayCode.run { setSelection(text.length) }
            else -> if (UtilityOps.dialogLoaderOffer.isShowing) UtilityOps.dialogLoaderOffer.dismiss()
        }
    }
}
