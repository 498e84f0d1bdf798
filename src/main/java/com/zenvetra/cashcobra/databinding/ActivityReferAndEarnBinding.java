/*
 * Binds the refer-and-earn layout to typed, final fields. These include a header with wallet
 * points and a history icon, a nested TopBannerAdsBinding for the ads section, and separate
 * logged-out and logged-in sections. The logged-in section holds a referral code, copy and share
 * controls, a history entry and a total income text. Below them sit a how-it-works list and a
 * WebView note. inflate resolves the seventeen ids in a fixed order and wraps the ads view through
 * TopBannerAdsBinding.bind. It then either returns the full binding or throws with the name of the
 * first id not found. getRoot returns the RelativeLayout root.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;
import com.zenvetra.cashcobra.R;

public final class ActivityReferAndEarnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutWallet;

  @NonNull
  public final OutfitBold tvPoints;

  @NonNull
  public final ImageView ivHistory;

  /**
   * Holds the nested binding of the included ads section, not a view; its inner views are read
   * through it.
   */
  @NonNull
  public final TopBannerAdsBinding layoutTopAds;

  /**
   * Both the logged-out and logged-in sections are required and held at once. This class does not
   * choose which one is shown.
   */
  @NonNull
  public final LinearLayout layoutLoggedOut;

  @NonNull
  public final OutfitBold btnSignUp;

  @NonNull
  public final LinearLayout layoutLoggedIn;

  @NonNull
  public final OutfitSemiBold tvReferPoints;

  @NonNull
  public final OutfitBold tvReferralCode;

  @NonNull
  public final LinearLayout layoutCopyCode;

  /**
   * Typed OutfitBold, and layoutHistory OutfitMedium; the lookups cast to these classes, so the
   * layout must declare them that way.
   */
  @NonNull
  public final OutfitBold layoutShare;

  @NonNull
  public final OutfitMedium layoutHistory;

  @NonNull
  public final OutfitBold tvTotalReferralIncome;

  @NonNull
  public final LinearLayout layoutHowItWorks;

  @NonNull
  public final RecyclerView rvHowItWorks;

  @NonNull
  public final WebView webNote;

  /**
   * Takes eighteen arguments, with several repeated types: five OutfitBold, six LinearLayout and
   * two ImageView. A misordered call can compile while binding the wrong views, so match this
   * order exactly.
   */
  public ActivityReferAndEarnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutWallet, @NonNull OutfitBold tvPoints,
      @NonNull ImageView ivHistory, @NonNull TopBannerAdsBinding layoutTopAds,
      @NonNull LinearLayout layoutLoggedOut, @NonNull OutfitBold btnSignUp,
      @NonNull LinearLayout layoutLoggedIn, @NonNull OutfitSemiBold tvReferPoints,
      @NonNull OutfitBold tvReferralCode, @NonNull LinearLayout layoutCopyCode,
      @NonNull OutfitBold layoutShare, @NonNull OutfitMedium layoutHistory,
      @NonNull OutfitBold tvTotalReferralIncome, @NonNull LinearLayout layoutHowItWorks,
      @NonNull RecyclerView rvHowItWorks, @NonNull WebView webNote) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutWallet = layoutWallet;
    this.tvPoints = tvPoints;
    this.ivHistory = ivHistory;
    this.layoutTopAds = layoutTopAds;
    this.layoutLoggedOut = layoutLoggedOut;
    this.btnSignUp = btnSignUp;
    this.layoutLoggedIn = layoutLoggedIn;
    this.tvReferPoints = tvReferPoints;
    this.tvReferralCode = tvReferralCode;
    this.layoutCopyCode = layoutCopyCode;
    this.layoutShare = layoutShare;
    this.layoutHistory = layoutHistory;
    this.tvTotalReferralIncome = tvTotalReferralIncome;
    this.layoutHowItWorks = layoutHowItWorks;
    this.rvHowItWorks = rvHowItWorks;
    this.webNote = webNote;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the root stays unattached until the
    // caller places it.
    View rootView = inflater.inflate(R.layout.activity_refer_and_earn, null, false);
    int id;
    // Each step stores id before the lookup, so a break leaves it pointing at the absent view.
    // Later lookups are skipped, so only the first missing id is reported.
    missingId: {
      id = R.id.ivBack;
      // The generic lookup casts to the variable's type. A view with this id but a different class
      // throws ClassCastException instead of taking the break.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutWallet;
      LinearLayout layoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallet == null) {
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
      // Fetched as a plain View because only its presence matters here; the nested binding
      // resolves its children.
      View layoutTopAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAds == null) {
        break missingId;
      }
      // bind runs outside the null checks, so a failure inside it surfaces as bind's own
      // exception, not as this method's missing-view message.
      TopBannerAdsBinding binding_layoutTopAds = TopBannerAdsBinding.bind(layoutTopAds);

      id = R.id.layoutLoggedOut;
      LinearLayout layoutLoggedOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoggedOut == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      OutfitBold btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.layoutLoggedIn;
      LinearLayout layoutLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoggedIn == null) {
        break missingId;
      }

      id = R.id.tvReferPoints;
      OutfitSemiBold tvReferPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvReferPoints == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      OutfitBold tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.layoutCopyCode;
      LinearLayout layoutCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopyCode == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      OutfitBold layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layoutHistory;
      OutfitMedium layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.tvTotalReferralIncome;
      OutfitBold tvTotalReferralIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReferralIncome == null) {
        break missingId;
      }

      id = R.id.layoutHowItWorks;
      LinearLayout layoutHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowItWorks == null) {
        break missingId;
      }

      id = R.id.rvHowItWorks;
      RecyclerView rvHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (rvHowItWorks == null) {
        break missingId;
      }

      id = R.id.webNote;
      WebView webNote = ViewBindings.findChildViewById(rootView, id);
      if (webNote == null) {
        break missingId;
      }

      // Reached only once all seventeen lookups are non-null. The root element must be a
      // RelativeLayout or this cast throws.
      return new ActivityReferAndEarnBinding((RelativeLayout) rootView, ivBack, layoutWallet,
          tvPoints, ivHistory, binding_layoutTopAds, layoutLoggedOut, btnSignUp, layoutLoggedIn,
          tvReferPoints, tvReferralCode, layoutCopyCode, layoutShare, layoutHistory,
          tvTotalReferralIncome, layoutHowItWorks, rvHowItWorks, webNote);
    }
    // For example, a missing rvHowItWorks leaves id at R.id.rvHowItWorks, and the thrown message
    // ends with id/rvHowItWorks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
