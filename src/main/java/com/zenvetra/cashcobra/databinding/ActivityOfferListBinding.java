/*
 * Binds the offer list layout to typed fields: a back arrow, a points badge, a history icon, a
 * NestedScrollView, a RecyclerView of offers, a no-data image and a WebView note. The included
 * top-ads section is stored as a TopBannerAdsBinding rather than as a view. inflate resolves the
 * nine ids in order and hands the found ads view to TopBannerAdsBinding.bind. It returns the
 * assembled binding, or throws on the first id that is missing. getRoot returns the RelativeLayout
 * root.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.R;

public final class ActivityOfferListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutPoints;

  @NonNull
  public final OutfitBold tvPoints;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds a nested binding for the included ads section; its own views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final TopBannerAdsBinding layoutTopAds;

  @NonNull
  public final RecyclerView rvOfferList;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final WebView webNote;

  /**
   * Two ImageView parameters, ivBack and ivHistory, share a type and then ivNoData follows later,
   * so a swap compiles silently; keep the order.
   */
  public ActivityOfferListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutPoints, @NonNull OutfitBold tvPoints,
      @NonNull ImageView ivHistory, @NonNull NestedScrollView nestedScrollView,
      @NonNull TopBannerAdsBinding layoutTopAds, @NonNull RecyclerView rvOfferList,
      @NonNull ImageView ivNoData, @NonNull WebView webNote) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutPoints = layoutPoints;
    this.tvPoints = tvPoints;
    this.ivHistory = ivHistory;
    this.nestedScrollView = nestedScrollView;
    this.layoutTopAds = layoutTopAds;
    this.rvOfferList = rvOfferList;
    this.ivNoData = ivNoData;
    this.webNote = webNote;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root is not attached to anything yet.
    View rootView = inflater.inflate(R.layout.activity_offer_list, null, false);
    int id;
    // Each branch records id before its lookup; breaking leaves id at the first absent view, and
    // the code after the block turns it into an exception.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.layoutTopAds;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested binding.
      View layoutTopAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAds == null) {
        break missingId;
      }
      // bind runs outside any null check of this block, so an exception thrown inside bind
      // propagates unchanged instead of producing this class's missing-view message.
      TopBannerAdsBinding binding_layoutTopAds = TopBannerAdsBinding.bind(layoutTopAds);

      id = R.id.rvOfferList;
      RecyclerView rvOfferList = ViewBindings.findChildViewById(rootView, id);
      if (rvOfferList == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.webNote;
      WebView webNote = ViewBindings.findChildViewById(rootView, id);
      if (webNote == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. It also needs the layout's root element to be a
      // RelativeLayout.
      return new ActivityOfferListBinding((RelativeLayout) rootView, ivBack, layoutPoints, tvPoints,
          ivHistory, nestedScrollView, binding_layoutTopAds, rvOfferList, ivNoData, webNote);
    }
    // For example, a missing rvOfferList gives a message ending in id/rvOfferList, the
    // package-qualified name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
