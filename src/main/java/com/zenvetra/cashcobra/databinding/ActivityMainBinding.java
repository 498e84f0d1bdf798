/*
 * Gives typed, final references to the views of the activity_main layout. inflate builds the
 * layout with no parent and looks up five required children by id in a fixed order. If every
 * lookup succeeds it returns a binding that holds them. Otherwise it throws, naming the first id
 * it could not find. getRoot exposes the RelativeLayout root under which the other views were
 * found.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutPoints;

  @NonNull
  public final OutfitBold tvPoints;

  @NonNull
  public final RecyclerView rvSlider;

  @NonNull
  public final RecyclerView rvQuickOffer;

  @NonNull
  public final LinearLayout homeContainer;

  /**
   * Only stores the given views; it does no lookup and no null check, so it does not verify that
   * the views come from one inflated tree.
   */
  public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutPoints,
      @NonNull OutfitBold tvPoints, @NonNull RecyclerView rvSlider,
      @NonNull RecyclerView rvQuickOffer, @NonNull LinearLayout homeContainer) {
    this.rootView = rootView;
    this.layoutPoints = layoutPoints;
    this.tvPoints = tvPoints;
    this.rvSlider = rvSlider;
    this.rvQuickOffer = rvQuickOffer;
    this.homeContainer = homeContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root comes back on its own and the caller decides
    // where it is attached.
    View rootView = inflater.inflate(R.layout.activity_main, null, false);
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the view that was not
    // found. Falling out of this block is the only way to reach the throw below.
    missingId: {
      id = R.id.layoutPoints;
      LinearLayout layoutPoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoints == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      OutfitBold tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.rvSlider;
      RecyclerView rvSlider = ViewBindings.findChildViewById(rootView, id);
      if (rvSlider == null) {
        break missingId;
      }

      id = R.id.rvQuickOffer;
      RecyclerView rvQuickOffer = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickOffer == null) {
        break missingId;
      }

      id = R.id.homeContainer;
      LinearLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with a ClassCastException, not with the missing-view message.
      return new ActivityMainBinding((RelativeLayout) rootView, layoutPoints, tvPoints, rvSlider,
          rvQuickOffer, homeContainer);
    }
    // getResourceName returns a package:type/entry name, so a missing tvPoints gives a message
    // ending in id/tvPoints rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
