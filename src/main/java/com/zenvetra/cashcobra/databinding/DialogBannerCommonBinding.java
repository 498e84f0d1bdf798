/*
 * Binds an already inflated view tree rather than inflating one. bind searches under the given
 * root for six IDs in order and builds a binding that holds them, with the root cast to
 * LinearLayout. The constructor's parameters are named by type and mapped to fields by position,
 * so the field names are what callers use.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;
import com.zenvetra.cashcobra.R;

public final class DialogBannerCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final OutfitMedium tvTitle;

  @NonNull
  public final OutfitMedium tvDescription;

  /**
   * The banner of a dialog (included as layoutBanner): an image or a Lottie animation with a
   * progress bar, a title and a description.
   */
  public DialogBannerCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LottieAnimationView animationView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeLayout, @NonNull OutfitMedium mediumText1,
      @NonNull OutfitMedium mediumText2) {
    // The parameter order (image, animation, progress bar, container, two texts) differs from the
    // field order. The assignments map imageView to ivBanner, animationView to ivLottie,
    // relativeLayout to rlBanner, and the two OutfitMedium views to tvTitle and then
    // tvDescription.
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.ivBanner = imageView;
    this.ivLottie = animationView;
    this.rlBanner = relativeLayout;
    this.tvTitle = mediumText1;
    this.tvDescription = mediumText2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The given root must already contain these six IDs. If one is missing, bind throws
   * NullPointerException naming the first absent ID in the order ivBanner, ivLottie, progressBar,
   * rlBanner, tvTitle, tvDescription.
   */
  @NonNull
  public static DialogBannerCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBanner;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivLottie;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OutfitMedium mediumText1 = ViewBindings.findChildViewById(rootView, id);
      if (mediumText1 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OutfitMedium mediumText2 = ViewBindings.findChildViewById(rootView, id);
      if (mediumText2 == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout. Any other view type makes this cast
      // throw ClassCastException, even when all six children were found.
      return new DialogBannerCommonBinding((LinearLayout) rootView, imageView, animationView,
          progressBar, relativeLayout, mediumText1, mediumText2);
    }
    // id still holds the ID whose lookup failed. For example, a root lacking tvTitle yields a
    // message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
