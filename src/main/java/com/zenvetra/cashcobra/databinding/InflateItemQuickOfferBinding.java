/*
 * Inflates the quick-offer row and binds its icon, title and points views under a LinearLayout
 * root. The static inflate checks the three ids in order. It either returns a binding with every
 * field set or throws a NullPointerException naming the first id it could not find.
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
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;
import com.zenvetra.cashcobra.R;
import com.zenvetra.cashcobra.Utils.ImageOps;

public final class InflateItemQuickOfferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageOps icon;

  @NonNull
  public final OutfitSemiBold titleText;

  @NonNull
  public final OutfitBold pointsText;

  public InflateItemQuickOfferBinding(@NonNull LinearLayout rootView, @NonNull ImageOps icon,
      @NonNull OutfitSemiBold titleText, @NonNull OutfitBold pointsText) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
    this.pointsText = pointsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateItemQuickOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for building layout params here; attachment happens below, and only
    // when requested.
    View rootView = inflater.inflate(R.layout.inflate_item_quick_offer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The add happens before the
      // lookups, so a lookup failure still leaves the row attached to parent.
      parent.addView(rootView);
    }
    int id;
    // If only pointsText is absent, icon and titleText are found and the third break leaves id =
    // R.id.pointsText. That name then goes into the exception message.
    missingId: {
      id = R.id.icon;
      ImageOps icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleText;
      OutfitSemiBold titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.pointsText;
      OutfitBold pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      // The cast succeeds only when the inflated root is a LinearLayout; it runs after all three
      // lookups pass.
      return new InflateItemQuickOfferBinding((LinearLayout) rootView, icon, titleText, pointsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
