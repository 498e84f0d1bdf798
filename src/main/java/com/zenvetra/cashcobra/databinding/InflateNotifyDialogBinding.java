/*
 * Inflates a dialog layout with a LinearLayout root and keeps its Button and OutfitMedium message
 * text. inflate requires six children, checked in the order animation, btnOkayNoThanks,
 * txtRewardMessage, titleText, viewDivider, viewDivider1, and throws a NullPointerException for
 * the first one absent. Four of the six are checked but not stored.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvetra.cashcobra.R;
import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;

public final class InflateNotifyDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnOkayNoThanks;

  @NonNull
  public final OutfitMedium txtRewardMessage;

  public InflateNotifyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOkayNoThanks, @NonNull OutfitMedium txtRewardMessage) {
    this.rootView = rootView;
    this.btnOkayNoThanks = btnOkayNoThanks;
    this.txtRewardMessage = txtRewardMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateNotifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must attach getRoot to whatever
    // displays it.
    View rootView = inflater.inflate(R.layout.inflate_notify_dialog, null, false);
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The Lottie view only has to exist. Taking it out of the layout makes inflate throw even
      // though no field keeps it.
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btnOkayNoThanks;
      Button btnOkayNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnOkayNoThanks == null) {
        break missingId;
      }

      id = R.id.txtRewardMessage;
      OutfitMedium txtRewardMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardMessage == null) {
        break missingId;
      }

      // titleText and both dividers are handled the same way: each must be present, and none
      // reaches the constructor.
      id = R.id.titleText;
      OutfitBold txtRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // The other located views can still be reached through getRoot with findViewById.
      return new InflateNotifyDialogBinding((LinearLayout) rootView, btnOkayNoThanks,
          txtRewardMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
