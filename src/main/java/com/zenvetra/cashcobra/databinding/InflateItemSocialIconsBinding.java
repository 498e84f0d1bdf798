/*
 * Pairs a LinearLayout root with one ImageOps icon. Only the constructor is offered, so a caller
 * must locate both views and pass them in.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenvetra.cashcobra.Utils.ImageOps;

public final class InflateItemSocialIconsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageOps icon;

  public InflateItemSocialIconsBinding(@NonNull LinearLayout rootView, @NonNull ImageOps icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
