/*
 * Holds the twenty-four child views of one withdrawal-history entry plus its LinearLayout root, so
 * the entry's texts and sections can be reached through fields. Four rows (coupon, delivery date,
 * transaction id, mobile number) each have a RelativeLayout, a divider View and a text field.
 * Action LinearLayouts and eleven text views make up the rest. No factory is defined, so callers
 * must find all views and pass them in constructor order.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;
import com.zenvetra.cashcobra.CustomTextViews.OutfitRegular;
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;
import com.zenvetra.cashcobra.Utils.ImageOps;

public final class InflateItemWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageOps appIcon;

  /**
   * dividerCoupon, dividerDeliveryDate, dividerTransactionId and dividerMobileNumber are separate
   * fields. Nothing in this class links a divider to its RelativeLayout or text, so each must be
   * shown or hidden on its own.
   */
  @NonNull
  public final View dividerCoupon;

  /**
   * layoutPrimaryAction is declared here, while layoutTertiaryAction and layoutSecondaryAction
   * come later and in that order. The constructor mirrors this placement, so a call written in
   * primary-secondary-tertiary order would misbind.
   */
  @NonNull
  public final LinearLayout layoutPrimaryAction;

  @NonNull
  public final RelativeLayout layoutCoupon;

  @NonNull
  public final RelativeLayout layoutDeliveryDate;

  @NonNull
  public final View dividerDeliveryDate;

  @NonNull
  public final LinearLayout layoutRaiseTicket;

  @NonNull
  public final RelativeLayout layoutTransactionId;

  @NonNull
  public final View dividerTransactionId;

  @NonNull
  public final RelativeLayout layoutMobileNumber;

  @NonNull
  public final View dividerMobileNumber;

  @NonNull
  public final LinearLayout layoutTertiaryAction;

  @NonNull
  public final LinearLayout layoutSecondaryAction;

  @NonNull
  public final OutfitSemiBold txtRaiseTicket;

  @NonNull
  public final OutfitSemiBold txtDetails;

  @NonNull
  public final OutfitSemiBold txtCouponCode;

  @NonNull
  public final OutfitRegular txtEntryDate;

  @NonNull
  public final OutfitSemiBold txtDeliveryDate;

  @NonNull
  public final OutfitBold txtComment;

  @NonNull
  public final OutfitBold txtPoints;

  @NonNull
  public final OutfitSemiBold txtStatus;

  @NonNull
  public final OutfitMedium txtTitle;

  @NonNull
  public final OutfitSemiBold txtTransactionId;

  @NonNull
  public final OutfitSemiBold txtMobileNumber;

  /**
   * The compiler checks only types, and this signature has seven OutfitSemiBold, four
   * RelativeLayout, four View and five LinearLayout parameters. Within each group a misordered
   * call compiles and binds fields to the wrong views, so arguments must follow the declaration
   * order exactly.
   */
  public InflateItemWithdrawHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageOps appIcon, @NonNull View dividerCoupon,
      @NonNull LinearLayout layoutPrimaryAction, @NonNull RelativeLayout layoutCoupon,
      @NonNull RelativeLayout layoutDeliveryDate, @NonNull View dividerDeliveryDate,
      @NonNull LinearLayout layoutRaiseTicket, @NonNull RelativeLayout layoutTransactionId,
      @NonNull View dividerTransactionId, @NonNull RelativeLayout layoutMobileNumber,
      @NonNull View dividerMobileNumber, @NonNull LinearLayout layoutTertiaryAction,
      @NonNull LinearLayout layoutSecondaryAction, @NonNull OutfitSemiBold txtRaiseTicket,
      @NonNull OutfitSemiBold txtDetails, @NonNull OutfitSemiBold txtCouponCode,
      @NonNull OutfitRegular txtEntryDate, @NonNull OutfitSemiBold txtDeliveryDate,
      @NonNull OutfitBold txtComment, @NonNull OutfitBold txtPoints,
      @NonNull OutfitSemiBold txtStatus, @NonNull OutfitMedium txtTitle,
      @NonNull OutfitSemiBold txtTransactionId, @NonNull OutfitSemiBold txtMobileNumber) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.dividerCoupon = dividerCoupon;
    this.layoutPrimaryAction = layoutPrimaryAction;
    this.layoutCoupon = layoutCoupon;
    this.layoutDeliveryDate = layoutDeliveryDate;
    this.dividerDeliveryDate = dividerDeliveryDate;
    this.layoutRaiseTicket = layoutRaiseTicket;
    this.layoutTransactionId = layoutTransactionId;
    this.dividerTransactionId = dividerTransactionId;
    this.layoutMobileNumber = layoutMobileNumber;
    this.dividerMobileNumber = dividerMobileNumber;
    this.layoutTertiaryAction = layoutTertiaryAction;
    this.layoutSecondaryAction = layoutSecondaryAction;
    this.txtRaiseTicket = txtRaiseTicket;
    this.txtDetails = txtDetails;
    this.txtCouponCode = txtCouponCode;
    this.txtEntryDate = txtEntryDate;
    this.txtDeliveryDate = txtDeliveryDate;
    this.txtComment = txtComment;
    this.txtPoints = txtPoints;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
    this.txtTransactionId = txtTransactionId;
    this.txtMobileNumber = txtMobileNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
