package com.zenvetra.cashcobra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;

/**
 * Has no bind or inflate method, so callers pass in a root and btnTxt they already hold.
 */
public final class InflateItemTncBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OutfitMedium btnTxt;

  public InflateItemTncBinding(@NonNull LinearLayout rootView, @NonNull OutfitMedium btnTxt) {
    this.rootView = rootView;
    this.btnTxt = btnTxt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
