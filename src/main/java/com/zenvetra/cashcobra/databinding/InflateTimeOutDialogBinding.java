package com.zenvetra.cashcobra.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class InflateTimeOutDialogBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
