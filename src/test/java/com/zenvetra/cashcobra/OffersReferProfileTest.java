/*
 * Exercises offers, giveaway codes, refer and earn, the profile screens, rating, web pages, links
 * and offerwalls through AppDriver against the in-process Backend. Each test runs with a fresh
 * Backend, started before it and stopped after it, and may first edit Backend.catalogue() to shape
 * the server's replies. Tests sign in, reach screens through IntentOps.handleIntentClick with a
 * screen number as a home tile does, and tap by visible text. They then check shown texts, stored
 * preferences through SharedOps, and the intents that left the app, which are gathered in
 * app.outside. Several tests reassign app.current to go back to an earlier screen before the next
 * step.
 */
package com.zenvetra.cashcobra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valmenex.activity.PlaytimeOfferWallActivity;
import com.valmenex.activity.PlaytimeUrlTrackingWebviewActivity;
import com.zenvetra.backend.Backend;
import com.zenvetra.cashcobra.Activity.Main.AllHistoryActivity;
import com.zenvetra.cashcobra.Activity.Main.MainActivity;
import com.zenvetra.cashcobra.Activity.Main.SignUpActivity;
import com.zenvetra.cashcobra.Activity.Offers.OfferDetailsActivity;
import com.zenvetra.cashcobra.Activity.Offers.OfferListActivity;
import com.zenvetra.cashcobra.Activity.ProfileActivity;
import com.zenvetra.cashcobra.Activity.WebActivity;
import com.zenvetra.cashcobra.Utils.DialogUtilsOps;
import com.zenvetra.cashcobra.Utils.IntentOps;
import com.zenvetra.cashcobra.Utils.SharedOps;
import com.zenvetra.cashcobra.Utils.UtilityOps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

