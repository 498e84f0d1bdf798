/*
 * Binds the withdraw bottom sheet layout to ten typed fields. inflate builds the view tree and
 * passes it to bind, which also works on a tree inflated elsewhere. bind looks up nine children by
 * ID in a fixed order and either returns a binding holding all of them or throws, naming the first
 * one missing. Both the image icon and the Lottie icon must exist in the layout, whichever one a
 * caller shows.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;
import com.zenvetra.cashcobra.R;

/**
 * Withdraw bottom sheet: method icon (image or Lottie), label, the input for the payout detail and Redeem.
 */
public final class InflateWithdrawBottomDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final OutfitBold tvWithdrawTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LottieAnimationView ivIconLottie;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final OutfitMedium tvLabel;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final OutfitBold btnRedeem;

  public InflateWithdrawBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull OutfitBold tvWithdrawTitle, @NonNull ImageView ivIcon,
      @NonNull LottieAnimationView ivIconLottie, @NonNull ProgressBar progress,
      @NonNull OutfitMedium tvLabel, @NonNull View viewDivider, @NonNull EditText etInput,
      @NonNull OutfitBold btnRedeem) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvWithdrawTitle = tvWithdrawTitle;
    this.ivIcon = ivIcon;
    this.ivIconLottie = ivIconLottie;
    this.progress = progress;
    this.tvLabel = tvLabel;
    this.viewDivider = viewDivider;
    this.etInput = etInput;
    this.btnRedeem = btnRedeem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateWithdrawBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, while
    // attaching stays off here and is done by hand below. With attachToParent true, parent must
    // not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.inflate_withdraw_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateWithdrawBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id on the failing child and the message below
    // names it. With several children missing, only the earliest in this order, imgBack through
    // btnRedeem, is reported.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvWithdrawTitle;
      OutfitBold tvWithdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTitle == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconLottie;
      LottieAnimationView ivIconLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLottie == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      OutfitMedium tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.btnRedeem;
      OutfitBold btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. Calling bind on any other root type
      // fails here with a ClassCastException, after all nine children were found.
      return new InflateWithdrawBottomDialogBinding((LinearLayout) rootView, imgBack,
          tvWithdrawTitle, ivIcon, ivIconLottie, progress, tvLabel, viewDivider, etInput,
          btnRedeem);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception text
    // carries a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
