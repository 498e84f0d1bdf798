/*
 * Maps the profile layout to typed, final fields: a back arrow, a user info block, name and email
 * texts, and eight OutfitMedium entries such as wallet, support, terms, delete-account and logout.
 * inflate creates the layout detached and looks up the twelve children in a fixed order. It throws
 * with the resource name of the first id that comes back null. When all twelve are present it
 * returns a binding that wraps them and the RelativeLayout root, which getRoot returns.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;
import com.zenvetra.cashcobra.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final OutfitSemiBold tvName;

  @NonNull
  public final OutfitMedium tvEmail;

  /**
   * Each ll-prefixed field is typed OutfitMedium, and its lookup casts to that class, so the
   * layout must declare these ids with that view class.
   */
  @NonNull
  public final OutfitMedium llLogin;

  @NonNull
  public final OutfitMedium llWallet;

  @NonNull
  public final OutfitMedium llReferAndEarn;

  @NonNull
  public final OutfitMedium llSupport;

  @NonNull
  public final OutfitMedium llPrivacyPolicy;

  @NonNull
  public final OutfitMedium llTerms;

  @NonNull
  public final OutfitMedium llDeleteAccount;

  @NonNull
  public final OutfitMedium llLogout;

  /**
   * Nine consecutive parameters, tvEmail through llLogout, are all OutfitMedium, so an argument
   * placed in the wrong slot compiles and silently rebinds one entry to another. Keep the order
   * aligned with the fields.
   */
  public ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlUserInfo, @NonNull OutfitSemiBold tvName,
      @NonNull OutfitMedium tvEmail, @NonNull OutfitMedium llLogin, @NonNull OutfitMedium llWallet,
      @NonNull OutfitMedium llReferAndEarn, @NonNull OutfitMedium llSupport,
      @NonNull OutfitMedium llPrivacyPolicy, @NonNull OutfitMedium llTerms,
      @NonNull OutfitMedium llDeleteAccount, @NonNull OutfitMedium llLogout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlUserInfo = rlUserInfo;
    this.tvName = tvName;
    this.tvEmail = tvEmail;
    this.llLogin = llLogin;
    this.llWallet = llWallet;
    this.llReferAndEarn = llReferAndEarn;
    this.llSupport = llSupport;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llTerms = llTerms;
    this.llDeleteAccount = llDeleteAccount;
    this.llLogout = llLogout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the inflated root is returned unattached.
    View rootView = inflater.inflate(R.layout.activity_profile, null, false);
    int id;
    // id is assigned before each lookup so that a break carries the failing id out of the block.
    // Only the first missing view is reported, because later lookups are skipped.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlUserInfo;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      OutfitSemiBold tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      OutfitMedium tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // From here on every lookup is typed OutfitMedium; a view with a matching id but a different
      // class fails on the implicit cast, not via break.
      id = R.id.llLogin;
      OutfitMedium llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llWallet;
      OutfitMedium llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.llReferAndEarn;
      OutfitMedium llReferAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (llReferAndEarn == null) {
        break missingId;
      }

      id = R.id.llSupport;
      OutfitMedium llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      OutfitMedium llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llTerms;
      OutfitMedium llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.llDeleteAccount;
      OutfitMedium llDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAccount == null) {
        break missingId;
      }

      id = R.id.llLogout;
      OutfitMedium llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires a RelativeLayout root
      // element.
      return new ActivityProfileBinding((RelativeLayout) rootView, ivBack, rlUserInfo, tvName,
          tvEmail, llLogin, llWallet, llReferAndEarn, llSupport, llPrivacyPolicy, llTerms,
          llDeleteAccount, llLogout);
    }
    // For example, if llDeleteAccount is absent the message ends with id/llDeleteAccount. The
    // resolved name is used, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
