/*
 * Builds a binding for a LinearLayout-rooted layout holding one OutfitMedium text, btnTxt. inflate
 * creates the view tree, optionally attaches it, then hands it to bind for the lookup.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;
import com.zenvetra.cashcobra.R;

/**
 * Item of a task-steps list: one line of text (btnTxt).
 */
public final class InflateItemTncBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OutfitMedium btnTxt;

  public InflateItemTncBinding(@NonNull LinearLayout rootView, @NonNull OutfitMedium btnTxt) {
    this.rootView = rootView;
    this.btnTxt = btnTxt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateItemTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params are built from it. Attaching separately keeps the
    // inflated root, not the parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.inflate_item_tnc, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateItemTncBinding bind(@NonNull View rootView) {
    int id = R.id.btnTxt;
    OutfitMedium btnTxt = ViewBindings.findChildViewById(rootView, id);
    if (btnTxt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new InflateItemTncBinding((LinearLayout) rootView, btnTxt);
  }
}
