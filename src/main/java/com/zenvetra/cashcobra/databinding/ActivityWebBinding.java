/*
 * Holds typed references to a web screen: a root RelativeLayout (named rootLayout here), a back
 * image, a SwipeRefreshLayout, a title text and a WebView. There is no inflate or bind method, so
 * callers build it through the constructor with views they have already found. getRoot hands back
 * rootLayout as a plain View.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final OutfitSemiBold titleText;

  @NonNull
  public final WebView webView;

  public ActivityWebBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView backButton,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull OutfitSemiBold titleText,
      @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