/** Offers, giveaway codes, refer and earn, profile, support, delete account, web pages, rating, offerwalls, links. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OffersReferProfileTest {
  /**
   * Set by signIn or AppDriver.launch in each test. Its current field is the screen the helpers
   * below act on.
   */
  private AppDriver app;

  @Before
  public void start() throws Exception {
    Backend.start();
    // Statics live on across tests in the same JVM, so this is reset before each test.
    IntentOps.lastClickTime = 0; // a static of the app, left by an earlier test
  }

  @After
  public void stop() {
    Backend.stop();
  }

  private void signIn(String email) {
    // "Accept" clears the first consent screen. Sign-in must end on the home screen before any
    // screen is opened.
    app = AppDriver.launch().tap("Accept").signIn(email);
    assertTrue(app.current instanceof MainActivity);
  }

  /** Opens a screen as a home tile or server link does. */
  private void open(String screenNo, String title, String url, String taskId) {
    // The unused arguments are null. settle runs the queued work so that the new screen is shown
    // before the caller asserts.
    IntentOps.handleIntentClick(app.current, screenNo, title, url, null, taskId, null, null);
    app.settle();
  }

  private void shows(String text) {
    // Matches by substring. The failure message lists every visible text, which helps when a label
    // changes.
    assertTrue(text + " not in " + app.visibleTexts(), app.visibleTexts().stream().anyMatch(t -> t.contains(text)));
  }

  private void click(View view) {
    view.performClick();
    app.settle();
  }

  /** Types into the shown field with that hint. */
  private void type(String hint, String text) {
    EditText field = field(app.topWindow(), hint);
    // The top window is searched first, so a field in a dialog wins over one on the screen beneath
    // it. The activity's own views are the fallback.
    if (field == null) field = field(app.current.getWindow().getDecorView(), hint);
    assertNotNull("no field " + hint, field);
    field.setText(text);
  }

  private static EditText field(View view, String hint) {
    // A depth-first search that returns the first EditText whose hint equals the given text.
    if (view instanceof EditText && hint.contentEquals(((EditText) view).getHint())) return (EditText) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        EditText found = field(((ViewGroup) view).getChildAt(i), hint);
        if (found != null) return found;
      }
    }
    return null;
  }

  private Intent lastOutside() {
    assertFalse("nothing outside the app opened", app.outside.isEmpty());
    // The most recent intent that left the app, such as a chooser, a browser view or a store link.
    return app.outside.get(app.outside.size() - 1);
  }

  private String webUrl(int id) {
    // Reads the URL the WebView with that id last loaded, as recorded by Robolectric's shadow.
    return shadowOf((WebView) app.current.findViewById(id)).getLastLoadedUrl();
  }

  private static JsonObject copy(JsonElement e, String id) {
    // deepCopy keeps the added offers independent of the original element. copy(x, "300") yields
    // an offer with id "300" and title "Offer 300".
    JsonObject o = e.getAsJsonObject().deepCopy();
    o.addProperty("id", id);
    o.addProperty("title", "Offer " + id);
    return o;
  }

  @Test
  public void offerListPagesOnScrollUnderItsBanner() {
    JsonArray offers = Backend.catalogue().getAsJsonArray("offers");
    // Adds eight copies of the third offer, with ids "300" to "307", so the list has more than one
    // page.
    for (int i = 0; i < 8; i++) offers.add(copy(offers.get(2), "30" + i));
    signIn("lister@example.com");
    // Sets a stale local balance. Opening the list must replace it with the server's 50.
    new SharedOps(app.current).putString("EarnedPoints", "0"); // a balance the app has not caught up with
    open("11", "", "", "");
    assertEquals("50", new SharedOps(app.current).getEarnedPoints());
    assertTrue(app.current instanceof OfferListActivity);
    shows("Install and open a game");
    RecyclerView list = app.current.findViewById(R.id.rvOfferList);
    // The first page holds 10 offers.
    assertEquals(10, list.getAdapter().getItemCount());
    assertEquals(View.VISIBLE, app.current.findViewById(R.id.layoutTopAds).getVisibility());
    NestedScrollView scroll = app.current.findViewById(R.id.nestedScrollView);
    // The greatest scroll offset: the content height minus the viewport height.
    int bottom = scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight();
    scroll.scrollTo(0, bottom);
    // The bottom is reached twice before the page arrives, yet only one page loads: the count goes
    // from 10 to 12, not 14.
    scroll.scrollTo(0, 0); // and back to the bottom before the page comes
    scroll.scrollTo(0, bottom);
    app.settle();
    assertEquals(12, list.getAdapter().getItemCount());
    shows("Play the games");
  }

  @Test
  public void offerDetailsShowAndStartTheOffer() {
    signIn("detail@example.com");
    SharedOps prefs = new SharedOps(app.current);
    String token = prefs.getString("userToken", "");
    open("11", "", "", "");
    // Taps the offer by its points text, "100".
    app.tap("100");
    assertTrue(app.current instanceof OfferDetailsActivity);
    // While this lock is held, the details reply waits. The screen is rebuilt and the token made
    // stale before the reply is handled.
    synchronized (Backend.class) { // the stand-in holds its reply meanwhile
      app.current = Robolectric.buildActivity(OfferDetailsActivity.class, app.current.getIntent()).setup().get();
      prefs.putString("userToken", "stale"); // the details reply, on its way, carries the session's token
    }
    app.settle();
    // The reply's token replaces the stale one, so the stored token matches the one from sign-in.
    assertEquals(token, prefs.getString("userToken", ""));
    shows("Install and open a game");
    shows("Open it once to earn.");
    app.tap("Start");
    assertTrue(app.current instanceof WebActivity);
    // Start opens the offer's own page inside the app's WebActivity.
    assertTrue(webUrl(R.id.webView).endsWith("/offer/201"));
    // An offer no longer on offer (screen 12 with an old id) says so, and Ok closes the screen.
    open("12", "", "", "999");
    shows("This offer is no longer available.");
    // Kept because tapping Ok may change app.current; the screen itself must be finishing.
    Activity details = app.current;
    app.tap("Ok");
    assertTrue(details.isFinishing());
  }

  @Test
  public void offerIsSharedThroughTheChooser() {
    // Logged out, sharing asks for a sign-in first.
    app = AppDriver.launch().tap("Accept");
    // Kept so that, after the sign-in prompt is dismissed, sign-in can start from this screen.
    Activity signUp = app.current;
    open("12", "", "", "201");
    app.tap("Share");
    shows("Login Required");
    app.tap("Not Now");
    app.current = signUp;
    app.signIn("sharer@example.com");
    SharedOps prefs = new SharedOps(app.current);
    String token = prefs.getString("userToken", "");
    open("12", "", "", "201");
    // The token is made stale after the press but before settle handles the share reply, so the
    // check below shows the reply restoring it.
    app.press("Share");
    prefs.putString("userToken", "stale"); // the share reply, on its way, carries the session's token
    app.settle();
    assertEquals(token, prefs.getString("userToken", ""));
    Intent chooser = lastOutside();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser carries the actual share intent in EXTRA_INTENT, and the text names the offer
    // and its 100 points.
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Complete \"Install and open a game\" and earn 100 points"));
  }

  @Test
  public void giveawayCodeIsRedeemedOnce() {
    signIn("lucky@example.com");
    open("27", "", "", "");
    shows("WELCOME10");
    RecyclerView social = app.current.findViewById(R.id.rvSocialMedia);
    // The first social row opens its channel link outside the app.
    click(social.getChildAt(0));
    assertTrue(lastOutside().getDataString().endsWith("/social/channel"));
    RecyclerView codes = app.current.findViewById(R.id.rvGiveawayCodes);
    // The copy button of the second code row puts "WEEKEND25" on the clipboard.
    click(codes.getChildAt(1).findViewById(R.id.buttonLayout));
    ClipboardManager clipboard = (ClipboardManager) app.current.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("WEEKEND25", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    // The lowercase entry still redeems the code, raising the balance to 60.
    type("Enter code", "welcome10");
    app.tap("Claim");
    assertEquals("60", new SharedOps(app.current).getEarnedPoints());
    // The success dialog is closed so the next taps reach the screen.
    ShadowDialog.getLatestDialog().dismiss();
    // A blank code sends nothing; a used or unknown code shows the server's message.
    type("Enter code", "  ");
    app.tap("Claim");
    assertEquals("Enter Giveaway code", ShadowToast.getTextOfLatestToast());
    // The same code in uppercase is then refused as already used, so codes match regardless of
    // case.
    type("Enter code", "WELCOME10");
    app.tap("Claim");
    shows("You have already used this code.");
    app.tap("OK");
    type("Enter code", "NOPE");
    app.tap("Claim");
    shows("This code is invalid or has expired.");
    app.tap("OK");
    // Without social links the codes still show.
    Backend.catalogue().getAsJsonObject("giveaway").remove("socialMedia");
    open("27", "", "", "");
    assertEquals(2, ((RecyclerView) app.current.findViewById(R.id.rvGiveawayCodes)).getAdapter().getItemCount());
  }

  @Test
  public void referCodeIsCopiedSharedAndEarns() throws Exception {
    signIn("referrer@example.com");
    open("8", "", "", "");
    String code = ((TextView) app.current.findViewById(R.id.tvReferralCode)).getText().toString();
    // The referral code shown is eight characters long.
    assertEquals(8, code.length());
    shows(" 100 Points");
    // Tapping the code copies it with a fixed prefix.
    app.tap(code);
    ClipboardManager clipboard = (ClipboardManager) app.current.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("Cash Cobra refer code: " + code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    app.tap("Share");
    Intent share = lastOutside().getParcelableExtra(Intent.EXTRA_INTENT);
    Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
    // The invite image is shared through the app's FileProvider authority. The image is written
    // under files/images before sharing.
    assertEquals("com.zenvetra.cashcobra.provider", image.getAuthority());
    assertTrue(new File(app.current.getFilesDir(), "images/invite.png").length() > 0);
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(code));
    // A friend signs up with the code; the referrer's history then shows them.
    UtilityOps.Companion.logout(app.current);
    app.settle();
    type("Referral code (optional)", code);
    app.signIn("friend@example.com");
    UtilityOps.Companion.logout(app.current);
    app.settle();
    app.signIn("referrer@example.com");
    open("8", "", "", "");
    // After the friend's sign-up, the referrer's screen shows the 100 points earned.
    shows("100");
    app.tap("Referral history");
    assertTrue(app.current instanceof AllHistoryActivity);
    shows("friend Tester");
  }

  @Test
  public void referShareTellsAFailedImage() throws Exception {
    int closed;
    // Port 0 takes a free loopback port. Closing the socket when the try ends leaves that port
    // refusing connections.
    try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      closed = socket.getLocalPort(); // nothing listens there once it is closed
    }
    // Points the invite image at the closed port so that its download fails.
    Backend.catalogue().getAsJsonObject("invite").addProperty("shareImage", "http://127.0.0.1:" + closed + "/invite.png");
    signIn("teller@example.com");
    open("8", "", "", "");
    // Cleared so that only intents from this share are counted.
    app.outside.clear();
    app.tap("Share");
    assertTrue(app.outside.isEmpty());
    assertFalse(new File(app.current.getFilesDir(), "images/invite.png").exists());
    // A failed image sends nothing, leaves no file behind and shows the delay message.
    shows("Oops! It seems that this service is experiencing a delay.");
  }

  @Test
  public void profileShowsTheUser() {
    // Signed out, with no stored user: the rows work and the sign-in row shows.
    app = AppDriver.launch().tap("Accept");
    Activity signUp = app.current;
    open("10", "", "", "");
    assertEquals(View.VISIBLE, app.current.findViewById(R.id.llLogin).getVisibility());
    app.tap("Support");
    type("Write your query here", "Hello");
    app.tap("Submit");
    // Support while signed out answers with a sign-in prompt instead of sending.
    shows("Please sign in first.");
    // Return to the sign-up screen so signIn starts from it.
    app.current = signUp;
    app.signIn("pro@example.com");
    open("10", "", "", "");
    assertTrue(app.current instanceof ProfileActivity);
    shows("pro Tester");
    shows("pro@example.com");
    shows("My Wallet");
  }

  @Test
  public void supportMessageIsSentFromProfile() {
    signIn("help@example.com");
    open("10", "", "", "");
    app.tap("Support");
    // Submitting an empty query shows a prompt instead of sending.
    app.tap("Submit");
    shows("Please write your message.");
    app.tap("Ok");
    app.tap("Support");
    type("Write your query here", "Where are my points?");
    app.tap("Submit");
    shows("Thank you! We have received your message.");
    app.tap("Ok");
    app.tap("Support");
    // Non-ASCII text and an emoji are sent and acknowledged like plain text.
    type("Write your query here", "Où sont mes points ? 🙂");
    app.tap("Submit");
    shows("Thank you! We have received your message.");
  }

  @Test
  public void accountIsDeletedAfterItsWarning() {
    signIn("leaver@example.com");
    open("10", "", "", "");
    app.tap("Delete Account");
    shows("Are you sure you want to permanently delete");
    // No keeps the profile open; Yes leads to the sign-up screen and clears isLogin.
    app.tap("No");
    assertTrue(app.current instanceof ProfileActivity);
    app.tap("Delete Account");
    app.tap("Yes");
    assertTrue(app.current instanceof SignUpActivity);
    assertFalse(new SharedOps(app.current).getBoolean("isLogin", false));
  }

  @Test
  public void termsAndPrivacyOpenAndRefresh() throws Exception {
    signIn("reader@example.com");
    open("10", "", "", "");
    Activity profile = app.current;
    app.tap("Terms and Conditions");
    assertTrue(app.current instanceof WebActivity);
    shows("Terms & Condition");
    assertTrue(webUrl(R.id.webView).endsWith("/terms"));
    WebView web = app.current.findViewById(R.id.webView);
    SwipeRefreshLayout swipe = app.current.findViewById(R.id.swipeRefresh);
    // The page starts with the refresh spinner on, and a progress of 100 turns it off.
    assertTrue(swipe.isRefreshing());
    shadowOf(web).getWebChromeClient().onProgressChanged(web, 100); // the page is in
    assertFalse(swipe.isRefreshing());
    shadowOf(web).performSuccessfulPageLoadClientCallbacks(); // and so are the next ones
    // While online, a pull ends with the spinner off once the reload is handled.
    pull(swipe);
    assertFalse(swipe.isRefreshing());
    // Offline, a refresh says so.
    shadowOf((ConnectivityManager) app.current.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    pull(swipe);
    assertFalse(swipe.isRefreshing());
    assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    // With the network still off, opening Privacy Policy from the profile shows the error page.
    app.current = profile;
    app.tap("Privacy Policy");
    shows("Network Error");
  }

  /** A pull on the page: the spinner shows and the layout calls its refresh listener. */
  private void pull(SwipeRefreshLayout swipe) throws Exception {
    // SwipeRefreshLayout keeps its refresh listener in a private field. Reading it lets the test
    // call the screen's own listener, as a real pull would.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    swipe.setRefreshing(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    app.settle();
  }

  @Test
  public void ratingDialogLeadsToTheStore() {
    signIn("rater@example.com");
    // "Rate us" on the home screen opens the rating dialog.
    app.tap("Rate us");
    TextView send = app.topWindow().findViewById(R.id.buttonSend);
    click(send);
    // Send without any stars only shows a toast.
    assertEquals("Please select rating stars", ShadowToast.getTextOfLatestToast());
    View stars = app.topWindow().findViewById(R.id.customRating);
    // A touch at the right edge of the bar picks the highest rating, and the button label becomes
    // "Rate Us".
    touch(stars, stars.getWidth() - 1);
    assertEquals("Rate Us", send.getText().toString());
    click(send);
    // A high rating sends the user to the store page, closes the dialog and stores both the review
    // flag and a store-visit count of 1.
    assertEquals("market://details?id=com.zenvetra.cashcobra", lastOutside().getDataString());
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    assertTrue(new SharedOps(app.current).getBoolean("isReviewGiven", false)); // a later withdrawal does not ask again
    assertEquals(1, new SharedOps(app.current).getInt(0, "RATE_POPUP_MOVE_TO_PLAY_STORE_COUNT"));
    // Three stars or fewer: Send does nothing.
    app.outside.clear();
    // Screen 13 opens the rating dialog again.
    open("13", "", "", "");
    stars = app.topWindow().findViewById(R.id.customRating);
    // A touch at the left edge picks the lowest rating, so the label is "Send" and tapping it
    // keeps the dialog open.
    touch(stars, 1);
    send = app.topWindow().findViewById(R.id.buttonSend);
    assertEquals("Send", send.getText().toString());
    click(send);
    assertTrue(app.outside.isEmpty());
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  private void touch(View view, float x) {
    long t = SystemClock.uptimeMillis();
    // A down event and then an up event at the same x, 5 pixels from the top, make a tap that the
    // rating view reads as a star choice.
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 5, 0));
  }

  @Test
  public void linksOpenOutsideOrInThePromoDialog() {
    app = AppDriver.launch().tap("Accept");
    // Logged out, the promo link asks for a sign-in first.
    String base = System.getProperty("backend.url");
    // Screen 15 while signed out asks for a sign-in before opening the link.
    open("15", "", base + "promo", "");
    shows("Login Required");
    app.tap("Not Now");
    app.signIn("linker@example.com");
    // Screen 2 opens its link in an outside browser with ACTION_VIEW.
    open("2", "", base + "news", "");
    assertEquals(Intent.ACTION_VIEW, lastOutside().getAction());
    assertEquals(base + "news", lastOutside().getDataString());
    // Screen 61 opens a custom tab, which carries the session extra.
    open("61", "", base + "tab", "");
    assertEquals(base + "tab", lastOutside().getDataString());
    assertTrue(lastOutside().hasExtra("android.support.customtabs.extra.SESSION"));
    // Called without settle so that the promo dialog can be checked while its page is loading.
    IntentOps.handleIntentClick(app.current, "15", "", base + "promo", null, null, null, null);
    assertTrue(UtilityOps.dialogLoaderOffer.isShowing());
    assertEquals(base + "promo", shadowOf(UtilityOps.webLoader).getLastLoadedUrl());
    // After eight seconds on the main looper, the promo dialog has closed itself.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
    assertFalse(UtilityOps.dialogLoaderOffer.isShowing());
  }

  @Test
  public void appOwnOfferwallShowsItsPageOrNoInternet() {
    // This home flag turns on the app's own offerwall screens.
    Backend.catalogue().getAsJsonObject("home").addProperty("isPlaytimeSdk", "1");
    signIn("waller@example.com");
    String userId = new SharedOps(app.current).getString("userId", "");
    Activity home = app.current;
    open("60", "", "", "");
    assertTrue(app.current instanceof PlaytimeOfferWallActivity);
    String wall = System.getProperty("offerwall.url");
    // The wall URL is the offerwall.url property plus appId and the user's id. Screen 70 also
    // appends the taskId.
    assertEquals(wall + "?appId=YOUR_PLAYTIME_APP_ID&userId=" + userId, webUrl(R.id.webView));
    app.current = home;
    open("70", "", "", "201");
    assertEquals(wall + "?appId=YOUR_PLAYTIME_APP_ID&userId=" + userId + "&taskId=201", webUrl(R.id.webView));
    // The tracking page whose renderer is gone drops its WebView and closes.
    app.open(new Intent(home, PlaytimeUrlTrackingWebviewActivity.class)
        .setData(Uri.parse(wall + "/track?trackingId=201&url=" + Uri.encode(wall) + "&matchUrl=x&matchType=1")));
    WebView tracked = ((PlaytimeUrlTrackingWebviewActivity) app.current).webView;
    ViewGroup page = (ViewGroup) tracked.getParent();
    // Returning true marks the renderer loss as handled. The WebView is then destroyed and removed
    // from its parent, and the screen finishes.
    assertTrue(shadowOf(tracked).getWebViewClient().onRenderProcessGone(tracked, null));
    assertTrue(shadowOf(tracked).wasDestroyCalled());
    assertEquals(-1, page.indexOfChild(tracked));
    assertTrue(app.current.isFinishing());
    app.current = home;
    // Offline, the wall screen shows its no-internet message and hides its content layout.
    shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    open("60", "", "", "");
    shows("No internet connection.");
    assertEquals(View.GONE, app.current.findViewById(R.id.layoutContent).getVisibility());
  }

  @Test
  public void outsideOfferwallsTakeTheOpenCall() {
    JsonObject home = Backend.catalogue().getAsJsonObject("home");
    // A key and a flag in the home reply enable the two outside offerwalls that screens 31 and 71
    // open.
    home.addProperty("adjoeHashKey", "test-key");
    home.addProperty("isShowAdJump", "1");
    signIn("walls@example.com");
    open("31", "", "", "");
    // Screen 31 reports that no games are available and does not leave the web dialog showing.
    assertEquals("No games are available, try after some time", ShadowToast.getTextOfLatestToast());
    assertFalse(DialogUtilsOps.Companion.getWebDialog().isShowing());
    open("71", "", "", "");
    assertTrue(IntentOps.adJump.g);
    // Screen 41 shows no web dialog and leaves the user on the home screen.
    open("41", "", "", "");
    assertFalse(DialogUtilsOps.Companion.getWebDialog().isShowing());
    assertTrue(app.current instanceof MainActivity);
  }
}
