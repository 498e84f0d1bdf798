/*
 * Gives typed access to the daily login screen built from R.layout.activity_login_daily. inflate
 * builds the tree, takes its root as layoutMain, and resolves twelve required children beneath it.
 * The first child missing from the layout ends the process with a NullPointerException naming that
 * id. If all twelve are found, they go to the constructor, so a binding obtained through inflate
 * has every field set. The ad banner is wrapped as a TopBannerAdsBinding, keeping its inner views
 * behind that object.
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

public final class ActivityLoginDailyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same object as rootView, because inflate casts the root instead of searching for it among
   * the children.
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
   * Not a View but a nested binding, through which the banner's child views are reached.
   */
  @NonNull
  public final TopBannerAdsBinding layoutTopAds;

  @NonNull
  public final OutfitSemiBold tvStreakTitle;

  @NonNull
  public final OutfitMedium tvStreak;

  @NonNull
  public final RecyclerView rvDailyLogin;

  @NonNull
  public final LinearLayout layoutTask;

  @NonNull
  public final OutfitMedium tvTaskRemarks;

  @NonNull
  public final OutfitBold btnTask;

  @NonNull
  public final WebView webNote;

  public ActivityLoginDailyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutMain, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutPoints, @NonNull OutfitBold tvPoints,
      @NonNull ImageView ivHistory, @NonNull TopBannerAdsBinding layoutTopAds,
      @NonNull OutfitSemiBold tvStreakTitle, @NonNull OutfitMedium tvStreak,
      @NonNull RecyclerView rvDailyLogin, @NonNull LinearLayout layoutTask,
      @NonNull OutfitMedium tvTaskRemarks, @NonNull OutfitBold btnTask, @NonNull WebView webNote) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.ivBack = ivBack;
    this.layoutPoints = layoutPoints;
    this.tvPoints = tvPoints;
    this.ivHistory = ivHistory;
    this.layoutTopAds = layoutTopAds;
    this.tvStreakTitle = tvStreakTitle;
    this.tvStreak = tvStreak;
    this.rvDailyLogin = rvDailyLogin;
    this.layoutTask = layoutTask;
    this.tvTaskRemarks = tvTaskRemarks;
    this.btnTask = btnTask;
    this.webNote = webNote;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree is returned detached and the root's XML
    // layout parameters are not applied; attaching getRoot() is left to the caller.
    View rootView = inflater.inflate(R.layout.activity_login_daily, null, false);
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched,
    // which the throw after the block depends on.
    missingId: {
      // findChildViewById looks only beneath the root, so the root itself is cast. A root of
      // another class fails here with ClassCastException, before any child is checked.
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
      // The banner view is wrapped right after it is found; if it is missing, inflation stops
      // before the streak and task views are looked up.
      TopBannerAdsBinding binding_layoutTopAds = TopBannerAdsBinding.bind(layoutTopAds);

      id = R.id.tvStreakTitle;
      OutfitSemiBold tvStreakTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakTitle == null) {
        break missingId;
      }

      id = R.id.tvStreak;
      OutfitMedium tvStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvStreak == null) {
        break missingId;
      }

      id = R.id.rvDailyLogin;
      // The lookup casts to RecyclerView, so a view with this id of another class throws
      // ClassCastException rather than reaching the null check.
      RecyclerView rvDailyLogin = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyLogin == null) {
        break missingId;
      }

      id = R.id.layoutTask;
      LinearLayout layoutTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutTask == null) {
        break missingId;
      }

      id = R.id.tvTaskRemarks;
      OutfitMedium tvTaskRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRemarks == null) {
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

      // Runs only once all twelve lookups succeed; rootView and layoutMain go in as the same
      // object.
      return new ActivityLoginDailyBinding((RelativeLayout) rootView, layoutMain, ivBack,
          layoutPoints, tvPoints, ivHistory, binding_layoutTopAds, tvStreakTitle, tvStreak,
          rvDailyLogin, layoutTask, tvTaskRemarks, btnTask, webNote);
    }
    // getResourceName yields the full name of the id that broke the block. For example, a missing
    // tvStreak produces a message ending in id/tvStreak.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
