/*
 * Holds typed references to the sign-up screen's root RelativeLayout, its EditText and its
 * OutfitBold sign-up view. The static inflate builds the layout with no parent and looks up both
 * children by ID. It then either returns a filled binding or throws, naming the first ID it could
 * not find; the constructor stores the views it is given as they are.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText referralCode;

  @NonNull
  public final OutfitBold signUpButton;

  public ActivitySignUpBinding(@NonNull RelativeLayout rootView, @NonNull EditText referralCode,
      @NonNull OutfitBold signUpButton) {
    this.rootView = rootView;
    this.referralCode = referralCode;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_sign_up, null, false);
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.referralCode;
      EditText referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      OutfitBold signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      return new ActivitySignUpBinding((RelativeLayout) rootView, referralCode, signUpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
