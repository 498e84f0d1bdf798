/*
 * Wraps a dialog layout holding a remaining-time text, a close image, a card, a nested
 * DialogBannerCommonBinding and two OutfitBold buttons. inflate creates the layout detached and
 * finds six children by ID in field order, building the nested binding from the layoutBanner view.
 * The first absent ID aborts with an exception naming it.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;
import com.zenvetra.cashcobra.R;

/**
 * Spin time-out dialog: the remaining time, and a banner card (layoutBanner) or a dismiss button.
 */
public final class CustomDailogRemainTimeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final OutfitSemiBold tvTimeRemain;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cardBanner;

  /**
   * A nested binding, not a view: DialogBannerCommonBinding.bind builds it from the view with ID
   * layoutBanner.
   */
  @NonNull
  public final DialogBannerCommonBinding layoutBanner;

  @NonNull
  public final OutfitBold btnOk;

  @NonNull
  public final OutfitBold btnDismiss;

  public CustomDailogRemainTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull OutfitSemiBold tvTimeRemain, @NonNull ImageView btnClose,
      @NonNull CardView cardBanner, @NonNull DialogBannerCommonBinding layoutBanner,
      @NonNull OutfitBold btnOk, @NonNull OutfitBold btnDismiss) {
    this.rootView = rootView;
    this.tvTimeRemain = tvTimeRemain;
    this.btnClose = btnClose;
    this.cardBanner = cardBanner;
    this.layoutBanner = layoutBanner;
    this.btnOk = btnOk;
    this.btnDismiss = btnDismiss;
  }

  /**
   * The covariant RelativeLayout return lets callers use layout-specific methods on the root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDailogRemainTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and the caller attaches it
    // later.
    View rootView = inflater.inflate(R.layout.custom_dailog_remain_time, null, false);
    int id;
    // Each ID is written to id before its lookup. When a null result breaks out, id still holds
    // that ID for the error message, and the lookups after it are skipped.
    missingId: {
      id = R.id.tvTimeRemain;
      OutfitSemiBold tvTimeRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemain == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cardBanner;
      CardView cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      View layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }
      // Reached only when the layoutBanner view exists, so bind receives a non-null view.
      DialogBannerCommonBinding binding_layoutBanner = DialogBannerCommonBinding.bind(layoutBanner);

      id = R.id.btnOk;
      OutfitBold btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      OutfitBold btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      return new CustomDailogRemainTimeBinding((RelativeLayout) rootView, tvTimeRemain, btnClose,
          cardBanner, binding_layoutBanner, btnOk, btnDismiss);
    }
    // getResourceName expands the ID to package:type/entry form; a missing btnOk, for example, is
    // reported by name instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
