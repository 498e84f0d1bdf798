/*
 * Inflates a confirmation dialog layout with a LinearLayout root and keeps its two
 * AppCompatButtons and OutfitMedium message text. inflate requires seven children in the order
 * btnSendNow, btnTrySending, ivDialogImage, txtRewardMessage, titleText, viewDivider,
 * viewDivider1, and throws a NullPointerException naming the first one missing.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.R;
import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;

public final class InflateScanWithdrawConfirmationDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSendNow;

  @NonNull
  public final AppCompatButton btnTrySending;

  @NonNull
  public final OutfitMedium txtRewardMessage;

  public InflateScanWithdrawConfirmationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSendNow, @NonNull AppCompatButton btnTrySending,
      @NonNull OutfitMedium txtRewardMessage) {
    this.rootView = rootView;
    this.btnSendNow = btnSendNow;
    this.btnTrySending = btnTrySending;
    this.txtRewardMessage = txtRewardMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateScanWithdrawConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflated without a parent or attachment, so the caller must place getRoot itself.
    View rootView = inflater.inflate(R.layout.inflate_scan_withdraw_confirmation_dialog, null, false);
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btnSendNow;
      AppCompatButton btnSendNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSendNow == null) {
        break missingId;
      }

      id = R.id.btnTrySending;
      AppCompatButton btnTrySending = ViewBindings.findChildViewById(rootView, id);
      if (btnTrySending == null) {
        break missingId;
      }

      // The image under ivDialogImage is held in a local named imgRewardImage only to prove it
      // exists. It is not passed on.
      id = R.id.ivDialogImage;
      ImageView imgRewardImage = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardImage == null) {
        break missingId;
      }

      id = R.id.txtRewardMessage;
      OutfitMedium txtRewardMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardMessage == null) {
        break missingId;
      }

      // titleText and the two dividers follow the same rule: absence throws, and presence is
      // otherwise ignored.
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

      // Only three of the seven located views are stored. Callers needing the image, title or
      // dividers must look them up from getRoot.
      return new InflateScanWithdrawConfirmationDialogBinding((LinearLayout) rootView, btnSendNow,
          btnTrySending, txtRewardMessage);
    }
    // Reached only by a break, so id is the last one tried. For example, it is R.id.ivDialogImage
    // when both buttons exist but the image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
