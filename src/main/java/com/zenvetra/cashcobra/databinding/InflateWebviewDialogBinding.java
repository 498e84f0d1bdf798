/*
 * Binds the layout named loader, whose root must be a RelativeLayout. inflate inflates it with no
 * parent, confirms that the webViewLoader WebView is present and keeps only the root. Callers that
 * need the WebView must find it under getRoot() themselves.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.R;

/**
 * Full-screen web dialog (layout "loader", the same one IntentOps shows by number). Exposes only the root; the
 * WebView is required but not kept.
 */
public final class InflateWebviewDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public InflateWebviewDialogBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateWebviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.loader, null, false);
    int id;
    missingId: {
      id = R.id.webViewLoader;
      // Looked up only to fail early, with the view's resource name, if the layout lacks it; the
      // reference is then dropped.
      WebView webViewLoader = ViewBindings.findChildViewById(rootView, id);
      if (webViewLoader == null) {
        break missingId;
      }

      return new InflateWebviewDialogBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
