/*
 * Holds typed references to a withdraw-types screen's root RelativeLayout, back and history
 * images, a RecyclerView and a points text view. There is no inflate or bind method, so the
 * constructor is the only way in and the caller must find and pass every view itself. The @NonNull
 * annotations are not checked at runtime.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;

public final class ActivityTypeWithdrawBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final RecyclerView rvWithdrawTypes;

  @NonNull
  public final OutfitBold tvPoints;

  public ActivityTypeWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHistory, @NonNull RecyclerView rvWithdrawTypes,
      @NonNull OutfitBold tvPoints) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHistory = ivHistory;
    this.rvWithdrawTypes = rvWithdrawTypes;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
