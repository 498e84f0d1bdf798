package com.zenvetra.cashcobra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvetra.backend.Backend;
import com.zenvetra.cashcobra.Activity.Games.LoginDailyActivity;
import com.zenvetra.cashcobra.Activity.Games.WatchVideoActivity;
import com.zenvetra.cashcobra.Activity.Main.MainActivity;
import com.zenvetra.cashcobra.Activity.Main.SignUpActivity;
import com.zenvetra.cashcobra.Activity.MyWalletActivity;
import com.zenvetra.cashcobra.Activity.ProfileActivity;
import com.zenvetra.cashcobra.Activity.WebActivity;
import com.zenvetra.cashcobra.AdsOps.AppAdsOps;
import com.zenvetra.cashcobra.Utils.DialogUtilsOps;
import com.zenvetra.cashcobra.Utils.IntentOps;
import com.zenvetra.cashcobra.Utils.NotifyOps;
import com.zenvetra.cashcobra.Utils.SharedOps;
import com.zenvetra.cashcobra.databinding.InflateHomeScreenLayoutBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Start, consent, sign-in, home, wallet, quick tasks, logout, push, ads, home popups. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the splash animation plays (and ends) only with native graphics
public class StartSignInHomeTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final SharedOps prefs = new SharedOps(context);

  @Before
  public void setUp() throws Exception {
    Backend.start();
    IntentOps.lastClickTime = 0; // the app's 1 s debounce; each test's clock starts again
  }

  @After
  public void tearDown() {
    Backend.stop();
  }

  private static AppDriver signedIn(String email) {
    return AppDriver.launch().tap("Accept").signIn(email);
  }

  private void offline() {
    shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
  }

  private static String points(AppDriver app) {
    return ((MainActivity) app.current).getBinding().tvPoints.getText().toString();
  }

  /** Whether a showing dialog (not only the top one) shows the text. */
  private static boolean shown(String text) {
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (d.isShowing() && shows(d.getWindow().getDecorView(), text)) return true;
    }
    return false;
  }

  private static boolean shows(View view, String text) {
    if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return true;
    if (!(view instanceof ViewGroup)) return false;
    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
    return false;
  }

  /** The splash (reply stored, open counters, install referrer pre-filling the code) leads a new user to sign-up, a signed-in one home. */
  @Test
  public void startGoesToSignUpThenHome() {
    playStoreReferrer("utm_source=app_referral&utm_content=ABCD1234");
    AppDriver app = AppDriver.launch();
    assertTrue(app.current instanceof SignUpActivity);
    assertTrue(prefs.getString("SplashData", "").contains("isAppLovinAdShow"));
    assertEquals(1, prefs.getInt(0, "todayOpen"));
    assertEquals(1, prefs.getInt(0, "totalOpen"));
    assertEquals("utm_source=app_referral&utm_content=ABCD1234", prefs.getString("UTM_Source", ""));
    EditText code = app.current.findViewById(R.id.referralCode);
    assertEquals("ABCD1234", code.getText().toString());
    code.setText("");
    app.tap("Accept").signIn("ada@example.com");
    AppDriver again = AppDriver.launch();
    assertTrue(again.current instanceof MainActivity);
    assertEquals(2, prefs.getInt(0, "todayOpen"));
    assertEquals(1, prefs.getInt(0, "totalOpen"));
  }

  /** A Play Store whose install-referrer service answers with the given referrer. */
  private void playStoreReferrer(String referrer) {
    ComponentName store = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
    PackageInfo info = new PackageInfo();
    info.packageName = store.getPackageName();
    info.versionCode = 80837300;
    shadowOf(context.getPackageManager()).installPackage(info);
    shadowOf(context.getPackageManager()).addServiceIfNotPresent(store);
    shadowOf(context.getPackageManager()).addIntentFilterForService(store, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(store, new IGetInstallReferrerService.Stub() {
      @Override
      public Bundle c(Bundle request) {
        Bundle details = new Bundle();
        details.putString("install_referrer", referrer);
        return details;
      }
    });
  }

  /** Sign-up before consent shows the sheet again; the policy link opens the web screen; Accept is stored. */
  @Test
  public void privacyConsent() {
    AppDriver app = AppDriver.launch();
    Activity signUp = app.current;
    ShadowDialog.getLatestDialog().cancel(); // a touch outside the sheet
    signUp.findViewById(R.id.signUpButton).performClick();
    app.settle();
    assertTrue(app.outside.isEmpty());
    assertTrue(shown("Accept"));
    app.tap("Read our Privacy Policy");
    assertTrue(app.current instanceof WebActivity);
    assertTrue(app.visibleTexts().contains("Privacy Policy"));
    app.current = signUp;
    app.tap("Accept");
    assertTrue(prefs.getBoolean("CHECKED", false));
    assertFalse(shown("Accept"));
  }

  /** Google sign-in and the login call store the user and open home with the balance. */
  @Test
  public void signInOpensHomeWithBalance() {
    AppDriver app = signedIn("ada@example.com");
    assertTrue(app.current instanceof MainActivity);
    assertEquals("50", points(app));
    assertTrue(prefs.getBoolean("isLogin", false));
    assertFalse(prefs.getString("userToken", "").isEmpty());
    assertTrue(prefs.getString("User_Details", "").contains("ada@example.com"));
  }

  /** A malformed code is refused before Google, an unknown one by the server, and offline sign-up says so. */
  @Test
  public void signInMistakesShowTheirMessages() {
    AppDriver app = AppDriver.launch().tap("Accept");
    EditText code = app.current.findViewById(R.id.referralCode);
    code.setText("abc123");
    app.current.findViewById(R.id.signUpButton).performClick();
    app.settle();
    assertTrue(app.outside.isEmpty());
    assertTrue(app.visibleTexts().contains("Please enter valid referral code"));
    code.setText("ZZZZ9999");
    app.signIn("bob@example.com");
    assertTrue(app.current instanceof SignUpActivity);
    assertTrue(app.visibleTexts().contains("Please enter valid referral code"));
    assertFalse(prefs.getBoolean("isLogin", false));
    offline();
    code.setText("");
    app.current.findViewById(R.id.signUpButton).performClick();
    app.settle();
    assertTrue(app.visibleTexts().contains("There was an error connecting. Please check your internet."));
  }

  /** The home feed is stored as HomeData and its tiles open their screens; offline a tile says so. */
  @Test
  public void homeTilesOpenTheirScreens() {
    AppDriver app = signedIn("ada@example.com");
    MainActivity main = (MainActivity) app.current;
    assertTrue(prefs.getString("HomeData", "").contains("homeDataList"));
    assertTrue(app.visibleTexts().contains("Earn points"));
    LinearLayout sections = main.getBinding().homeContainer;
    RecyclerView tiles = InflateHomeScreenLayoutBinding.bind(sections.getChildAt(0)).recyclerView;
    assertEquals(9, tiles.getAdapter().getItemCount());
    tiles.findViewHolderForAdapterPosition(0).itemView.performClick(); // Daily Check-in, screen 19
    app.settle();
    assertTrue(app.current instanceof LoginDailyActivity);
    app.current = main;
    offline();
    tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
    app.settle();
    assertTrue(app.visibleTexts().contains("Network Error"));
  }

  /** Back from an outside offerwall, the wallet call shows the balance the server credited meanwhile. */
  @Test
  public void walletRefreshAfterOfferwall() throws Exception {
    AppDriver app = signedIn("ada@example.com");
    MainActivity main = (MainActivity) app.current;
    IntentOps.handleIntentClick(main, "41", null, null, null, null, null, null);
    app.settle();
    HttpURLConnection credit = (HttpURLConnection) new URL(System.getProperty("offerwall.url") + "/match").openConnection();
    credit.setDoOutput(true);
    credit.getOutputStream().write(("trackingId=201&url=x&userId=" + prefs.getString("userId", "")).getBytes(StandardCharsets.UTF_8));
    assertEquals(200, credit.getResponseCode());
    InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
    InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
    app.settle();
    assertEquals("150", points(app));
    assertEquals("150", prefs.getEarnedPoints());
  }

  /** A quick task opens its screen and is credited once; the second claim of a double tap is refused. */
  @Test
  public void quickTaskClaimedOnce() {
    AppDriver app = signedIn("ada@example.com");
    MainActivity main = (MainActivity) app.current;
    RecyclerView tasks = main.getBinding().rvQuickOffer;
    tasks.findViewHolderForAdapterPosition(0).itemView.performClick(); // "Rate us", 10 points, screen 13
    tasks.findViewHolderForAdapterPosition(0).itemView.performClick();
    app.settle();
    assertEquals("Congratulations! Your quick tasks points are credited in your wallet.", ShadowToast.getTextOfLatestToast());
    assertTrue(shown("You have already claimed this task."));
    assertEquals("60", prefs.getEarnedPoints());
    assertFalse(app.visibleTexts().contains("Rate us"));
  }

  /** Logout on the profile asks, then forgets the user; a reply with status 5 forces the same. */
  @Test
  public void logoutAndForcedLogout() {
    AppDriver app = signedIn("ada@example.com");
    LinearLayout sections = ((MainActivity) app.current).getBinding().homeContainer;
    RecyclerView tiles = InflateHomeScreenLayoutBinding.bind(sections.getChildAt(0)).recyclerView;
    tiles.findViewHolderForAdapterPosition(8).itemView.performClick(); // Profile, screen 10
    app.settle();
    assertTrue(app.current instanceof ProfileActivity);
    app.tap("Logout");
    assertTrue(app.visibleTexts().contains("Are you sure you want to logout?"));
    app.tap("Yes");
    assertTrue(app.current instanceof SignUpActivity);
    assertFalse(prefs.getBoolean("isLogin", false));
    assertEquals("", prefs.getString("userToken", "x"));

    app.signIn("ada@example.com");
    IntentOps.handleIntentClick(app.current, "18", null, null, null, null, null, null); // a logout link without a package
    app.settle();
    assertTrue(shown("Are you sure you want to logout?"));
    prefs.putString("userToken", "stale"); // the server no longer knows this session
    app = AppDriver.launch();
    assertTrue(app.current instanceof SignUpActivity);
    assertFalse(prefs.getBoolean("isLogin", false));
  }

  /** A reply refused by the server closes the loader and says so, as a failed connection does. */
  @Test
  public void serverErrorClosesTheLoaderAndSaysSo() {
    signedIn("ada@example.com");
    Backend.catalogue().remove("home"); // the server fails on the home call
    AppDriver.launch();
    assertFalse(DialogUtilsOps.Companion.getWebDialog().isShowing());
    assertTrue(shown("Oops! It seems that this service is experiencing a delay. Please check your internet connection and try again."));
  }

  /** A data message to the declared messaging service posts a notification; its tap opens the screen the payload names. */
  @Test
  public void pushNotificationOpensApp() {
    List<ResolveInfo> services = context.getPackageManager().queryIntentServices(
        new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), 0);
    assertEquals(NotifyOps.class.getName(), services.get(0).serviceInfo.name);
    NotifyOps service = Robolectric.buildService(NotifyOps.class).create().get();
    service.handleIntent(push(Map.of("title", "Come back", "description", "New tasks", "Notification_Id", "6")));
    assertNotNull(shadowOf(context.getSystemService(NotificationManager.class)).getNotification(6)); // signed out too
    service.handleIntent(push(Map.of("title", "Hi {name}", "description", "New tasks", "Notification_Id", "8")));
    assertEquals("Hi ", shadowOf(context.getSystemService(NotificationManager.class)).getNotification(8)
        .extras.getCharSequence(Notification.EXTRA_TITLE).toString()); // no stored user: no name
    AppDriver app = signedIn("ada@example.com");
    service.handleIntent(push(Map.of("title", "Hi {name}", "description", "You have {wallet} points",
        "screenNo", "9", "Notification_Id", "7", "image", "")));
    Notification shown = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(7);
    assertEquals("Hi ada", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("You have 50 points", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    app.open(shadowOf(shown.contentIntent).getSavedIntent()); // splash, then home, which opens screen 9
    assertTrue(app.current instanceof MyWalletActivity);
    assertFalse(prefs.getBoolean("isFromNotification", false)); // read once
    assertTrue(prefs.getString("notificationData", "").contains("\"screenNo\":\"9\""));
  }

  /** A data message as the host hands it to the app's messaging service. */
  private static Intent push(Map<String, String> data) {
    Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
    data.forEach(intent::putExtra);
    return intent;
  }

  /** With ads on, the SDK starts through the stand-in; a ready ad shows and, closed, lets the screen go on. */
  @Test
  public void adsGoOnAsAfterClosedAd() {
    Backend.catalogue().add("splash", JsonParser.parseString("{\"isAppLovinAdShow\":\"1\",\"lovinInterstitialID\":[\"i1\"],"
        + "\"lovinAppOpenID\":\"o1\",\"lovinRewardID\":[\"r1\"],\"lovinNativeID\":[]}"));
    AppAdsOps.Companion.setInterstitialAd(null); // a static; another test may have set it
    AppDriver app = signedIn("ada@example.com");
    MaxInterstitialAd ad = AppAdsOps.Companion.getInterstitialAd();
    ad.loadedForTest();
    IntentOps.handleIntentClick(app.current, "76", null, null, null, null, null, null);
    app.settle();
    assertTrue(app.current instanceof WatchVideoActivity);
    app.tap("Watch Now"); // the ad shows first; its close starts the video's 30 s timer, whose end saves the video
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
    app.settle();
    assertEquals("55", prefs.getEarnedPoints());
    assertFalse(ad.isReady()); // shown
    assertFalse(AppAdsOps.Companion.isAdsLocked());
  }

  /** The promo dialog and the adjoe sheet show, the promo once a day; a forced update cannot be put off. */
  @Test
  public void homePopups() {
    JsonObject home = Backend.catalogue().getAsJsonObject("home");
    home.add("homeDialog", JsonParser.parseString("{\"id\":\"9\",\"title\":\"Big weekend\",\"description\":\"Double points\",\"btnName\":\"Go\",\"screenNo\":\"8\"}"));
    home.addProperty("isShowAdjoeSheet", "1");
    home.add("adjoeSheet", JsonParser.parseString("{\"title\":\"Play games\",\"description\":\"Earn more\",\"screenNo\":\"31\"}"));
    AppDriver app = signedIn("ada@example.com");
    assertTrue(shown("Big weekend"));
    assertTrue(shown("Play games"));
    for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
    AppDriver.launch();
    assertFalse(shown("Big weekend"));

    home.add("appUpdate", JsonParser.parseString("{\"isForce\":\"1\",\"url\":\"market://details?id=x\",\"description\":\"Please update\"}"));
    app = AppDriver.launch();
    assertTrue(app.visibleTexts().contains("Please update"));
    assertFalse(app.visibleTexts().contains("Later"));
    app.tap("Update");
    assertEquals("market://details?id=x", app.outside.get(app.outside.size() - 1).getDataString());
    ShadowDialog.getLatestDialog().onBackPressed();
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }
}
