/*
 * Dispatches clicks on the scan-and-pay screen to static AppScanAndPayActivity handlers, chosen by
 * the mode given at construction. One class serves several buttons, so changing a mode number
 * changes which action that button runs.
 */
package com.valmenex;

import android.view.View;

import com.zenvetra.cashcobra.Activity.Withdraw.AppScanAndPayActivity;

public final class AppScanAndPayMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final AppScanAndPayActivity activity;

    public AppScanAndPayMenuClickListener(AppScanAndPayActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 4 pick done, share, camera, history and wallet; any other value, including
        // negatives, falls through to the back handler.
        switch (mode) {
            case 1:
                AppScanAndPayActivity.onSuccessShareClick(activity, view);
                return;
            case 2:
                AppScanAndPayActivity.onCameraClick(activity, view);
                return;
            case 3:
                AppScanAndPayActivity.onHistoryClick(activity, view);
                return;
            case 4:
                AppScanAndPayActivity.onWalletClick(activity, view);
                return;
            case 0:
                AppScanAndPayActivity.onDoneClick(activity, view);
                return;
            default:
                AppScanAndPayActivity.onBackClick(activity, view);
        }
    }
}
