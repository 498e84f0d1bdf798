/*
 * Groups the nine views of one list-offer row under a LinearLayout root: an ImageOps icon, a
 * bottom FrameLayout, coin and share LinearLayouts, and four text views. It only stores
 * references, so the views must already be inflated and found before the constructor runs.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;
import com.zenvetra.cashcobra.Utils.ImageOps;

/**
 * The list-offer binder builds this by hand; its lookups lblCoins, layTypeCoin, txtDescription and
 * tvPoints arrive here as txtSharePoints, layShare, txtDescription and txtPoints.
 */
public final class InflateItemListOfferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageOps imgIcon;

  @NonNull
  public final FrameLayout layBottom;

  @NonNull
  public final LinearLayout layCoin;

  @NonNull
  public final OutfitMedium txtSharePoints;

  @NonNull
  public final LinearLayout layShare;

  @NonNull
  public final OutfitMedium txtDescription;

  @NonNull
  public final OutfitBold txtPoints;

  @NonNull
  public final OutfitSemiBold tvTitle;

  /**
   * Arguments must follow the field order, because the compiler checks only types. txtSharePoints
   * and txtDescription are both OutfitMedium, so swapping them still compiles and puts each text
   * into the other view.
   */
  public InflateItemListOfferBinding(@NonNull LinearLayout rootView, @NonNull ImageOps imgIcon,
      @NonNull FrameLayout layBottom, @NonNull LinearLayout layCoin,
      @NonNull OutfitMedium txtSharePoints, @NonNull LinearLayout layShare,
      @NonNull OutfitMedium txtDescription, @NonNull OutfitBold txtPoints,
      @NonNull OutfitSemiBold tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layBottom = layBottom;
    this.layCoin = layCoin;
    this.txtSharePoints = txtSharePoints;
    this.layShare = layShare;
    this.txtDescription = txtDescription;
    this.txtPoints = txtPoints;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root as a plain View to satisfy the ViewBinding contract. Code that needs
    // LinearLayout methods should read the rootView field instead of casting this result.
    return rootView;
  }
}
