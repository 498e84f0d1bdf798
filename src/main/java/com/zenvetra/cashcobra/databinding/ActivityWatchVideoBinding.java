/*
 * Binds the watch-video screen's layout to typed fields: points, timer, task and note views, a
 * RecyclerView (rvVideos) and the nested top-ads binding. inflate creates the layout with no
 * parent, reuses the root as layoutMain, and finds ten children by ID in field order. A missing
 * child ends the search and raises an exception carrying its resource name, so a returned binding
 * always has all fields set.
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
import com.zenvetra.cashcobra.R;

public final class ActivityWatchVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, since inflate passes the cast root for both; changes made through
   * either reference affect the one root layout.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutPoints;

  @NonNull
  public final OutfitBold tvPoints;

  /**
   * A nested binding rather than a view; it wraps the view found under R.id.layoutTopAds.
   */
  @NonNull
  public final TopBannerAdsBinding layoutTopAds;

  @NonNull
  public final OutfitBold tvTimer;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final LinearLayout layoutTask;

  @NonNull
  public final OutfitMedium tvTaskNote;

  @NonNull
  public final OutfitBold btnTask;

  @NonNull
  public final WebView webNote;

  public ActivityWatchVideoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutMain, @NonNull ImageView ivBack, @NonNull LinearLayout layoutPoints, @NonNull OutfitBold tvPoints, @NonNull TopBannerAdsBinding layoutTopAds, @NonNull OutfitBold tvTimer, @NonNull RecyclerView rvVideos, @NonNull LinearLayout layoutTask, @NonNull OutfitMedium tvTaskNote, @NonNull OutfitBold btnTask, @NonNull WebView webNote) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.ivBack = ivBack;
    this.layoutPoints = layoutPoints;
    this.tvPoints = tvPoints;
    this.layoutTopAds = layoutTopAds;
    this.tvTimer = tvTimer;
    this.rvVideos = rvVideos;
    this.layoutTask = layoutTask;
    this.tvTaskNote = tvTaskNote;
    this.btnTask = btnTask;
    this.webNote = webNote;
  }

  /**
   * Returns RelativeLayout instead of View, so the root's layout type is available without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_watch_video, null, false);
    int id;
    // Every lookup stores its ID in id before searching, so a break jumps past the return with id
    // naming the missing view.
    missingId: {
      // Unchecked cast of the inflated root; a root of any other type throws ClassCastException
      // before any child lookup.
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

      id = R.id.layoutTopAds;
      View layoutTopAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAds == null) {
        break missingId;
      }
      // Called only once the view is known to be non-null; the search then continues with tvTimer.
      TopBannerAdsBinding binding_layoutTopAds = TopBannerAdsBinding.bind(layoutTopAds);

      id = R.id.tvTimer;
      OutfitBold tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.rvVideos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.layoutTask;
      LinearLayout layoutTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutTask == null) {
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

      return new ActivityWatchVideoBinding((RelativeLayout) rootView, layoutMain, ivBack, layoutPoints, tvPoints, binding_layoutTopAds, tvTimer, rvVideos, layoutTask, tvTaskNote, btnTask, webNote);
    }
    // Converts the numeric ID left in id into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
