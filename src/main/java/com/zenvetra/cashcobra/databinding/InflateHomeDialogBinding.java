package com.zenvetra.cashcobra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;

/**
 * Binding with a RelativeLayout root; getRoot returns the instance given to the constructor.
 */
public final class InflateHomeDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * After construction only the root and the progress bar are reachable; any other view must be
   * found through the root.
   */
  public InflateHomeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton button1, @NonNull AppCompatButton button2,
      @NonNull ImageView imageView, @NonNull LottieAnimationView animationView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout,
      @NonNull OutfitMedium mediumText, @NonNull OutfitBold boldText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
