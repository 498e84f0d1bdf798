package com.zenvetra.cashcobra;

import com.zenvetra.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start (README): the backend stand-in on a free loopback port, then the app from its
 * launcher, following its screens; prints the visible texts of the screen it ends on and saves a
 * PNG of it. -Dpath="tap:Accept;signin:ada@example.com" walks further: signin plays the Google
 * account chooser with that account, tap clicks the view showing a text, back presses back.
 */
@RunWith(AppTestRunner.class)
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
        if (step.trim().startsWith("signin:")) app.signIn(step.trim().substring(7));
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
}
