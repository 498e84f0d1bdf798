/*
 * Bundles the eleven views of one daily-login cell under a RelativeLayout root: three
 * LinearLayouts, three ImageViews and four OutfitSemiBold texts. The constructor only copies
 * references, so the caller must have found every view beforehand.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;

public final class InflateItemLoginDailyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout claimedBadge;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView claimedIcon;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final LinearLayout lockedLayout;

  /**
   * Despite its name, claimedLayout is typed OutfitSemiBold like the three labels after it, not
   * LinearLayout, so it takes text calls rather than child views.
   */
  @NonNull
  public final OutfitSemiBold claimedLayout;

  @NonNull
  public final OutfitSemiBold dayLabel;

  @NonNull
  public final OutfitSemiBold pointsLabel;

  @NonNull
  public final OutfitSemiBold claimedPoints;

  /**
   * Same-typed parameters sit side by side: three ImageViews (checkIcon, claimedIcon, lockIcon)
   * and four OutfitSemiBold texts at the end. Within each run, argument order is the only thing
   * tying a view to its field, and a misordered call still compiles.
   */
  public InflateItemLoginDailyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout claimedBadge, @NonNull ImageView checkIcon,
      @NonNull ImageView claimedIcon, @NonNull ImageView lockIcon,
      @NonNull LinearLayout backgroundLayout, @NonNull LinearLayout lockedLayout,
      @NonNull OutfitSemiBold claimedLayout, @NonNull OutfitSemiBold dayLabel,
      @NonNull OutfitSemiBold pointsLabel, @NonNull OutfitSemiBold claimedPoints) {
    this.rootView = rootView;
    this.claimedBadge = claimedBadge;
    this.checkIcon = checkIcon;
    this.claimedIcon = claimedIcon;
    this.lockIcon = lockIcon;
    this.backgroundLayout = backgroundLayout;
    this.lockedLayout = lockedLayout;
    this.claimedLayout = claimedLayout;
    this.dayLabel = dayLabel;
    this.pointsLabel = pointsLabel;
    this.claimedPoints = claimedPoints;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
