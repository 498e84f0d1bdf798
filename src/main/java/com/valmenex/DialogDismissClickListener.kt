/*
 * Routes a dialog click by type. Type 0 goes to AppScanAndPayActivity and type 1 to
 * TypeListWithdrawActivity, and each receives the dialog and the view. Any other type only
 * dismisses the dialog.
 */
package com.valmenex

import android.app.Dialog
import android.view.View
import com.zenvetra.cashcobra.Activity.Withdraw.AppScanAndPayActivity
import com.zenvetra.cashcobra.Activity.Withdraw.TypeListWithdrawActivity

class DialogDismissClickListener(
    private val dialog: Dialog,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> AppScanAndPayActivity.onDialogClick(dialog, v)
            1 -> TypeListWithdrawActivity.onBottomDialogCancelClick(dialog, v)
            else -> dialog.dismiss()
        }
    }
}
