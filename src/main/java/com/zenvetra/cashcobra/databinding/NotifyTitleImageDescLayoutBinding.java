/*
 * Implements ViewBinding with nothing stored, so getRoot can only return null.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class NotifyTitleImageDescLayoutBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
