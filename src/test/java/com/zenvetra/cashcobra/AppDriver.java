package com.zenvetra.cashcobra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.zenvetra.cashcobra.Activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Runs the app as Android would under Robolectric: starts the launcher activity, lets the main
 * looper (and the backend replies it waits for) run, and follows each activity the app starts.
 * Intents for screens outside the app (share sheets, browsers, Google's account chooser) are kept
 * in {@link #outside} for the caller to answer.
 */
public final class AppDriver {
  public Activity current;
  public final List<Intent> outside = new ArrayList<>();

  public static AppDriver launch() {
    forgetFileProviderRoots();
    AppDriver driver = new AppDriver();
    driver.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    return driver;
  }

  /** FileProvider keeps its roots in a static: those of an earlier test name that test's data folder. */
  private static void forgetFileProviderRoots() {
    try {
      Field roots = FileProvider.class.getDeclaredField("sCache");
      roots.setAccessible(true);
      ((Map<?, ?>) roots.get(null)).clear();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Starts an activity of the app from the given intent and runs until the app settles. */
  public AppDriver open(Intent intent) {
    try {
      Class<? extends Activity> type =
          Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      current = Robolectric.buildActivity(type, intent).setup().get();
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
    return settle();
  }

  /** Runs the main looper until no new screen or reply arrives for a while (at most 20 s). */
  public AppDriver settle() {
    long end = System.currentTimeMillis() + 20_000, quietSince = System.currentTimeMillis();
    while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1_500) {
      boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next != null) {
        busy = true;
        if (next.getComponent() != null
            && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())
            && isAppActivity(next.getComponent().getClassName())) {
          Class<? extends Activity> type = activityClass(next.getComponent().getClassName());
          current = Robolectric.buildActivity(type, next).setup().get();
        } else {
          outside.add(next);
        }
      }
      if (busy) quietSince = System.currentTimeMillis();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    return this;
  }

  private static boolean isAppActivity(String name) {
    try {
      return Activity.class.isAssignableFrom(Class.forName(name))
          && !name.startsWith("com.google.");
    } catch (ClassNotFoundException e) {
      return false;
    }
  }

  private static Class<? extends Activity> activityClass(String name) {
    try {
      return Class.forName(name).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The window a user sees on top: the latest showing dialog, else the activity. */
  public View topWindow() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
    return current.getWindow().getDecorView();
  }

  /** Clicks the shown view whose text (or content description) is the given one, or its clickable parent. */
  public AppDriver tap(String text) {
    press(text);
    return settle();
  }

  /** Clicks as tap does, leaving what the click sent on its way. */
  public void press(String text) {
    View view = find(topWindow(), text);
    if (view == null) view = find(current.getWindow().getDecorView(), text);
    if (view == null) throw new AssertionError("No view shows \"" + text + "\"; visible: " + visibleTexts());
    while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
    view.performClick();
  }

  private static View find(View view, String text) {
    if (!view.isShown()) return null;
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (text.contentEquals(String.valueOf(view.getContentDescription()))) return view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = find(group.getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The texts a user sees: the activity's, then those of a dialog on top of it. */
  public List<String> visibleTexts() {
    List<String> texts = new ArrayList<>();
    collect(current.getWindow().getDecorView(), texts);
    View top = topWindow();
    if (top != current.getWindow().getDecorView()) collect(top, texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    if (!view.isShown()) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
    }
  }

  /** Draws the activity's window, and a dialog on top of it where one shows, into a PNG file. */
  public File savePng(File file) throws Exception {
    View root = current.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    root.draw(canvas);
    View top = topWindow();
    if (top != root) {
      canvas.drawColor(0x99000000);
      int gravity = ShadowDialog.getLatestDialog().getWindow().getAttributes().gravity;
      float y = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
          ? bitmap.getHeight() - top.getHeight() : (bitmap.getHeight() - top.getHeight()) / 2f;
      canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, Math.max(y, 0));
      top.draw(canvas);
    }
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }

  /** Presses sign-up and answers Google's account chooser with an account of the given email. */
  public AppDriver signIn(String email) {
    Activity activity = current;
    outside.clear();
    activity.findViewById(R.id.signUpButton).performClick();
    settle();
    Intent chooser = outside.stream()
        .filter(i -> i.getComponent() != null && i.getComponent().getClassName().contains("SignInHub"))
        .findFirst().orElseThrow(() -> new AssertionError("the account chooser did not open"));
    outside.remove(chooser);
    shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, chooserResult(email));
    return settle();
  }

  /** What the account chooser returns for the chosen account: its email, name, photo and ID token. */
  static Intent chooserResult(String email) {
    String name = email.substring(0, email.indexOf('@'));
    String claims = "{\"email\":\"" + email + "\",\"name\":\"" + name + " Tester\",\"picture\":\"http://127.0.0.1/" + name + ".png\"}";
    String idToken = b64("{\"alg\":\"none\"}") + "." + b64(claims) + ".";
    GoogleSignInAccount account = GoogleSignInAccount.zaa(name, idToken, email, name + " Tester", name, "Tester",
        Uri.parse("http://127.0.0.1/" + name + ".png"), Long.MAX_VALUE / 2000, name, new HashSet<>());
    return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
  }

  private static String b64(String text) {
    return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
  }
}
