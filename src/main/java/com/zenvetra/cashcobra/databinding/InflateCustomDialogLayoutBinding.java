/*
 * Inflates the inflate_custom_dialog_layout layout with no parent and checks that thirteen IDs are
 * present. It stops at the first absent one with a NullPointerException that names it. On success
 * it returns a binding over the LinearLayout root and ten views: an animation, a plain Button, two
 * AppCompatButtons, an image, two containers and three Outfit-typed views.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvetra.cashcobra.R;
import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;

public final class InflateCustomDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * This is a plain android.widget.Button from ID btnOkayNoThanks. primaryButton and
   * secondaryButton, by contrast, are AppCompatButton, from IDs btnPrimary and btnSecondary.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  /**
   * linearLayout1 is ID layoutCustomTop and linearLayout2 is ID layoutCustomButtons.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  /**
   * mediumText1 and mediumText2 come from IDs of the same names.
   */
  @NonNull
  public final OutfitMedium mediumText1;

  @NonNull
  public final OutfitMedium mediumText2;

  /**
   * This field comes from ID titleText and is typed OutfitBold, so the view under that ID in this
   * layout must be an OutfitBold.
   */
  @NonNull
  public final OutfitBold boldText;

  /**
   * The constructor stores its eleven references in parameter order. AppCompatButton is a Button
   * subclass, so an AppCompatButton passed in the button slot still compiles; callers must match
   * positions, not just types.
   */
  public InflateCustomDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button button,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull AppCompatButton primaryButton,
      @NonNull AppCompatButton secondaryButton, @NonNull OutfitMedium mediumText1,
      @NonNull OutfitMedium mediumText2, @NonNull OutfitBold boldText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.button = button;
    this.imageView = imageView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.mediumText1 = mediumText1;
    this.mediumText2 = mediumText2;
    this.boldText = boldText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateCustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the LinearLayout root gets no LayoutParams from its XML attributes until
    // the caller adds it somewhere.
    View rootView = inflater.inflate(R.layout.inflate_custom_dialog_layout, null, false);
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.animation;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnOkayNoThanks;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ivDialogImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutCustomTop;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.layoutCustomButtons;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.btnPrimary;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.mediumText1;
      OutfitMedium mediumText1 = ViewBindings.findChildViewById(rootView, id);
      if (mediumText1 == null) {
        break missingId;
      }

      id = R.id.mediumText2;
      OutfitMedium mediumText2 = ViewBindings.findChildViewById(rootView, id);
      if (mediumText2 == null) {
        break missingId;
      }

      id = R.id.titleText;
      OutfitBold boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      // The three divider IDs must also be present for inflate to succeed. These checks compare
      // the plain View result to null with no cast, so a view of any class under those IDs passes.
      id = R.id.viewDivider1;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.viewDivider3;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. mediumText1 and mediumText2 are both
      // OutfitMedium, so swapping them here would compile and exchange the two fields.
      return new InflateCustomDialogLayoutBinding((LinearLayout) rootView, animationView, button,
          imageView, linearLayout1, linearLayout2, primaryButton, secondaryButton, mediumText1,
          mediumText2, boldText);
    }
    // For example, a layout with every view except viewDivider2 passes twelve checks. id then
    // holds R.id.viewDivider2, and the message ends in id/viewDivider2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
