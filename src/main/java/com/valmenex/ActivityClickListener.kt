/*
 * Routes one click to a static handler of the withdraw screen, chosen by the mode fixed at
 * construction, so one listener class can serve several buttons.
 */
package com.valmenex

import android.view.View
import com.zenvetra.cashcobra.Activity.Withdraw.TypeListWithdrawActivity

/**
 * Mode 0 history, 1 back, 2 to 4 the exit dialog's back, layout and ok.
 */
class ActivityClickListener(
    private val activity: TypeListWithdrawActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> TypeListWithdrawActivity.onHistoryButtonClick(activity, v)
            1 -> TypeListWithdrawActivity.onBackButtonClick(activity, v)
            2 -> TypeListWithdrawActivity.onExitDialogCancelClick(activity, v)
            // Every mode other than 0 to 3 reaches the ok handler.
            3 -> TypeListWithdrawActivity.onExitDialogLayoutClick(activity, v)
            else -> TypeListWithdrawActivity.onExitDialogOkClick(activity, v)
        }
    }
}
