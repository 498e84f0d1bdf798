/*
 * Holds typed references to every view of the daily spin layout, R.layout.activity_daily_spin.
 * inflate builds the tree, takes the root itself as layoutMain, and then resolves nineteen
 * required children under it in a fixed order. The first child it cannot find aborts with a
 * NullPointerException naming that id. Only a complete set reaches the constructor, so a binding
 * from inflate has no null fields. The ad banner is wrapped in its own TopBannerAdsBinding, and
 * the wheel comes from the rubikstudio LuckyWheelView library.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;
import com.zenvetra.cashcobra.R;
import rubikstudio.library.LuckyWheelView;

public final class ActivityDailySpinBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because inflate casts the root instead of searching for
   * it.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LottieAnimationView parentLottie;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutPoints;

  @NonNull
  public final OutfitBold tvPoints;

  @NonNull
  public final ImageView ivHistory;

  /**
   * A nested binding, not a View; the banner's own children are reached through it.
   */
  @NonNull
  public final TopBannerAdsBinding layoutTopAds;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutLimit;

  @NonNull
  public final OutfitSemiBold tvDailyLimit;

  @NonNull
  public final LinearLayout layoutRemainSpin;

  @NonNull
  public final OutfitSemiBold tvRemainSpin;

  @NonNull
  public final LuckyWheelView luckyWheel;

  @NonNull
  public final LottieAnimationView ivSpin;

  @NonNull
  public final OutfitBold btnSpin;

  @NonNull
  public final OutfitBold tvSpinTimer;

  @NonNull
  public final LinearLayout layoutCompleteTask;

  @NonNull
  public final OutfitMedium tvTaskNote;

  @NonNull
  public final OutfitBold btnTask;

  @NonNull
  public final WebView webNote;

  /**
   * Takes twenty-one views and assigns them with no checks, so the non-null guarantee depends on
   * construction through inflate.
   */
  public ActivityDailySpinBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutMain, @NonNull LottieAnimationView parentLottie,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutPoints, @NonNull OutfitBold tvPoints,
      @NonNull ImageView ivHistory, @NonNull TopBannerAdsBinding layoutTopAds,
      @NonNull LinearLayout layoutData, @NonNull LinearLayout layoutLimit,
      @NonNull OutfitSemiBold tvDailyLimit, @NonNull LinearLayout layoutRemainSpin,
      @NonNull OutfitSemiBold tvRemainSpin, @NonNull LuckyWheelView luckyWheel,
      @NonNull LottieAnimationView ivSpin, @NonNull OutfitBold btnSpin,
      @NonNull OutfitBold tvSpinTimer, @NonNull LinearLayout layoutCompleteTask,
      @NonNull OutfitMedium tvTaskNote, @NonNull OutfitBold btnTask, @NonNull WebView webNote) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.parentLottie = parentLottie;
    this.ivBack = ivBack;
    this.layoutPoints = layoutPoints;
    this.tvPoints = tvPoints;
    this.ivHistory = ivHistory;
    this.layoutTopAds = layoutTopAds;
    this.layoutData = layoutData;
    this.layoutLimit = layoutLimit;
    this.tvDailyLimit = tvDailyLimit;
    this.layoutRemainSpin = layoutRemainSpin;
    this.tvRemainSpin = tvRemainSpin;
    this.luckyWheel = luckyWheel;
    this.ivSpin = ivSpin;
    this.btnSpin = btnSpin;
    this.tvSpinTimer = tvSpinTimer;
    this.layoutCompleteTask = layoutCompleteTask;
    this.tvTaskNote = tvTaskNote;
    this.btnTask = btnTask;
    this.webNote = webNote;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailySpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false for attachToRoot leaves the tree detached and the root's XML
    // layout parameters unresolved; the caller attaches getRoot() itself.
    View rootView = inflater.inflate(R.layout.activity_daily_spin, null, false);
    int id;
    // Every failed lookup breaks out of this block with id still set to the missing view's id,
    // which the code after the block turns into the error message.
    missingId: {
      // findChildViewById searches only beneath the root, so the root's own view cannot be found
      // that way and is cast directly. Because this cast runs before any lookup, a root that is
      // not a RelativeLayout throws ClassCastException instead of the missing-view exception.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.parentLottie;
      // The generic lookup casts to the declared type, so a view with this id but of another class
      // fails with ClassCastException on this line rather than at the null check.
      LottieAnimationView parentLottie = ViewBindings.findChildViewById(rootView, id);
      if (parentLottie == null) {
        break missingId;
      }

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
      // Wrapping happens immediately after the banner view is found, before layoutData is looked
      // up; a missing banner therefore stops inflation before any of the later spin views are
      // checked.
      TopBannerAdsBinding binding_layoutTopAds = TopBannerAdsBinding.bind(layoutTopAds);

      id = R.id.layoutData;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutLimit;
      LinearLayout layoutLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutLimit == null) {
        break missingId;
      }

      id = R.id.tvDailyLimit;
      OutfitSemiBold tvDailyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyLimit == null) {
        break missingId;
      }

      id = R.id.layoutRemainSpin;
      LinearLayout layoutRemainSpin = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemainSpin == null) {
        break missingId;
      }

      id = R.id.tvRemainSpin;
      OutfitSemiBold tvRemainSpin = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainSpin == null) {
        break missingId;
      }

      id = R.id.luckyWheel;
      // LuckyWheelView must be the class of the view with this id, or the assignment fails with a
      // cast error.
      LuckyWheelView luckyWheel = ViewBindings.findChildViewById(rootView, id);
      if (luckyWheel == null) {
        break missingId;
      }

      id = R.id.ivSpin;
      LottieAnimationView ivSpin = ViewBindings.findChildViewById(rootView, id);
      if (ivSpin == null) {
        break missingId;
      }

      id = R.id.btnSpin;
      OutfitBold btnSpin = ViewBindings.findChildViewById(rootView, id);
      if (btnSpin == null) {
        break missingId;
      }

      id = R.id.tvSpinTimer;
      OutfitBold tvSpinTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinTimer == null) {
        break missingId;
      }

      id = R.id.layoutCompleteTask;
      LinearLayout layoutCompleteTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompleteTask == null) {
        break missingId;
      }

      id = R.id.tvTaskNote;
      OutfitMedium tvTaskNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNote == null) {
        break missingId;
      }

      id = R.id.btnTask;
      OutfitBold btnTask = ViewBindings.findChildViewById(rootView, id);
      if (btnTask == null) {
        break missingId;
      }

      id = R.id.webNote;
      WebView webNote = ViewBindings.findChildViewById(rootView, id);
      if (webNote == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. rootView and layoutMain are passed as the
      // same object, making twenty-one constructor arguments in all.
      return new ActivityDailySpinBinding((RelativeLayout) rootView, layoutMain, parentLottie,
          ivBack, layoutPoints, tvPoints, ivHistory, binding_layoutTopAds, layoutData, layoutLimit,
          tvDailyLimit, layoutRemainSpin, tvRemainSpin, luckyWheel, ivSpin, btnSpin, tvSpinTimer,
          layoutCompleteTask, tvTaskNote, btnTask, webNote);
    }
    // getResourceName gives the package-qualified name of whichever id broke the block. For
    // example, a missing tvSpinTimer yields a message ending in id/tvSpinTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
