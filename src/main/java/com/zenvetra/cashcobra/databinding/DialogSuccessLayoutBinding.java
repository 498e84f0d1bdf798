/*
 * Binds a dialog layout whose root is a LinearLayout holding a LottieAnimationView, title and
 * message text, and an OutfitBold button. inflate creates the layout with no parent and checks the
 * four children in the order openImg, textTitle, textMessage, btnOk. It throws with the resource
 * name of the first one that is missing.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;
import com.zenvetra.cashcobra.R;

/**
 * Withdraw result dialog: status animation, title, message and the Ok button.
 */
public final class DialogSuccessLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView openImg;

  @NonNull
  public final OutfitBold textTitle;

  @NonNull
  public final OutfitMedium textMessage;

  @NonNull
  public final OutfitBold btnOk;

  public DialogSuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView openImg, @NonNull OutfitBold textTitle,
      @NonNull OutfitMedium textMessage, @NonNull OutfitBold btnOk) {
    this.rootView = rootView;
    this.openImg = openImg;
    this.textTitle = textTitle;
    this.textMessage = textMessage;
    this.btnOk = btnOk;
  }

  /**
   * Returns the LinearLayout type, matching the cast in inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_success_layout, null, false);
    int id;
    // The label gives every failed lookup one shared exit, and id keeps the ID of the view that
    // was not found.
    missingId: {
      id = R.id.openImg;
      LottieAnimationView openImg = ViewBindings.findChildViewById(rootView, id);
      if (openImg == null) {
        break missingId;
      }

      id = R.id.textTitle;
      OutfitBold textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textMessage;
      OutfitMedium textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.btnOk;
      OutfitBold btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout with a different root type
      // throws ClassCastException here even though all children were found.
      return new DialogSuccessLayoutBinding((LinearLayout) rootView, openImg, textTitle,
          textMessage, btnOk);
    }
    // The resource name of the missing ID, in package:id/entry form, makes the exception point at
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
