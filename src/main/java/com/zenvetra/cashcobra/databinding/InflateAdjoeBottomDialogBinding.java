package com.zenvetra.cashcobra.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot always returns null, so callers must check before attaching it.
 */
public final class InflateAdjoeBottomDialogBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
