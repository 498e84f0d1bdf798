/*
 * Inflates the inflate_contact_us_dialog layout without a parent and checks eight IDs in turn. It
 * returns a binding over the RelativeLayout root and the views found. The first ID that resolves
 * to null stops the sequence and is reported by resource name in a NullPointerException.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.R;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;

public final class InflateContactUsDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  /**
   * This field comes from ID etMessage. The binding sets no input type, hint or length limit on
   * it, so any rules for the text belong to the caller.
   */
  @NonNull
  public final EditText editText;

  /**
   * linearLayout1 is ID layoutContactForm and linearLayout2 is ID layoutTransactionId. The
   * numbering follows lookup order, not the IDs.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * mediumText is ID txtContactInfo (OutfitMedium), and semiBoldText is ID txtTransactionId
   * (OutfitSemiBold).
   */
  @NonNull
  public final OutfitMedium mediumText;

  @NonNull
  public final OutfitSemiBold semiBoldText;

  /**
   * The constructor assigns each of its eight parameters to the field of the same name. No lookup
   * or check happens here, so only inflate makes sure the views are non-null.
   */
  public InflateContactUsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton,
      @NonNull EditText editText, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull OutfitMedium mediumText,
      @NonNull OutfitSemiBold semiBoldText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.editText = editText;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.mediumText = mediumText;
    this.semiBoldText = semiBoldText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateContactUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must add it through getRoot.
    View rootView = inflater.inflate(R.layout.inflate_contact_us_dialog, null, false);
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.primaryButton;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.layoutContactForm;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.layoutTransactionId;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.layoutContactButtons;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.txtContactInfo;
      OutfitMedium mediumText = ViewBindings.findChildViewById(rootView, id);
      if (mediumText == null) {
        break missingId;
      }

      id = R.id.txtTransactionId;
      OutfitSemiBold semiBoldText = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText == null) {
        break missingId;
      }

      // linearLayout1 and linearLayout2 are both LinearLayout and sit next to each other in this
      // call, so their order here decides which ID each field holds.
      return new InflateContactUsDialogBinding((RelativeLayout) rootView, primaryButton,
          secondaryButton, editText, linearLayout1, linearLayout2, mediumText, semiBoldText);
    }
    // For example, a layout missing etMessage fails after the two button checks pass, and the
    // message ends in id/etMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
