/*
 * Wraps an already inflated view tree whose root is a RelativeLayout, keeping two OutfitSemiBold
 * texts, an ImageOps icon, a RecyclerView and a LinearLayout found beneath it. bind is the only
 * factory. It looks up the five children by id in a fixed order and either returns a binding
 * holding all of them or throws a NullPointerException naming the first id it could not find.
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

public final class InflateHomeScreenQuickLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the id tvCounter. None of this class's field names match their ids, so pair fields
   * with ids by the lookup order in bind.
   */
  @NonNull
  public final OutfitSemiBold homeQuickLayoutName;

  @NonNull
  public final ImageOps homeQuickLayoutQuickIcon;

  @NonNull
  public final OutfitSemiBold homeQuickLayoutQuickName;

  @NonNull
  public final RecyclerView mainsubrecycleView;

  @NonNull
  public final LinearLayout mainsublayout;

  public InflateHomeScreenQuickLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull OutfitSemiBold homeQuickLayoutName, @NonNull ImageOps homeQuickLayoutQuickIcon,
      @NonNull OutfitSemiBold homeQuickLayoutQuickName, @NonNull RecyclerView mainsubrecycleView,
      @NonNull LinearLayout mainsublayout) {
    this.rootView = rootView;
    this.homeQuickLayoutName = homeQuickLayoutName;
    this.homeQuickLayoutQuickIcon = homeQuickLayoutQuickIcon;
    this.homeQuickLayoutQuickName = homeQuickLayoutQuickName;
    this.mainsubrecycleView = mainsubrecycleView;
    this.mainsublayout = mainsublayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView must also be a RelativeLayout. That cast happens only at the constructor call, after
   * all five lookups succeed, and fails there with ClassCastException.
   */
  @NonNull
  public static InflateHomeScreenQuickLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Example: with tvCounter and ivIcon present but tvTitle absent, the block is left while id
      // holds R.id.tvTitle, so the message ends with tvTitle's resource name.
      id = R.id.tvCounter;
      OutfitSemiBold homeQuickLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (homeQuickLayoutName == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageOps homeQuickLayoutQuickIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeQuickLayoutQuickIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OutfitSemiBold homeQuickLayoutQuickName = ViewBindings.findChildViewById(rootView, id);
      if (homeQuickLayoutQuickName == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView mainsubrecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mainsubrecycleView == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout mainsublayout = ViewBindings.findChildViewById(rootView, id);
      if (mainsublayout == null) {
        break missingId;
      }

      return new InflateHomeScreenQuickLayoutBinding((RelativeLayout) rootView,
          homeQuickLayoutName, homeQuickLayoutQuickIcon, homeQuickLayoutQuickName,
          mainsubrecycleView, mainsublayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
