/*
 * Binds a layout with a RelativeLayout root, an inner LinearLayout and an ImageOps view. Its
 * inflate takes a parent and an attach flag, finds the two children by ID, and returns the binding
 * or throws, naming the first missing ID.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.R;
import com.zenvetra.cashcobra.Utils.ImageOps;

public final class InflateItemHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageOps image;

  public InflateItemHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageOps image) {
    this.rootView = rootView;
    this.layout = layout;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that container, while
    // false defers attaching. attachToParent true needs a non-null parent, since addView is called
    // on it.
    View rootView = inflater.inflate(R.layout.inflate_item_home, parent, false);
    // Attaching happens before the child lookups, so if one fails, the root is already in parent
    // when the exception is thrown.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageOps image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new InflateItemHomeBinding((RelativeLayout) rootView, layout, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
