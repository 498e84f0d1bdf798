/*
 * Builds a binding for a RelativeLayout-rooted layout holding one ImageOps view with id icon.
 * inflate creates and optionally attaches the tree, then bind finds icon or throws naming it.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.Utils.ImageOps;
import com.zenvetra.cashcobra.R;

/**
 * Item of the withdraw-type grid: the method's image (icon) in a RelativeLayout.
 */
public final class InflateItemTypeWithdrawBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageOps icon;

  public InflateItemTypeWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageOps icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateItemTypeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent,
    // while the returned view stays the new root rather than parent. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.inflate_item_type_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateItemTypeWithdrawBinding bind(@NonNull View rootView) {
    int id = R.id.icon;
    // A view with id icon that is not an ImageOps throws ClassCastException at this assignment
    // instead of the NullPointerException below.
    ImageOps icon = ViewBindings.findChildViewById(rootView, id);
    if (icon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new InflateItemTypeWithdrawBinding((RelativeLayout) rootView, icon);
  }
}
