/*
 * Inflates the inflate_common_dialog layout, runs nine lookups and wraps the results in fields
 * with their own names, such as imgBack, btnAction, img and imgLottie. InflateCommonDialogBinding
 * uses the same layout and lookup order, so an ID removed from that layout makes both inflate
 * methods throw.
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
import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;
import com.zenvetra.cashcobra.R;

public final class InflateHomeDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Despite the img prefix, this field is an AppCompatButton, taken from ID btnLater. btnAction
   * comes from ID secondaryButton, img from ID imageView, imgLottie from ID dialogAnimation,
   * tvDescription from ID mediumText and tvDialogTitle from ID txtTitle.
   */
  @NonNull
  public final AppCompatButton imgBack;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LottieAnimationView imgLottie;

  @NonNull
  public final OutfitMedium tvDescription;

  @NonNull
  public final OutfitBold tvDialogTitle;

  /**
   * The same views as the common dialog (inflate uses its layout): button1 closes, button2 is the
   * action.
   */
  public InflateHomeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton button1, @NonNull AppCompatButton button2,
      @NonNull ImageView imageView, @NonNull LottieAnimationView animationView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout,
      @NonNull OutfitMedium mediumText, @NonNull OutfitBold boldText) {
    // No null checks happen here. A caller passing the two buttons in the other order would swap
    // imgBack and btnAction without any error.
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.imgBack = button1;
    this.btnAction = button2;
    this.img = imageView;
    this.imgLottie = animationView;
    this.tvDescription = mediumText;
    this.tvDialogTitle = boldText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateHomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same layout resource InflateCommonDialogBinding.inflate uses. Each call still
    // inflates its own fresh tree, so two bindings made this way hold different view objects.
    View rootView = inflater.inflate(R.layout.inflate_common_dialog, null, false);
    int id;
    missingId: {
      // The lookup order matches the common dialog's exactly, so for a given broken layout both
      // classes report the same first missing ID.
      id = R.id.btnLater;
      AppCompatButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      AppCompatButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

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

      // button1 and button2 are both AppCompatButton, and their positions here decide which
      // becomes imgBack and which becomes btnAction.
      return new InflateHomeDialogBinding((RelativeLayout) rootView, button1, button2, imageView,
          animationView, progressBar, relativeLayout, mediumText, boldText);
    }
    // For example, if txtTitle were missing, the eight earlier checks would pass, id would still
    // be R.id.txtTitle, and the message would end in id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
