/*
 * Binds an already-inflated payment-details view tree: bind searches the given root for twenty-two
 * child views by id and stores them with the root in one object. Ten of the views carry ScreenShot
 * in their names (layoutScreenShot plus nine inner views), and the other twelve include the close,
 * details and share views. The two groups hold different sets of fields. Lookups run in a fixed
 * sequence, and the first one that fails ends bind with a NullPointerException naming that id, so
 * a returned binding has every field filled.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;
import com.zenvetra.cashcobra.R;

/**
 * Payment details dialog. layoutScreenShot is an invisible copy of the details, laid out behind the card, that
 * is captured as the shared image.
 */
public final class InflatePaymentDetailDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The ScreenShot group mirrors the other group only in part. It has tvScreenShotMobileNumber,
   * which the other group lacks. tvRewardPoints, ivScanProvider, ivClose, layoutDetails and
   * layoutShare exist only in the other group. Code filling one group cannot simply loop over
   * matching fields of the other.
   */
  @NonNull
  public final LinearLayout layoutScreenShot;

  @NonNull
  public final ImageView ivScreenShotStatus;

  @NonNull
  public final OutfitSemiBold tvScreenShotPaymentStatus;

  @NonNull
  public final ImageView ivScreenShotUpiImage;

  @NonNull
  public final OutfitMedium tvScreenShotEmail;

  @NonNull
  public final OutfitMedium tvScreenShotPaymentSource;

  @NonNull
  public final OutfitMedium tvScreenShotTransactionId;

  @NonNull
  public final OutfitMedium tvScreenShotMobileNumber;

  @NonNull
  public final OutfitBold tvScreenShotAmount;

  @NonNull
  public final OutfitMedium tvScreenShotDate;

  /**
   * tvPaymentStatus starts the second group; its twelve fields run in the same order as their
   * lookups in bind and as the constructor's trailing parameters.
   */
  @NonNull
  public final OutfitSemiBold tvPaymentStatus;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final ImageView ivScanProvider;

  @NonNull
  public final ImageView ivUpiImage;

  @NonNull
  public final OutfitMedium tvEmail;

  @NonNull
  public final OutfitMedium tvPaymentSource;

  /**
   * The counterpart of tvScreenShotTransactionId is named tvTransactionIdSuccess, and bind looks
   * it up under R.id.tvTransactionIdSuccess.
   */
  @NonNull
  public final OutfitMedium tvTransactionIdSuccess;

  @NonNull
  public final OutfitMedium tvDate;

  @NonNull
  public final OutfitMedium tvRewardPoints;

  @NonNull
  public final OutfitBold tvAmount;

  @NonNull
  public final LinearLayout layoutShare;

  /**
   * Twenty-three parameters with long same-typed runs (ten OutfitMedium, five ImageView, three
   * LinearLayout) leave the compiler unable to catch a shifted argument. bind passes them in
   * declaration order, and any other caller must do the same.
   */
  public InflatePaymentDetailDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutScreenShot, @NonNull ImageView ivScreenShotStatus,
      @NonNull OutfitSemiBold tvScreenShotPaymentStatus, @NonNull ImageView ivScreenShotUpiImage,
      @NonNull OutfitMedium tvScreenShotEmail, @NonNull OutfitMedium tvScreenShotPaymentSource,
      @NonNull OutfitMedium tvScreenShotTransactionId,
      @NonNull OutfitMedium tvScreenShotMobileNumber, @NonNull OutfitBold tvScreenShotAmount,
      @NonNull OutfitMedium tvScreenShotDate, @NonNull OutfitSemiBold tvPaymentStatus,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutDetails,
      @NonNull ImageView ivScanProvider, @NonNull ImageView ivUpiImage,
      @NonNull OutfitMedium tvEmail, @NonNull OutfitMedium tvPaymentSource,
      @NonNull OutfitMedium tvTransactionIdSuccess, @NonNull OutfitMedium tvDate,
      @NonNull OutfitMedium tvRewardPoints, @NonNull OutfitBold tvAmount,
      @NonNull LinearLayout layoutShare) {
    this.rootView = rootView;
    this.layoutScreenShot = layoutScreenShot;
    this.ivScreenShotStatus = ivScreenShotStatus;
    this.tvScreenShotPaymentStatus = tvScreenShotPaymentStatus;
    this.ivScreenShotUpiImage = ivScreenShotUpiImage;
    this.tvScreenShotEmail = tvScreenShotEmail;
    this.tvScreenShotPaymentSource = tvScreenShotPaymentSource;
    this.tvScreenShotTransactionId = tvScreenShotTransactionId;
    this.tvScreenShotMobileNumber = tvScreenShotMobileNumber;
    this.tvScreenShotAmount = tvScreenShotAmount;
    this.tvScreenShotDate = tvScreenShotDate;
    this.tvPaymentStatus = tvPaymentStatus;
    this.ivClose = ivClose;
    this.layoutDetails = layoutDetails;
    this.ivScanProvider = ivScanProvider;
    this.ivUpiImage = ivUpiImage;
    this.tvEmail = tvEmail;
    this.tvPaymentSource = tvPaymentSource;
    this.tvTransactionIdSuccess = tvTransactionIdSuccess;
    this.tvDate = tvDate;
    this.tvRewardPoints = tvRewardPoints;
    this.tvAmount = tvAmount;
    this.layoutShare = layoutShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * bind creates no views: rootView must already be inflated, and must be a RelativeLayout whose
   * subtree contains all twenty-two ids. Otherwise bind throws one of the two exceptions below.
   */
  @NonNull
  public static InflatePaymentDetailDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id on the failing view.
    // ivScanProvider is the fourteenth lookup, so if only it is missing, thirteen succeed and the
    // message names ivScanProvider. If rootView is not a ViewGroup, the very first lookup returns
    // null and the message names layoutScreenShot.
    missingId: {
      id = R.id.layoutScreenShot;
      // findChildViewById starts from the root's direct children and searches each child's
      // subtree, so views nested at any depth are found from the root, while the root itself is
      // never matched.
      LinearLayout layoutScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (layoutScreenShot == null) {
        break missingId;
      }

      // The ScreenShot views use ids separate from the other group. Because each search returns
      // the first match in child order, a shared id would make both fields point at one view.
      id = R.id.ivScreenShotStatus;
      ImageView ivScreenShotStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShotStatus == null) {
        break missingId;
      }

      id = R.id.tvScreenShotPaymentStatus;
      OutfitSemiBold tvScreenShotPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenShotPaymentStatus == null) {
        break missingId;
      }

      id = R.id.ivScreenShotUpiImage;
      ImageView ivScreenShotUpiImage = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShotUpiImage == null) {
        break missingId;
      }

      id = R.id.tvScreenShotEmail;
      OutfitMedium tvScreenShotEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenShotEmail == null) {
        break missingId;
      }

      id = R.id.tvScreenShotPaymentSource;
      OutfitMedium tvScreenShotPaymentSource = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenShotPaymentSource == null) {
        break missingId;
      }

      id = R.id.tvScreenShotTransactionId;
      OutfitMedium tvScreenShotTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenShotTransactionId == null) {
        break missingId;
      }

      id = R.id.tvScreenShotMobileNumber;
      OutfitMedium tvScreenShotMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenShotMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvScreenShotAmount;
      OutfitBold tvScreenShotAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenShotAmount == null) {
        break missingId;
      }

      id = R.id.tvScreenShotDate;
      OutfitMedium tvScreenShotDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenShotDate == null) {
        break missingId;
      }

      // When several views are absent, only the first one in this sequence is reported. Reordering
      // these blocks changes which name the exception carries, not whether bind fails.
      id = R.id.tvPaymentStatus;
      OutfitSemiBold tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.ivScanProvider;
      ImageView ivScanProvider = ViewBindings.findChildViewById(rootView, id);
      if (ivScanProvider == null) {
        break missingId;
      }

      id = R.id.ivUpiImage;
      ImageView ivUpiImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUpiImage == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      OutfitMedium tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPaymentSource;
      OutfitMedium tvPaymentSource = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSource == null) {
        break missingId;
      }

      id = R.id.tvTransactionIdSuccess;
      OutfitMedium tvTransactionIdSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionIdSuccess == null) {
        break missingId;
      }

      id = R.id.tvDate;
      OutfitMedium tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRewardPoints;
      OutfitMedium tvRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPoints == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      OutfitBold tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      // The cast needs the passed root to be a RelativeLayout. It runs only after all twenty-two
      // lookups succeed, so a wrong root type with correct children fails here with
      // ClassCastException rather than the NullPointerException below.
      return new InflatePaymentDetailDialogBinding((RelativeLayout) rootView, layoutScreenShot,
          ivScreenShotStatus, tvScreenShotPaymentStatus, ivScreenShotUpiImage, tvScreenShotEmail,
          tvScreenShotPaymentSource, tvScreenShotTransactionId, tvScreenShotMobileNumber,
          tvScreenShotAmount, tvScreenShotDate, tvPaymentStatus, ivClose, layoutDetails,
          ivScanProvider, ivUpiImage, tvEmail, tvPaymentSource, tvTransactionIdSuccess, tvDate,
          tvRewardPoints, tvAmount, layoutShare);
    }
    // getResourceName turns the recorded id into package:type/entry form. For example, a missing
    // layoutShare, the last lookup, gives a message ending in :id/layoutShare after twenty-one
    // successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly filled binding;
    // the message is "Missing required view with ID: " joined to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
