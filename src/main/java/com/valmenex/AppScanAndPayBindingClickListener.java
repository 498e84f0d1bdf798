/*
 * Routes a click on the scan-and-pay screen to one of two static AppScanAndPayActivity handlers,
 * passing the activity and its view binding along. The two constructors take the same arguments in
 * swapped order, and that order alone fixes which handler runs.
 */
package com.valmenex;

import android.view.View;

import com.zenvetra.cashcobra.Activity.Withdraw.AppScanAndPayActivity;
import com.zenvetra.cashcobra.databinding.ActivityAppScanAndPayBinding;

public final class AppScanAndPayBindingClickListener implements View.OnClickListener {
    public final int action;
    public final AppScanAndPayActivity activity;
    public final ActivityAppScanAndPayBinding binding;

    @Override
    public final void onClick(View v) {
        // Only the constructors set action, to 0 or 1, so 1 submits and the default branch is the
        // copy case.
        switch (action) {
            case 1:
                AppScanAndPayActivity.onSubmitClick(activity, binding, v);
                return;
            default:
                AppScanAndPayActivity.onCopyClick(activity, binding, v);
                return;
        }
    }

    public AppScanAndPayBindingClickListener(ActivityAppScanAndPayBinding binding, AppScanAndPayActivity activity) {
        this.action = 0;
        this.binding = binding;
        this.activity = activity;
    }

    public AppScanAndPayBindingClickListener(AppScanAndPayActivity activity, ActivityAppScanAndPayBinding binding) {
        this.action = 1;
        this.activity = activity;
        this.binding = binding;
    }
}
