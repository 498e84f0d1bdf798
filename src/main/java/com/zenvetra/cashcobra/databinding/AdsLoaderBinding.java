/*
 * Inflates the ads_loader layout with no parent, checks that two views exist under its root, and
 * wraps the FrameLayout root and one OutfitSemiBold view in a final binding.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.R;
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;

public final class AdsLoaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This field is filled from the view with ID titleText, not from an ID matching the field name.
   * Search for titleText when editing the layout.
   */
  @NonNull
  public final OutfitSemiBold semiBoldText;

  public AdsLoaderBinding(@NonNull FrameLayout rootView, @NonNull OutfitSemiBold semiBoldText) {
    this.rootView = rootView;
    this.semiBoldText = semiBoldText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves attaching the root to the caller, through
    // getRoot.
    View rootView = inflater.inflate(R.layout.ads_loader, null, false);
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.titleText;
      OutfitSemiBold semiBoldText = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText == null) {
        break missingId;
      }

      id = R.id.webViewLoader;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a FrameLayout. Any other root type makes
      // this line throw ClassCastException.
      return new AdsLoaderBinding((FrameLayout) rootView, semiBoldText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
