/*
 * Collects the six child views of one watch-video item under a RelativeLayout root: an inner
 * RelativeLayout, two LinearLayouts, an ImageView and two text views. The item can then be updated
 * through fields instead of lookups. Callers construct it from views they have already found.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;

public final class InflateItemWatchVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout inflateMainLay;

  @NonNull
  public final LinearLayout btnCompleted;

  @NonNull
  public final LinearLayout btnWatchMore;

  @NonNull
  public final ImageView img;

  @NonNull
  public final OutfitBold btnWatchNow;

  @NonNull
  public final OutfitSemiBold videoId;

  /**
   * btnCompleted and btnWatchMore are both LinearLayout and adjacent, so argument order alone
   * decides which field gets which view. btnWatchNow, despite the btn prefix, is an OutfitBold
   * text rather than a container.
   */
  public InflateItemWatchVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout inflateMainLay, @NonNull LinearLayout btnCompleted,
      @NonNull LinearLayout btnWatchMore, @NonNull ImageView img, @NonNull OutfitBold btnWatchNow,
      @NonNull OutfitSemiBold videoId) {
    this.rootView = rootView;
    this.inflateMainLay = inflateMainLay;
    this.btnCompleted = btnCompleted;
    this.btnWatchMore = btnWatchMore;
    this.img = img;
    this.btnWatchNow = btnWatchNow;
    this.videoId = videoId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
