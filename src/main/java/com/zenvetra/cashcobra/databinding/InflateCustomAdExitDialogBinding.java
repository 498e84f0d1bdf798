/*
 * Implements ViewBinding but declares no view fields and offers no inflate or bind factory.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class InflateCustomAdExitDialogBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
