/*
 * Binds the tap-color game screen's layout to typed fields, so calling code can reach its views
 * without repeated lookups. inflate creates the layout detached from any parent and uses the root
 * as both rootView and layoutMain. It then finds fifteen child views by ID in a fixed order,
 * wrapping the layoutTopAds view in its own TopBannerAdsBinding. The first lookup that returns
 * null stops the sequence and raises an exception naming that ID; a binding is returned only when
 * all fifteen succeed.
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

import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;
import com.zenvetra.cashcobra.R;

public final class ActivityTapColorGameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because inflate passes the cast root for both.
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
   * A nested binding, not a view; its root is the view found under R.id.layoutTopAds.
   */
  @NonNull
  public final TopBannerAdsBinding layoutTopAds;

  @NonNull
  public final OutfitMedium tvInfo;

  @NonNull
  public final OutfitBold tvTimer;

  @NonNull
  public final LinearLayout layoutGame;

  @NonNull
  public final OutfitBold tvScore;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTarget;

  @NonNull
  public final LinearLayout layoutColors;

  @NonNull
  public final OutfitBold btnStart;

  @NonNull
  public final LinearLayout layoutTask;

  @NonNull
  public final OutfitMedium tvTaskNote;

  @NonNull
  public final OutfitBold btnTask;

  @NonNull
  public final WebView webNote;

  public ActivityTapColorGameBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutMain, @NonNull ImageView ivBack, @NonNull LinearLayout layoutPoints, @NonNull OutfitBold tvPoints, @NonNull TopBannerAdsBinding layoutTopAds, @NonNull OutfitMedium tvInfo, @NonNull OutfitBold tvTimer, @NonNull LinearLayout layoutGame, @NonNull OutfitBold tvScore, @NonNull View viewTarget, @NonNull LinearLayout layoutColors, @NonNull OutfitBold btnStart, @NonNull LinearLayout layoutTask, @NonNull OutfitMedium tvTaskNote, @NonNull OutfitBold btnTask, @NonNull WebView webNote) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.ivBack = ivBack;
    this.layoutPoints = layoutPoints;
    this.tvPoints = tvPoints;
    this.layoutTopAds = layoutTopAds;
    this.tvInfo = tvInfo;
    this.tvTimer = tvTimer;
    this.layoutGame = layoutGame;
    this.tvScore = tvScore;
    this.viewTarget = viewTarget;
    this.layoutColors = layoutColors;
    this.btnStart = btnStart;
    this.layoutTask = layoutTask;
    this.tvTaskNote = tvTaskNote;
    this.btnTask = btnTask;
    this.webNote = webNote;
  }

  /**
   * Returns the RelativeLayout type rather than View, so callers get the root's layout type
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTapColorGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and attach set to false, so the root is not attached anywhere
    // and gets no container layout params until the caller adds it somewhere.
    View rootView = inflater.inflate(R.layout.activity_tap_color_game, null, false);
    int id;
    // Each lookup first stores its resource ID in id. A break out of this block therefore leaves
    // id on the view that was missing, and later views are not searched.
    missingId: {
      // This unchecked cast throws ClassCastException if the layout's root is not a
      // RelativeLayout, before any child lookup runs.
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
      // Found as a plain View and handed to TopBannerAdsBinding.bind only after the null check,
      // which builds the nested binding from it.
      View layoutTopAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAds == null) {
        break missingId;
      }
      TopBannerAdsBinding binding_layoutTopAds = TopBannerAdsBinding.bind(layoutTopAds);

      id = R.id.tvInfo;
      OutfitMedium tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      OutfitBold tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.layoutGame;
      LinearLayout layoutGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutGame == null) {
        break missingId;
      }

      id = R.id.tvScore;
      OutfitBold tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.viewTarget;
      View viewTarget = ViewBindings.findChildViewById(rootView, id);
      if (viewTarget == null) {
        break missingId;
      }

      id = R.id.layoutColors;
      LinearLayout layoutColors = ViewBindings.findChildViewById(rootView, id);
      if (layoutColors == null) {
        break missingId;
      }

      id = R.id.btnStart;
      OutfitBold btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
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

      // Reached only when every lookup above returned a view, so every field of the result is
      // non-null, as the @NonNull annotations state.
      return new ActivityTapColorGameBinding((RelativeLayout) rootView, layoutMain, ivBack, layoutPoints, tvPoints, binding_layoutTopAds, tvInfo, tvTimer, layoutGame, tvScore, viewTarget, layoutColors, btnStart, layoutTask, tvTaskNote, btnTask, webNote);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
