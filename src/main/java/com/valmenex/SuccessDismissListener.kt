/*
 * Passes the closing of the withdraw success dialog, with the withdraw response captured at
 * construction, to the withdraw screen's static handler; the handler is called whatever mode was
 * given.
 */
package com.valmenex

import android.content.DialogInterface
import com.zenvetra.cashcobra.Activity.Withdraw.TypeListWithdrawActivity
import com.zenvetra.cashcobra.AppModelClass.PointsWithdrawResponseModel

/**
 * Mode 3 (the only one used): the withdraw success dialog closed.
 */
class SuccessDismissListener(
    private val mode: Int,
    private val activity: TypeListWithdrawActivity,
    private val responseModel: PointsWithdrawResponseModel
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) =
        TypeListWithdrawActivity.onSuccessDialogDismiss(activity, responseModel, dialog)
}
