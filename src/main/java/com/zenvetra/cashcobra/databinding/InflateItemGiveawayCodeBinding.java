/*
 * Holds typed references for a layout rooted in a LinearLayout: an inner LinearLayout and
 * RelativeLayout, an ImageOps view, and promo-code, description and title text views. There is no
 * inflate or bind method, so the caller must locate each view and pass it to the constructor. The
 * annotations mark the views non-null, but nothing checks that.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;
import com.zenvetra.cashcobra.Utils.ImageOps;

public final class InflateItemGiveawayCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RelativeLayout codeLayout;

  @NonNull
  public final ImageOps imageView;

  @NonNull
  public final OutfitBold promoCodeText;

  @NonNull
  public final OutfitMedium descriptionText;

  @NonNull
  public final OutfitSemiBold titleText;

  public InflateItemGiveawayCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull RelativeLayout codeLayout,
      @NonNull ImageOps imageView, @NonNull OutfitBold promoCodeText,
      @NonNull OutfitMedium descriptionText, @NonNull OutfitSemiBold titleText) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.codeLayout = codeLayout;
    this.imageView = imageView;
    this.promoCodeText = promoCodeText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  /**
   * Declared as View even though rootView is a LinearLayout, so callers that want the layout type
   * read the field instead.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
