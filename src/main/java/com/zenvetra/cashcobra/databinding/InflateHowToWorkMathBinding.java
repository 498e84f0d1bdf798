/*
 * Inflates a layout with a LinearLayout root and holds its RecyclerView and button. Both ids are
 * checked before it returns, and a NullPointerException names the first one absent.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.R;

public final class InflateHowToWorkMathBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHowToWork;

  @NonNull
  public final AppCompatButton btnOk;

  public InflateHowToWorkMathBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHowToWork, @NonNull AppCompatButton btnOk) {
    this.rootView = rootView;
    this.rvHowToWork = rvHowToWork;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateHowToWorkMathBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must place getRoot into a container
    // itself, and the root's own layout_ attributes are not applied here.
    View rootView = inflater.inflate(R.layout.inflate_how_to_work_math, null, false);
    int id;
    missingId: {
      // rvHowToWork is checked first, so if both are absent the message names it.
      id = R.id.rvHowToWork;
      RecyclerView rvHowToWork = ViewBindings.findChildViewById(rootView, id);
      if (rvHowToWork == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      return new InflateHowToWorkMathBinding((LinearLayout) rootView, rvHowToWork, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
