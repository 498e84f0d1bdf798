/*
 * Inflates the inflate_common_dialog layout with no parent and runs nine ID lookups that must all
 * succeed. It then returns a binding of final fields for the RelativeLayout root and the views
 * found. InflateHomeDialogBinding inflates the same layout with the same lookups, so renaming or
 * removing an ID in that layout breaks both classes.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvetra.cashcobra.R;
import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;

public final class InflateCommonDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This field is taken from the view with ID btnLater, not from an ID named primaryButton.
   * secondaryButton, by contrast, does come from ID secondaryButton.
   */
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final ImageView imageView;

  /**
   * This field is taken from ID dialogAnimation, and imageView is taken from ID imageView.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final OutfitMedium mediumText;

  /**
   * boldText is the OutfitBold view with ID txtTitle. mediumText comes from ID mediumText.
   */
  @NonNull
  public final OutfitBold boldText;

  /**
   * The constructor stores its nine arguments without checks, each into the field of the same
   * name. Only inflate makes sure they are non-null.
   */
  public InflateCommonDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton,
      @NonNull ImageView imageView, @NonNull LottieAnimationView animationView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout,
      @NonNull OutfitMedium mediumText, @NonNull OutfitBold boldText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.imageView = imageView;
    this.animationView = animationView;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.mediumText = mediumText;
    this.boldText = boldText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here. With a null parent, the root's layout_width and layout_height are
    // not applied until the caller adds getRoot to a container.
    View rootView = inflater.inflate(R.layout.inflate_common_dialog, null, false);
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnLater;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Several IDs differ from field names (btnLater, dialogAnimation, txtTitle). When a lookup
      // fails, the message names the layout ID, not the field.
      id = R.id.dialogAnimation;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.layoutDialogButtons;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.layoutDialogMedia;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.mediumText;
      OutfitMedium mediumText = ViewBindings.findChildViewById(rootView, id);
      if (mediumText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      OutfitBold boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      // The arguments are passed by position. Swapping primaryButton and secondaryButton would
      // still compile, since both are AppCompatButton, and would silently exchange the two fields.
      return new InflateCommonDialogBinding((RelativeLayout) rootView, primaryButton,
          secondaryButton, imageView, animationView, progressBar, relativeLayout, mediumText,
          boldText);
    }
    // For example, if the layout lacked progressBar but had every ID checked before it, id would
    // hold R.id.progressBar here and the message would end in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
