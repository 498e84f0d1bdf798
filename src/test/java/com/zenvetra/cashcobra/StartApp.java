package com.zenvetra.cashcobra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.zenvetra.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;

/**
 * The start (README): the backend stand-in on a free loopback port, then the app from its
 * launcher, following its screens; prints the visible texts of the screen it ends on and saves a
 * PNG of it. -Dpath="signin:ada@example.com;tap:Wallet" walks further: signin plays the Google
 * account chooser with that account, tap clicks the view showing a text, back presses back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    Backend.start();
    try {
      AppDriver app = AppDriver.launch();
      String path = System.getProperty("path", "");
      for (String step : path.split(";")) {
        if (step.isBlank()) continue;
        System.out.println("step " + step.trim());
        if (step.trim().startsWith("signin:")) signIn(app, step.trim().substring(7));
        else if (step.trim().startsWith("tap:")) app.tap(step.trim().substring(4));
        else if (step.trim().equals("back")) {
          app.current.onBackPressed();
          app.settle();
        } else throw new IllegalArgumentException("unknown step " + step);
      }
      System.out.println("Screen: " + app.current.getClass().getSimpleName());
      for (String text : app.visibleTexts()) System.out.println("  " + text);
      System.out.println("Saved " + app.savePng(new File("target/start/screen.png")).getAbsolutePath());
    } finally {
      Backend.stop();
    }
  }

  /** Presses sign-up and answers Google's account chooser with an account of the given email. */
  static void signIn(AppDriver app, String email) {
    Activity activity = app.current;
    app.outside.clear();
    activity.findViewById(R.id.signUpButton).performClick();
    app.settle();
    Intent chooser = app.outside.stream()
        .filter(i -> i.getComponent() != null && i.getComponent().getClassName().contains("SignInHub"))
        .findFirst().orElseThrow(() -> new AssertionError("the account chooser did not open"));
    app.outside.remove(chooser);
    shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, chooserResult(email));
    app.settle();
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
