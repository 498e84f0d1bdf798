/*
 * Keeps the three child views of one tutorial step under a RelativeLayout root: an ImageOps
 * background, an OutfitBold step label and an OutfitSemiBold title. The caller supplies views it
 * has already found.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;
import com.zenvetra.cashcobra.Utils.ImageOps;

public final class InflateItemMathTutorialBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageOps imgBg;

  @NonNull
  public final OutfitBold lblStep;

  @NonNull
  public final OutfitSemiBold tvTitle;

  /**
   * Each parameter has a distinct type, so a swapped argument order fails to compile instead of
   * misbinding a field.
   */
  public InflateItemMathTutorialBinding(@NonNull RelativeLayout rootView, @NonNull ImageOps imgBg,
      @NonNull OutfitBold lblStep, @NonNull OutfitSemiBold tvTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.lblStep = lblStep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
