/*
 * Binds the giveaway screen's layout, R.layout.activity_giveaway, to typed fields. inflate builds
 * the tree and uses the root itself as layoutMain. It then resolves thirteen required children
 * beneath it in a fixed order, stopping at the first absent one with a NullPointerException that
 * names it. With all thirteen found, it passes them to the constructor, whose final fields the
 * screen reads for the object's whole life. The top ad banner is held as a nested
 * TopBannerAdsBinding rather than a plain View.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;
import com.zenvetra.cashcobra.R;

public final class ActivityGiveawayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Points to the same RelativeLayout as rootView; inflate casts the root rather than looking this
   * view up.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutPoints;

  @NonNull
  public final OutfitBold tvPoints;

  @NonNull
  public final ImageView ivHistory;

  /**
   * A nested binding; the banner's own child views are reached through this object rather than
   * through this root.
   */
  @NonNull
  public final TopBannerAdsBinding layoutTopAds;

  @NonNull
  public final EditText etGiveawayCode;

  @NonNull
  public final OutfitBold btnClaimNow;

  @NonNull
  public final OutfitMedium btnTutorial;

  @NonNull
  public final RecyclerView rvSocialMedia;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final LinearLayout layoutGiveawayCodes;

  @NonNull
  public final RecyclerView rvGiveawayCodes;

  @NonNull
  public final WebView webNote;

  /**
   * Performs plain assignment with no null checks, so only inflate guarantees the annotated fields
   * are filled.
   */
  public ActivityGiveawayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutMain, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutPoints, @NonNull OutfitBold tvPoints,
      @NonNull ImageView ivHistory, @NonNull TopBannerAdsBinding layoutTopAds,
      @NonNull EditText etGiveawayCode, @NonNull OutfitBold btnClaimNow,
      @NonNull OutfitMedium btnTutorial, @NonNull RecyclerView rvSocialMedia,
      @NonNull ImageView imgNoData, @NonNull LinearLayout layoutGiveawayCodes,
      @NonNull RecyclerView rvGiveawayCodes, @NonNull WebView webNote) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.ivBack = ivBack;
    this.layoutPoints = layoutPoints;
    this.tvPoints = tvPoints;
    this.ivHistory = ivHistory;
    this.layoutTopAds = layoutTopAds;
    this.etGiveawayCode = etGiveawayCode;
    this.btnClaimNow = btnClaimNow;
    this.btnTutorial = btnTutorial;
    this.rvSocialMedia = rvSocialMedia;
    this.imgNoData = imgNoData;
    this.layoutGiveawayCodes = layoutGiveawayCodes;
    this.rvGiveawayCodes = rvGiveawayCodes;
    this.webNote = webNote;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveawayBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left unattached, so its layout parameters from XML
    // are not applied to any container until the caller places getRoot().
    View rootView = inflater.inflate(R.layout.activity_giveaway, null, false);
    int id;
    // A break from any step lands after this block with id holding the view that failed, so the
    // throw below can name it.
    missingId: {
      // The child lookups search only under the root, so the root's own view is obtained by
      // casting. A root of another class throws ClassCastException here, before any lookup.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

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

      id = R.id.layoutTopAds;
      View layoutTopAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAds == null) {
        break missingId;
      }
      TopBannerAdsBinding binding_layoutTopAds = TopBannerAdsBinding.bind(layoutTopAds);

      id = R.id.etGiveawayCode;
      // A view with this id that is not an EditText fails with ClassCastException at this
      // assignment, since the lookup's generic result is cast to the declared type.
      EditText etGiveawayCode = ViewBindings.findChildViewById(rootView, id);
      if (etGiveawayCode == null) {
        break missingId;
      }

      id = R.id.btnClaimNow;
      OutfitBold btnClaimNow = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimNow == null) {
        break missingId;
      }

      id = R.id.btnTutorial;
      OutfitMedium btnTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }

      id = R.id.rvSocialMedia;
      RecyclerView rvSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialMedia == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.layoutGiveawayCodes;
      LinearLayout layoutGiveawayCodes = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiveawayCodes == null) {
        break missingId;
      }

      id = R.id.rvGiveawayCodes;
      // If both RecyclerViews are missing, rvSocialMedia is reported, not this one, because the
      // first failed lookup ends the block.
      RecyclerView rvGiveawayCodes = ViewBindings.findChildViewById(rootView, id);
      if (rvGiveawayCodes == null) {
        break missingId;
      }

      id = R.id.webNote;
      WebView webNote = ViewBindings.findChildViewById(rootView, id);
      if (webNote == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; rootView and layoutMain are passed as the
      // same object.
      return new ActivityGiveawayBinding((RelativeLayout) rootView, layoutMain, ivBack,
          layoutPoints, tvPoints, ivHistory, binding_layoutTopAds, etGiveawayCode, btnClaimNow,
          btnTutorial, rvSocialMedia, imgNoData, layoutGiveawayCodes, rvGiveawayCodes, webNote);
    }
    // Converts the int id into its package-qualified resource name, so the exception says which
    // view was missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
