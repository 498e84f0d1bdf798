/*
 * Gives typed access to the withdraw-types list screen: back and history images, title and points
 * text, a RecyclerView, an image named ivNoData, a WebView and the nested top-ads binding. inflate
 * builds the layout without a parent and looks up eight children by ID in order. It returns the
 * binding only if all eight are present; otherwise it throws, naming the first missing ID.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;
import com.zenvetra.cashcobra.R;

public final class ActivityTypeListWithdrawBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final OutfitSemiBold textTitle;

  @NonNull
  public final OutfitBold tvPoints;

  @NonNull
  public final ImageView ivHistory;

  /**
   * Nested binding built from the view with ID layoutTopAds, so that layout's own child views are
   * reached through it.
   */
  @NonNull
  public final TopBannerAdsBinding layoutTopAds;

  @NonNull
  public final RecyclerView rvWithdrawTypes;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final WebView webNote;

  public ActivityTypeListWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull OutfitSemiBold textTitle, @NonNull OutfitBold tvPoints,
      @NonNull ImageView ivHistory, @NonNull TopBannerAdsBinding layoutTopAds,
      @NonNull RecyclerView rvWithdrawTypes, @NonNull ImageView ivNoData,
      @NonNull WebView webNote) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.textTitle = textTitle;
    this.tvPoints = tvPoints;
    this.ivHistory = ivHistory;
    this.layoutTopAds = layoutTopAds;
    this.rvWithdrawTypes = rvWithdrawTypes;
    this.ivNoData = ivNoData;
    this.webNote = webNote;
  }

  /**
   * Declared to return View, unlike the RelativeLayout field it returns, so callers that need the
   * layout type read rootView directly.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeListWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root stands alone until the caller places it.
    View rootView = inflater.inflate(R.layout.activity_type_list_withdraw, null, false);
    int id;
    // Breaking out of this block leaves id set to the lookup that failed, which the code after the
    // block turns into the exception message.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.textTitle;
      OutfitSemiBold textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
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

      id = R.id.layoutTopAds;
      View layoutTopAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAds == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind always receives a non-null view.
      TopBannerAdsBinding binding_layoutTopAds = TopBannerAdsBinding.bind(layoutTopAds);

      id = R.id.rvWithdrawTypes;
      RecyclerView rvWithdrawTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawTypes == null) {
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

      // The root is cast without a check, so a layout whose root is not a RelativeLayout fails
      // here with ClassCastException, after all lookups have passed.
      return new ActivityTypeListWithdrawBinding((RelativeLayout) rootView, ivBack, textTitle,
          tvPoints, ivHistory, binding_layoutTopAds, rvWithdrawTypes, ivNoData, webNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
