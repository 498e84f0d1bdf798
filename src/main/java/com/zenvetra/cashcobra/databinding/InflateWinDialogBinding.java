/*
 * Inflates a dialog layout whose root is a RelativeLayout and holds six of its children: a Lottie
 * animation, an AppCompatButton, an image, two text views and a button row. inflate looks them up
 * in a fixed order. It throws a NullPointerException for the first missing id and a
 * ClassCastException if the root is not a RelativeLayout.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;
import com.zenvetra.cashcobra.R;

public final class InflateWinDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final AppCompatButton btnOkayNoThanks;

  @NonNull
  public final ImageView imgRewardImage;

  @NonNull
  public final OutfitSemiBold txtRewardTitle;

  /**
   * Filled from the id tvPoints, not from an id named after this field.
   */
  @NonNull
  public final OutfitBold txtViewSpoiler;

  @NonNull
  public final LinearLayout buttonLayout;

  public InflateWinDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull AppCompatButton btnOkayNoThanks,
      @NonNull ImageView imgRewardImage, @NonNull OutfitSemiBold txtRewardTitle,
      @NonNull OutfitBold txtViewSpoiler, @NonNull LinearLayout buttonLayout) {
    this.rootView = rootView;
    this.animation = animation;
    this.btnOkayNoThanks = btnOkayNoThanks;
    this.imgRewardImage = imgRewardImage;
    this.txtRewardTitle = txtRewardTitle;
    this.txtViewSpoiler = txtViewSpoiler;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateWinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the caller attaches getRoot itself.
    View rootView = inflater.inflate(R.layout.inflate_win_dialog, null, false);
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btnOkayNoThanks;
      AppCompatButton btnOkayNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnOkayNoThanks == null) {
        break missingId;
      }

      id = R.id.imgRewardImage;
      ImageView imgRewardImage = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardImage == null) {
        break missingId;
      }

      // This cast runs after the first three lookups. A root of another type with those three
      // children throws ClassCastException here, before txtRewardTitle is checked, while a missing
      // earlier child still yields the NullPointerException first.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.txtRewardTitle;
      OutfitSemiBold txtRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardTitle == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      // A child with id tvPoints that is not an OutfitBold throws ClassCastException on this
      // assignment rather than reaching the null check.
      OutfitBold txtViewSpoiler = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSpoiler == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // layout is the same object as rootView, already cast above, so every field of the result
      // refers to the inflated tree.
      return new InflateWinDialogBinding(layout, animation, btnOkayNoThanks,
          imgRewardImage, txtRewardTitle, txtViewSpoiler, buttonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
