/*
 * Implements ViewBinding with no fields or factories, and getRoot returns null.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class InflatePrivacyBottomLayoutBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
