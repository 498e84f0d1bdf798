/*
 * Handles a dialog button click. type picks one of six handlers, and each one dismisses the dialog
 * and then reports to listener. Types 0 and 3 call onNegativeClick; types 1, 2 and 4 and any other
 * value call onPositiveClick.
 */
package com.valmenex

import android.app.Dialog
import android.view.View
import com.zenvetra.cashcobra.Utils.UtilityOps

class DialogButtonClickListener(
    private val dialog: Dialog, private val listener: UtilityOps.onClickListener,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // Any type outside 0 to 4 falls through to buyClick, which behaves like type 1.
            0 -> dialog.dismissSafe(v)
            1 -> dialog.buyClicked(v)
            2 -> dialog.watchClicked(v)
            3 -> dialog.dismissDialog(v)
            4 -> dialog.dismissDialog1(v)
            else -> dialog.buyClick(v)
        }
    }

    private fun Dialog.dismissSafe(v: View) {
        // The dialog is dismissed before the listener is told, and both calls act on the same
        // dialog, since onClick calls each handler on the constructor's dialog.
        dismiss()
        listener.onNegativeClick(dialog)
    }

    private fun Dialog.buyClicked(v: View) {
        dismiss()
        listener.onPositiveClick(dialog)
    }

    private fun Dialog.watchClicked(v: View) {
        dismiss()
        listener.onPositiveClick(dialog)
    }

    private fun Dialog.dismissDialog(v: View) {
        dismiss()
        listener.onNegativeClick(dialog)
    }

    private fun Dialog.dismissDialog1(v: View) {
        dismiss()
        listener.onPositiveClick(dialog)
    }

    private fun Dialog.buyClick(v: View) {
        dismiss()
        listener.onPositiveClick(dialog)
    }
}
