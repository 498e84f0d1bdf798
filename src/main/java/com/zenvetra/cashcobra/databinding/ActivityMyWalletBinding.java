/*
 * Holds typed, final references to a wallet screen's views: a wallet list, a withdraw card, a
 * points-history row, a withdraw-history row and their header texts and icons. The class offers no
 * inflate method of its own. Whoever creates it must already hold the RelativeLayout root and all
 * eleven child views and pass them to the constructor. getRoot returns that root.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;
import com.zenvetra.cashcobra.Utils.ImageOps;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final OutfitSemiBold tvCounter;

  /**
   * Typed as the app's ImageOps class rather than a platform ImageView, so callers receive it as
   * that type without a cast.
   */
  @NonNull
  public final ImageOps ivIcon;

  @NonNull
  public final OutfitSemiBold tvTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final RelativeLayout layoutPointsHistory;

  @NonNull
  public final RecyclerView rvWalletList;

  @NonNull
  public final LinearLayout layoutWalletTitle;

  @NonNull
  public final OutfitBold tvPoints;

  @NonNull
  public final CardView cardWithdraw;

  @NonNull
  public final RelativeLayout layoutWithdrawHistory;

  public ActivityMyWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull OutfitSemiBold tvCounter, @NonNull ImageOps ivIcon, @NonNull OutfitSemiBold tvTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivHistory,
      @NonNull RelativeLayout layoutPointsHistory, @NonNull RecyclerView rvWalletList,
      @NonNull LinearLayout layoutWalletTitle, @NonNull OutfitBold tvPoints,
      @NonNull CardView cardWithdraw, @NonNull RelativeLayout layoutWithdrawHistory) {
    this.rootView = rootView;
    this.tvCounter = tvCounter;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.ivBack = ivBack;
    this.ivHistory = ivHistory;
    this.layoutPointsHistory = layoutPointsHistory;
    this.rvWalletList = rvWalletList;
    this.layoutWalletTitle = layoutWalletTitle;
    this.tvPoints = tvPoints;
    this.cardWithdraw = cardWithdraw;
    this.layoutWithdrawHistory = layoutWithdrawHistory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
