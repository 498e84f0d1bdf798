/*
 * Binds the offer details layout to typed, final fields: a back arrow, a points badge, an icon, a
 * title, task points, a banner, a description, a WebView note and two buttons. inflate creates the
 * layout without a parent and resolves eleven child views in declaration order. It stops at the
 * first missing id and throws with that id's resource name. When every view is found it wraps them
 * with the root in a new binding. getRoot returns that RelativeLayout root.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitRegular;
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;
import com.zenvetra.cashcobra.R;
import com.zenvetra.cashcobra.Utils.ImageOps;

public final class ActivityOfferDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutPoints;

  @NonNull
  public final OutfitBold tvPoints;

  @NonNull
  public final ImageOps ivIcon;

  @NonNull
  public final OutfitSemiBold tvTitle;

  @NonNull
  public final OutfitBold tvTaskPoints;

  @NonNull
  public final ImageOps ivBanner;

  @NonNull
  public final OutfitRegular tvDescription;

  @NonNull
  public final WebView webNote;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final AppCompatButton btnShare;

  /**
   * Several parameters share a type: the two OutfitBold texts, the two ImageOps views and the two
   * AppCompatButtons. Passing them in the wrong order still compiles but binds the wrong views, so
   * callers must keep this parameter order.
   */
  public ActivityOfferDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutPoints, @NonNull OutfitBold tvPoints, @NonNull ImageOps ivIcon,
      @NonNull OutfitSemiBold tvTitle, @NonNull OutfitBold tvTaskPoints, @NonNull ImageOps ivBanner,
      @NonNull OutfitRegular tvDescription, @NonNull WebView webNote,
      @NonNull AppCompatButton btnStart, @NonNull AppCompatButton btnShare) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutPoints = layoutPoints;
    this.tvPoints = tvPoints;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvTaskPoints = tvTaskPoints;
    this.ivBanner = ivBanner;
    this.tvDescription = tvDescription;
    this.webNote = webNote;
    this.btnStart = btnStart;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached because no parent is given and attachToRoot is false.
    View rootView = inflater.inflate(R.layout.activity_offer_details, null, false);
    int id;
    // The id variable is set before every lookup so that, after a break, it names the view that
    // was absent. Later lookups are skipped once one fails.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById is generic, so the result is cast to the declared variable type. If a
      // view with this id exists but is of another class, that cast throws ClassCastException
      // instead of breaking out of the block.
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

      id = R.id.ivIcon;
      ImageOps ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OutfitSemiBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTaskPoints;
      OutfitBold tvTaskPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPoints == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageOps ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OutfitRegular tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.webNote;
      WebView webNote = ViewBindings.findChildViewById(rootView, id);
      if (webNote == null) {
        break missingId;
      }

      id = R.id.btnStart;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root must be a RelativeLayout
      // for this cast to pass.
      return new ActivityOfferDetailsBinding((RelativeLayout) rootView, ivBack, layoutPoints,
          tvPoints, ivIcon, tvTitle, tvTaskPoints, ivBanner, tvDescription, webNote, btnStart,
          btnShare);
    }
    // For example, a missing btnShare leaves id at R.id.btnShare, and the exception text ends with
    // its resolved entry name, id/btnShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
