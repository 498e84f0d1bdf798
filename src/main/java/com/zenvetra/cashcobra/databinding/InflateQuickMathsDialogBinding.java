/*
 * Inflates a LinearLayout-rooted layout holding a score text, a question text, an answer EditText
 * and a submit button, and exposes all four as final fields. inflate checks the ids tvScore,
 * tvQuestion, etAnswer and btnSubmit in that order and throws a NullPointerException for the first
 * missing one.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;
import com.zenvetra.cashcobra.R;

public final class InflateQuickMathsDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OutfitMedium tvScore;

  @NonNull
  public final OutfitBold tvQuestion;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final AppCompatButton btnSubmit;

  public InflateQuickMathsDialogBinding(@NonNull LinearLayout rootView, @NonNull OutfitMedium tvScore, @NonNull OutfitBold tvQuestion, @NonNull EditText etAnswer, @NonNull AppCompatButton btnSubmit) {
    this.rootView = rootView;
    this.tvScore = tvScore;
    this.tvQuestion = tvQuestion;
    this.etAnswer = etAnswer;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateQuickMathsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, so the caller must add getRoot to whatever displays
    // it.
    View rootView = inflater.inflate(R.layout.inflate_quick_maths_dialog, null, false);
    int id;
    missingId: {
      // Example: if only etAnswer is absent, tvScore and tvQuestion are found, id is left at
      // R.id.etAnswer, and that name appears in the message.
      id = R.id.tvScore;
      OutfitMedium tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      OutfitBold tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.etAnswer;
      EditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Every looked-up view is kept in the binding.
      return new InflateQuickMathsDialogBinding((LinearLayout) rootView, tvScore, tvQuestion, etAnswer, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
