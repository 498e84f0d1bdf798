/*
 * Wraps the views of the rating dialog layout so callers reach them as typed fields instead of
 * looking them up by ID. inflate builds the layout with no parent, checks that each required child
 * exists and hands them to the constructor. A missing child ends inflation with an exception
 * naming it. ratingView is a second name for the star bar, so both fields always refer to one
 * view.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.maxwell.nc.library.StarRatingView;
import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.R;

/**
 * Rating dialog: a five-star bar, the feedback note shown for low ratings and the send button.
 */
public final class InflateRatingDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final StarRatingView customRating;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final OutfitBold buttonSend;

  /** The same view as customRating. */
  @NonNull
  public final StarRatingView ratingView;

  public InflateRatingDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCross,
      @NonNull StarRatingView customRating, @NonNull LinearLayout layoutFeedback,
      @NonNull OutfitBold buttonSend) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.customRating = customRating;
    this.layoutFeedback = layoutFeedback;
    this.buttonSend = buttonSend;
    // ratingView gets no lookup of its own: it reuses the customRating reference, so code written
    // against either name drives the same star bar.
    this.ratingView = customRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and no attach, so the caller must place getRoot() into a window
    // itself.
    View rootView = inflater.inflate(R.layout.inflate_rating_dialog, null, false);
    int id;
    // Each step stores the ID before its lookup, so on a break id still holds the view that
    // failed. Only the first missing one in the order ivCross, customRating, layoutFeedback,
    // buttonSend is reported.
    missingId: {
      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.customRating;
      StarRatingView customRating = ViewBindings.findChildViewById(rootView, id);
      if (customRating == null) {
        break missingId;
      }

      id = R.id.layoutFeedback;
      LinearLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      OutfitBold buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      return new InflateRatingDialogBinding((LinearLayout) rootView, ivCross, customRating,
          layoutFeedback, buttonSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
