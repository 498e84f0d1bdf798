/*
 * Binds a view tree passed to bind rather than inflating one. It checks seven IDs under that root
 * in a fixed order and throws NullPointerException naming the first one missing. Otherwise it
 * returns a binding of final fields over the RelativeLayout root and the views found.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;
import com.zenvetra.cashcobra.R;
import com.zenvetra.cashcobra.Utils.ImageOps;

public final class InflateHomeScreenLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * semiBoldText1 is ID tvCounter and semiBoldText2 is ID tvTitle. recyclerView is ID rvList and
   * linearLayout is ID layoutTitle.
   */
  @NonNull
  public final OutfitSemiBold semiBoldText1;

  /**
   * This field is typed ImageOps and taken from ID ivIcon. A view of another class under that ID
   * fails with ClassCastException in bind, not with the missing-ID exception.
   */
  @NonNull
  public final ImageOps imageOps;

  @NonNull
  public final OutfitSemiBold semiBoldText2;

  /**
   * The binding returns this RecyclerView as found, setting neither an adapter nor a layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayout;

  public InflateHomeScreenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull OutfitSemiBold semiBoldText1, @NonNull ImageOps imageOps,
      @NonNull OutfitSemiBold semiBoldText2, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.semiBoldText1 = semiBoldText1;
    this.imageOps = imageOps;
    this.semiBoldText2 = semiBoldText2;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The caller owns inflation and must pass a root that is a RelativeLayout containing all seven
   * IDs.
   */
  @NonNull
  public static InflateHomeScreenLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvCounter;
      OutfitSemiBold semiBoldText1 = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText1 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageOps imageOps = ViewBindings.findChildViewById(rootView, id);
      if (imageOps == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OutfitSemiBold semiBoldText2 = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText2 == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.layoutSectionHeader;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.txtSeeAll;
      OutfitSemiBold semiBoldText4 = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText4 == null) {
        break missingId;
      }

      // This cast is the only check on the root's own type. A root of any other class passes every
      // lookup and then throws ClassCastException here.
      return new InflateHomeScreenLayoutBinding((RelativeLayout) rootView, semiBoldText1, imageOps,
          semiBoldText2, recyclerView, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
