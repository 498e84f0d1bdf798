/*
 * Gives typed access to a layout rooted in a LinearLayout: a close image, an inner LinearLayout,
 * an ImageOps view and three text views. inflate builds it without a parent and looks up the six
 * children by ID in field order. It returns a binding only when all six exist; the first missing
 * one is reported by resource name in a NullPointerException.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;
import com.zenvetra.cashcobra.R;
import com.zenvetra.cashcobra.Utils.ImageOps;

/**
 * Bottom sheet promoting the offerwall: image, title, message and the pulsing button label (tvSpin).
 */
public final class InflateAdjoeSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layout;

  /**
   * The view with ID imageview must be an ImageOps instance, or the assignment in inflate throws
   * ClassCastException.
   */
  @NonNull
  public final ImageOps imageview;

  @NonNull
  public final OutfitBold tvTitle;

  @NonNull
  public final OutfitMedium tvMessage;

  @NonNull
  public final OutfitBold tvSpin;

  public InflateAdjoeSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layout, @NonNull ImageOps imageview, @NonNull OutfitBold tvTitle,
      @NonNull OutfitMedium tvMessage, @NonNull OutfitBold tvSpin) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layout = layout;
    this.imageview = imageview;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.tvSpin = tvSpin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateAdjoeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.inflate_adjoe_sheet, null, false);
    int id;
    // A break from this block skips the return and leaves id on the view that was not found; the
    // views after it are never searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageOps imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OutfitBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      OutfitMedium tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSpin;
      OutfitBold tvSpin = ViewBindings.findChildViewById(rootView, id);
      if (tvSpin == null) {
        break missingId;
      }

      // All six lookups have succeeded when this runs. The root cast to LinearLayout is unchecked
      // and fails with ClassCastException for any other root type.
      return new InflateAdjoeSheetBinding((LinearLayout) rootView, ivClose, layout, imageview,
          tvTitle, tvMessage, tvSpin);
    }
    // Turns the numeric ID into its readable resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
