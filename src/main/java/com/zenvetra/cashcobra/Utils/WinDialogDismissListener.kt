/*
 * Reacts to a dialog being dismissed. It starts playCoinAnimation over layoutMain and
 * layoutPoints, then refreshes tvPoint straight away. The lambda passed to the animation notifies
 * dismissCallback with dialogWin and then dismisses dialogWin.
 */
package com.zenvetra.cashcobra.Utils

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

class WinDialogDismissListener(
    val dialogUtils: DialogUtilsOps,
    val activity: Activity,
    val layoutMain: RelativeLayout,
    val layoutPoints: LinearLayout,
    val tvPoint: TextView,
    val dismissCallback: DialogUtilsOps.winDialogDismiss,
    val dialogWin: Dialog,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        DialogUtilsOps.playCoinAnimation(
            activity,
            layoutMain,
            layoutPoints
        ) {
            // onDismissed runs before dialogWin.dismiss(), so the callback gets dialogWin before
            // that call.
            dismissCallback.onDismissed(dialogWin)
            dialogWin.dismiss()
        }
        // This is not tied to the animation callback. It runs as soon as playCoinAnimation returns.
        UtilityOps.updatePointsText(activity, tvPoint);
    }
}
