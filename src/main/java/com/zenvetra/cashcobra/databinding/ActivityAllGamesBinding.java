/*
 * Gives typed access to the views of the all-games layout. The static inflate builds the tree from
 * R.layout.activity_all_games and looks up each required child by id in a fixed order. It then
 * hands every view to the constructor, which keeps them in final fields that the screen reads
 * through this object. The included ad banner is exposed as its own TopBannerAdsBinding rather
 * than as a raw View, so its inner views are reached through that object.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;
import com.zenvetra.cashcobra.R;

public final class ActivityAllGamesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final OutfitSemiBold titleText;

  @NonNull
  public final OutfitSemiBold walletButton;

  @NonNull
  public final LinearLayout gamesContainer;

  @NonNull
  public final WebView gameNoteWebView;

  @NonNull
  public final TopBannerAdsBinding layoutTopAds;

  public ActivityAllGamesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull OutfitSemiBold titleText, @NonNull OutfitSemiBold walletButton,
      @NonNull LinearLayout gamesContainer, @NonNull WebView gameNoteWebView,
      @NonNull TopBannerAdsBinding layoutTopAds) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.walletButton = walletButton;
    this.gamesContainer = gamesContainer;
    this.gameNoteWebView = gameNoteWebView;
    this.layoutTopAds = layoutTopAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the tree detached, so the XML root's layout
    // parameters are not resolved against any container and the caller must place getRoot()
    // itself.
    View rootView = inflater.inflate(R.layout.activity_all_games, null, false);
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that was being searched for.
    missingId: {
      id = R.id.backButton;
      // The lookup is generic, so a view carrying this id but of another class fails with a
      // ClassCastException on assignment rather than yielding null.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      OutfitSemiBold titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.walletButton;
      OutfitSemiBold walletButton = ViewBindings.findChildViewById(rootView, id);
      if (walletButton == null) {
        break missingId;
      }

      id = R.id.gamesContainer;
      LinearLayout gamesContainer = ViewBindings.findChildViewById(rootView, id);
      if (gamesContainer == null) {
        break missingId;
      }

      id = R.id.gameNoteWebView;
      WebView gameNoteWebView = ViewBindings.findChildViewById(rootView, id);
      if (gameNoteWebView == null) {
        break missingId;
      }

      id = R.id.layoutTopAds;
      View layoutTopAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAds == null) {
        break missingId;
      }
      // The banner is first found as a plain View, and only then wrapped, so a missing banner is
      // reported through the same missing-id path as any other view.
      TopBannerAdsBinding binding_layoutTopAds = TopBannerAdsBinding.bind(layoutTopAds);

      return new ActivityAllGamesBinding((RelativeLayout) rootView, backButton, titleText,
          walletButton, gamesContainer, gameNoteWebView, binding_layoutTopAds);
    }
    // Turns the numeric id into its full resource name for the message. For example, if titleText
    // is absent, id equals R.id.titleText and the message ends in the package's id/titleText
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
