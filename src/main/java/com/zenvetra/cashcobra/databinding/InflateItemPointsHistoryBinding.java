/*
 * Inflates the points-history row layout, finds its nine child views by id and wraps them with the
 * LinearLayout root in one object. The static inflate tries the lookups in field order, and the
 * first one that fails stops the rest. That failure is reported as a NullPointerException carrying
 * the missing view's resource name. A binding that is returned therefore has every field filled.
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

import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;
import com.zenvetra.cashcobra.CustomTextViews.OutfitRegular;
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;
import com.zenvetra.cashcobra.R;
import com.zenvetra.cashcobra.Utils.ImageOps;

public final class InflateItemPointsHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageOps icon;

  @NonNull
  public final OutfitSemiBold titleText;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final OutfitMedium settledText;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final OutfitMedium labelText;

  @NonNull
  public final OutfitMedium valueText;

  @NonNull
  public final OutfitRegular dateText;

  @NonNull
  public final OutfitBold pointsText;

  public InflateItemPointsHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageOps icon,
      @NonNull OutfitSemiBold titleText, @NonNull LinearLayout statusLayout,
      @NonNull OutfitMedium settledText, @NonNull LinearLayout codeLayout,
      @NonNull OutfitMedium labelText, @NonNull OutfitMedium valueText,
      @NonNull OutfitRegular dateText, @NonNull OutfitBold pointsText) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
    this.statusLayout = statusLayout;
    this.settledText = settledText;
    this.codeLayout = codeLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.dateText = dateText;
    this.pointsText = pointsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateItemPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while leaving attachment to the flag below; a null parent is accepted at this step.
    View rootView = inflater.inflate(R.layout.inflate_item_points_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws. The row is
      // added before any lookup, so if a lookup later fails the view stays in parent when the
      // exception escapes.
      parent.addView(rootView);
    }
    int id;
    // The labeled block is a single exit for every failed lookup. Each step stores its id before
    // searching, so after a break, id still names the view that was not found. For example, a
    // missing dateText leaves id = R.id.dateText after seven successful lookups.
    missingId: {
      id = R.id.icon;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself, and returns null when there is no match or the root is not a ViewGroup.
      ImageOps icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleText;
      OutfitSemiBold titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.settledText;
      OutfitMedium settledText = ViewBindings.findChildViewById(rootView, id);
      if (settledText == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.labelText;
      OutfitMedium labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.valueText;
      OutfitMedium valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.dateText;
      OutfitRegular dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.pointsText;
      OutfitBold pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type throws
      // ClassCastException here, but only after all nine lookups have succeeded.
      return new InflateItemPointsHistoryBinding((LinearLayout) rootView, icon, titleText,
          statusLayout, settledText, codeLayout, labelText, valueText, dateText, pointsText);
    }
    // getResourceName gives the package:type/entry form, so the message reads "Missing required
    // view with ID: " followed by a name ending in :id/dateText in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
