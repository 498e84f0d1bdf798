/*
 * Binds a layout rooted in a LinearLayout that holds an ImageOps view and an OutfitSemiBold title.
 * inflate takes an optional parent and an attach flag and looks up image, then title, by ID. It
 * returns the binding or throws, naming whichever ID is missing first.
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

import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;
import com.zenvetra.cashcobra.R;
import com.zenvetra.cashcobra.Utils.ImageOps;

public final class InflateItemHomeNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageOps image;

  @NonNull
  public final OutfitSemiBold title;

  public InflateItemHomeNameBinding(@NonNull LinearLayout rootView, @NonNull ImageOps image,
      @NonNull OutfitSemiBold title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateItemHomeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attach is false here and done explicitly below,
    // which needs parent to be non-null when attachToParent is true.
    View rootView = inflater.inflate(R.layout.inflate_item_home_name, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // A null lookup breaks out with id set to that view's ID; by then the root may already have
    // been added to parent.
    missingId: {
      id = R.id.image;
      ImageOps image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      OutfitSemiBold title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new InflateItemHomeNameBinding((LinearLayout) rootView, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
