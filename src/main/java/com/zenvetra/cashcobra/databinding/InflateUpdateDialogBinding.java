/*
 * Inflates a dialog layout with a LinearLayout root and keeps its two Buttons and OutfitMedium
 * message. inflate requires five children, btnLater, btnUpdate, txtRewardMessage, titleText and
 * viewDivider1, checked in that order, and throws a NullPointerException naming the first one
 * missing. titleText and viewDivider1 are checked but not stored.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.R;
import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;

public final class InflateUpdateDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final OutfitMedium txtRewardMessage;

  public InflateUpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnLater,
      @NonNull Button btnUpdate, @NonNull OutfitMedium txtRewardMessage) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnUpdate = btnUpdate;
    this.txtRewardMessage = txtRewardMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and the caller must attach it to
    // whatever shows it.
    View rootView = inflater.inflate(R.layout.inflate_update_dialog, null, false);
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Example: a layout lacking both btnLater and btnUpdate fails on btnLater, since lookups
      // stop at the first miss.
      id = R.id.btnLater;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.txtRewardMessage;
      OutfitMedium txtRewardMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardMessage == null) {
        break missingId;
      }

      // The title only has to exist, and the local is dropped after the check.
      id = R.id.titleText;
      OutfitBold txtRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // Only viewDivider1 is required here, not viewDivider, so a layout without viewDivider still
      // inflates.
      return new InflateUpdateDialogBinding((LinearLayout) rootView, btnLater, btnUpdate,
          txtRewardMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
