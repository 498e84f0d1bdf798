/*
 * Binds an already inflated LinearLayout root after confirming four children exist, checked in the
 * order frameAds, ivAd, adsAnimation, layoutAds. None of them is stored, so the binding only
 * carries the root. The first missing id causes a NullPointerException naming it.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvetra.cashcobra.R;

public final class TopBannerAdsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TopBannerAdsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBannerAdsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.frameAds;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivAd;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.adsAnimation;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      // layoutAds must be a RelativeLayout. Another view class under that id fails with
      // ClassCastException at this assignment.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The cast here fails with ClassCastException if rootView is not a LinearLayout, even after
      // all four children are found.
      return new TopBannerAdsBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
