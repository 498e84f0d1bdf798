/*
 * Binds the scanning screen's layout, R.layout.activity_app_scan, to typed view fields. inflate
 * builds the tree, then resolves seven required children under the root in a fixed order. The
 * first one it cannot find ends the process with a NullPointerException naming that id. When all
 * seven are found, they go to the constructor, and the fields stay fixed for the object's life.
 * getRoot returns the inflated RelativeLayout for the caller to display.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;
import com.zenvetra.cashcobra.R;

public final class ActivityAppScanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final FrameLayout flScanner;

  @NonNull
  public final ImageView ivScanProvider;

  @NonNull
  public final LinearLayout llFlash;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final OutfitMedium llGallery;

  /**
   * Assigns fields without validation, so a binding built directly rather than through inflate can
   * hold nulls despite the annotations.
   */
  public ActivityAppScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHistory, @NonNull FrameLayout flScanner,
      @NonNull ImageView ivScanProvider, @NonNull LinearLayout llFlash, @NonNull ImageView ivFlash,
      @NonNull OutfitMedium llGallery) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHistory = ivHistory;
    this.flScanner = flScanner;
    this.ivScanProvider = ivScanProvider;
    this.llFlash = llFlash;
    this.ivFlash = ivFlash;
    this.llGallery = llGallery;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppScanBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and not attached, so the caller must add getRoot() to a
    // window or container before it is shown.
    View rootView = inflater.inflate(R.layout.activity_app_scan, null, false);
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // throw, with id still naming the failed lookup.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.flScanner;
      // The generic lookup casts to the declared type, so a view with this id of another class
      // throws ClassCastException instead of reaching the null check.
      FrameLayout flScanner = ViewBindings.findChildViewById(rootView, id);
      if (flScanner == null) {
        break missingId;
      }

      id = R.id.ivScanProvider;
      ImageView ivScanProvider = ViewBindings.findChildViewById(rootView, id);
      if (ivScanProvider == null) {
        break missingId;
      }

      id = R.id.llFlash;
      LinearLayout llFlash = ViewBindings.findChildViewById(rootView, id);
      if (llFlash == null) {
        break missingId;
      }

      id = R.id.ivFlash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.llGallery;
      OutfitMedium llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      // Runs only after all seven lookups return non-null; the cast on the root fails if the
      // layout's top element is not a RelativeLayout.
      return new ActivityAppScanBinding((RelativeLayout) rootView, ivBack, ivHistory, flScanner,
          ivScanProvider, llFlash, ivFlash, llGallery);
    }
    // Maps the int id to its package-qualified resource name, so the message names the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
