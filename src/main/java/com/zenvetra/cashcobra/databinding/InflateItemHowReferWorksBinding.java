/*
 * Holds direct references to one row's views: a LinearLayout root, three Outfit-typed text views
 * and two plain View dividers. Callers reach these views through fields instead of repeated
 * lookups. No inflate or bind factory is defined, so whatever creates it must find all six views
 * first.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;
import com.zenvetra.cashcobra.CustomTextViews.OutfitRegular;
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;

public final class InflateItemHowReferWorksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OutfitSemiBold uniqueIdText;

  @NonNull
  public final OutfitRegular descriptionText;

  @NonNull
  public final OutfitMedium titleText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View topDivider;

  public InflateItemHowReferWorksBinding(@NonNull LinearLayout rootView,
      @NonNull OutfitSemiBold uniqueIdText, @NonNull OutfitRegular descriptionText,
      @NonNull OutfitMedium titleText, @NonNull View bottomDivider, @NonNull View topDivider) {
    this.rootView = rootView;
    this.uniqueIdText = uniqueIdText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
