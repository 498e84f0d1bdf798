package com.zenvetra.cashcobra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;

/**
 * Binding with a LinearLayout root; getRoot returns that same instance.
 */
public final class DialogBannerCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the root and the progress bar are reachable after construction. Callers needing other
   * views must look them up from the root.
   */
  public DialogBannerCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LottieAnimationView animationView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeLayout, @NonNull OutfitMedium mediumText1,
      @NonNull OutfitMedium mediumText2) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
