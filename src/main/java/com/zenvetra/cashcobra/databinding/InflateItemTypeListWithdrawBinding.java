/*
 * Holds the seven views of one withdraw-option tile: a RelativeLayout root and sidebar, two
 * OutfitBold texts, a LinearLayout, an ImageOps background and an OutfitMedium text. Callers build
 * it from views they have already located.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;
import com.zenvetra.cashcobra.Utils.ImageOps;

/**
 * The withdraw-list binder builds this by hand; its lookups btnWithdraw, icPoint and tvPoints
 * arrive here as txtTitle, txtAmount and txtMinPoint.
 */
public final class InflateItemTypeListWithdrawBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout sidebar;

  @NonNull
  public final OutfitBold txtTitle;

  @NonNull
  public final OutfitBold txtAmount;

  @NonNull
  public final LinearLayout layPoints;

  @NonNull
  public final ImageOps mainBg;

  @NonNull
  public final OutfitMedium txtMinPoint;

  /**
   * Two adjacent pairs share a type: rootView and sidebar are both RelativeLayout, and txtTitle
   * and txtAmount are both OutfitBold. A reversed pair still compiles and binds each field to the
   * other view, so arguments must follow declaration order.
   */
  public InflateItemTypeListWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout sidebar, @NonNull OutfitBold txtTitle, @NonNull OutfitBold txtAmount,
      @NonNull LinearLayout layPoints, @NonNull ImageOps mainBg,
      @NonNull OutfitMedium txtMinPoint) {
    this.rootView = rootView;
    this.sidebar = sidebar;
    this.txtTitle = txtTitle;
    this.txtAmount = txtAmount;
    this.layPoints = layPoints;
    this.mainBg = mainBg;
    this.txtMinPoint = txtMinPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
