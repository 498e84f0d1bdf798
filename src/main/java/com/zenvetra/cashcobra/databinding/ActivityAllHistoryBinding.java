/*
 * Binds the layout of the history screen to typed fields. The inflate method builds the tree from
 * R.layout.activity_all_history and looks up eight required children under the root. If any one is
 * absent, it stops at that child and throws, naming it. Otherwise it constructs the binding, so
 * callers either get every view or none. The banner include is wrapped in its own
 * TopBannerAdsBinding, so its inner views are reached through that object rather than through this
 * root.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;
import com.zenvetra.cashcobra.R;

public final class ActivityAllHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final OutfitSemiBold tvTitle;

  @NonNull
  public final OutfitBold tvPoints;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TopBannerAdsBinding layoutTopAds;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final WebView webHomeNote;

  /**
   * Plain field assignment with no checks, so only inflate enforces that every view exists.
   */
  public ActivityAllHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull OutfitSemiBold tvTitle, @NonNull OutfitBold tvPoints,
      @NonNull NestedScrollView nestedScrollView, @NonNull TopBannerAdsBinding layoutTopAds,
      @NonNull RecyclerView rvHistory, @NonNull ImageView ivNoData, @NonNull WebView webHomeNote) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvPoints = tvPoints;
    this.nestedScrollView = nestedScrollView;
    this.layoutTopAds = layoutTopAds;
    this.rvHistory = rvHistory;
    this.ivNoData = ivNoData;
    this.webHomeNote = webHomeNote;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and its XML layout parameters unapplied
    // until the caller attaches getRoot() somewhere.
    View rootView = inflater.inflate(R.layout.activity_all_history, null, false);
    int id;
    // Each break leaves id set to the view that failed, which the code after the block relies on
    // to build its message.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OutfitSemiBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      OutfitBold tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The banner is found before rvHistory, so if both are missing, the banner is the one
      // reported; the lookup order decides which id appears in the error.
      id = R.id.layoutTopAds;
      View layoutTopAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAds == null) {
        break missingId;
      }
      TopBannerAdsBinding binding_layoutTopAds = TopBannerAdsBinding.bind(layoutTopAds);

      id = R.id.rvHistory;
      // A view with this id but of a different class fails with a ClassCastException here, since
      // the generic lookup casts to the declared type.
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.webHomeNote;
      WebView webHomeNote = ViewBindings.findChildViewById(rootView, id);
      if (webHomeNote == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast assumes the layout's top
      // element is a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityAllHistoryBinding((RelativeLayout) rootView, ivBack, tvTitle, tvPoints,
          nestedScrollView, binding_layoutTopAds, rvHistory, ivNoData, webHomeNote);
    }
    // getResourceName yields the package-qualified id name, so the exception says which view was
    // missing, not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
