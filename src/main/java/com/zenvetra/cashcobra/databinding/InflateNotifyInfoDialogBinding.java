/*
 * Inflates the dialog layout without a parent, finds six child views in a fixed order and returns
 * them bundled with the RelativeLayout root. A failed lookup stops the sequence and throws a
 * NullPointerException with the missing view's resource name. A successful inflate therefore
 * yields every field set.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;
import com.zenvetra.cashcobra.R;
import com.zenvetra.cashcobra.Utils.ImageOps;

/**
 * Not-enough-points dialog: an info icon, an image or a grid of tiles (rcText), title, message and button.
 */
public final class InflateNotifyInfoDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageOps ivNotifyInfo;

  @NonNull
  public final RecyclerView rcText;

  @NonNull
  public final OutfitBold tvTitle;

  @NonNull
  public final OutfitMedium tvMessage;

  @NonNull
  public final OutfitBold bGetMorePoints;

  public InflateNotifyInfoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivInfo, @NonNull ImageOps ivNotifyInfo, @NonNull RecyclerView rcText,
      @NonNull OutfitBold tvTitle, @NonNull OutfitMedium tvMessage,
      @NonNull OutfitBold bGetMorePoints) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.ivNotifyInfo = ivNotifyInfo;
    this.rcText = rcText;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.bGetMorePoints = bGetMorePoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateNotifyInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to generate params from.
    // The returned view therefore carries no LayoutParams until whatever hosts it assigns them.
    View rootView = inflater.inflate(R.layout.inflate_notify_info_dialog, null, false);
    int id;
    // Each step stores its id before searching, so a break leaves id on the first view not found.
    // If only rcText is absent, ivInfo and ivNotifyInfo succeed, id becomes R.id.rcText, and
    // control jumps past the return to the throw.
    missingId: {
      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivNotifyInfo;
      ImageOps ivNotifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyInfo == null) {
        break missingId;
      }

      id = R.id.rcText;
      RecyclerView rcText = ViewBindings.findChildViewById(rootView, id);
      if (rcText == null) {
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

      id = R.id.bGetMorePoints;
      OutfitBold bGetMorePoints = ViewBindings.findChildViewById(rootView, id);
      if (bGetMorePoints == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; it is reached only after all
      // six lookups succeed.
      return new InflateNotifyInfoDialogBinding((RelativeLayout) rootView, ivInfo, ivNotifyInfo,
          rcText, tvTitle, tvMessage, bGetMorePoints);
    }
    // The resource name is built only on the failure path, so a successful inflate does no string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
