package com.zenvetra.cashcobra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.zenvetra.backend.Backend;
import com.zenvetra.cashcobra.Activity.Games.*;
import com.zenvetra.cashcobra.Activity.Offers.OfferDetailsActivity;
import com.zenvetra.cashcobra.Utils.DialogUtilsOps;
import com.zenvetra.cashcobra.Utils.IntentOps;
import com.zenvetra.cashcobra.Utils.SharedOps;
import com.zenvetra.cashcobra.databinding.InflateHomeScreenLayoutBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.LockSupport;

import javax.imageio.ImageIO;

import rubikstudio.library.LuckyWheelView;
import rubikstudio.library.model.LuckyItem;

/** The daily login, spin, quick maths, tap the colour, watch videos and the games hub, from the home tiles. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GamesTest {
  private AppDriver app;

  @Before
  public void signIn() throws Exception {
    // The stand-in's day starts at 08:00, so cool-downs played below stay within one day.
    Backend.clockShift = Duration.between(LocalDateTime.now(), LocalDate.now().atTime(8, 0));
    Backend.start();
    IntentOps.lastClickTime = 0; // a static of the app, left by an earlier test
    app = AppDriver.launch().tap("Accept").signIn("gamer@example.com");
  }

  @After
  public void stop() {
    Backend.stop();
    Backend.clockShift = Duration.ZERO;
  }

  /** Opens a screen as a home tile does. */
  private void open(String screenNo) {
    IntentOps.handleIntentClick(app.current, screenNo, "", "", "", "", "", "");
    app.settle();
  }

  private String text(int id) {
    return ((TextView) app.current.findViewById(id)).getText().toString();
  }

  private void shows(String text) {
    assertTrue(text + " not in " + app.visibleTexts(), app.visibleTexts().stream().anyMatch(t -> t.contains(text)));
  }

  /** The points the win dialog on top shows. */
  private String won() {
    return ((TextView) app.topWindow().findViewById(R.id.tvPoints)).getText().toString();
  }

  /** Time passes, for the stand-in's clock and the app's timers. */
  private void later(Duration time) {
    Backend.clockShift = Backend.clockShift.plus(time);
    shadowOf(Looper.getMainLooper()).idleFor(time);
    app.settle();
  }

  /** Today's day is claimed once, with its points and the new balance; a missed day restarts the streak. */
  @Test
  public void dailyLoginClaimsTodayOnce() {
    open("19");
    assertTrue(app.current instanceof LoginDailyActivity);
    shows("Check in for the first day");
    assertTrue(app.visibleTexts().stream().noneMatch(t -> t.contains("Claimed"))); // today's day is still to claim
    app.tap("Day 1");
    assertEquals("5", won());
    app.tap("Okay");
    assertEquals("55", text(R.id.tvPoints));
    shows("Checked in for 1 consecutive day");
    app.tap("Day 1");
    assertEquals("You have already collected reward for day 1", ShadowToast.getTextOfLatestToast());
    app.tap("Day 2");
    assertEquals("You have already collected reward for today", ShadowToast.getTextOfLatestToast());

    Backend.clockShift = Backend.clockShift.plusDays(2);
    open("19");
    app.tap("Day 2");
    shows("Daily Login is Missed");
    shows("Check in for the first day");
  }

  /** The spin screen's task panel opens the task the server names and closes the game. */
  @Test
  public void gameScreenOpensTheTaskTheServerNames() {
    JsonObject spin = Backend.catalogue().getAsJsonObject("spin");
    spin.addProperty("isTodayTaskCompleted", "0");
    spin.addProperty("taskNote", "Read an article first");
    spin.addProperty("taskButton", "Read it");
    spin.addProperty("screenNo", "12");
    spin.addProperty("taskId", "202");
    open("73");
    DailySpinActivity spinScreen = (DailySpinActivity) app.current;
    shows("Read an article first");
    app.tap("Read it");
    assertTrue(app.current instanceof OfferDetailsActivity);
    assertEquals("202", app.current.getIntent().getStringExtra("taskId"));
    assertTrue(spinScreen.isFinishing());
  }

  /** The landed block's points are saved; then the cool-down, and no spins left. */
  @Test
  public void spinSavesTheLandedBlock() {
    open("73");
    assertTrue(app.current instanceof DailySpinActivity);
    assertEquals("5", text(R.id.tvRemainSpin));
    new SharedOps(app.current).putInt(2, "LastSpinIndex"); // the slot the app lands on (block 2: 10 points)
    app.tap("SPIN");
    assertEquals("10", won());
    app.tap("Okay");
    assertEquals("60", text(R.id.tvPoints));
    assertEquals("4", text(R.id.tvRemainSpin));
    app.tap("SPIN");
    shows("Spin will be unlocked after");
    app.tap("OK");
    for (int i = 0; i < 4; i++) {
      later(Duration.ofMinutes(31));
      app.tap("SPIN");
      app.tap("Okay");
    }
    assertEquals("0", text(R.id.tvRemainSpin));
    app.tap("SPIN");
    shows("Your spin limit for today is over");
  }

  /** Each block shows its own icon, whatever order the icons come in; one without an icon, or whose icon fails, shows none. */
  @Test
  public void spinWheelShowsEachBlockWithItsOwnIcon() throws Exception {
    int[] colours = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFF00, 0xFF00FFFF, 0xFFFF00FF};
    HttpServer icons = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    icons.setExecutor(Executors.newCachedThreadPool());
    icons.createContext("/", ex -> {
      int block = ex.getRequestURI().getPath().charAt(1) - '0';
      if (block == 0) LockSupport.parkNanos(500_000_000L); // the first block's icon comes last
      BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB);
      for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) image.setRGB(x, y, block < 6 ? colours[block] : 0);
      ByteArrayOutputStream png = new ByteArrayOutputStream();
      ImageIO.write(image, "png", png);
      ex.sendResponseHeaders(block < 6 ? 200 : 404, png.size());
      ex.getResponseBody().write(png.toByteArray());
      ex.close();
    });
    icons.start();
    JsonArray blocks = Backend.catalogue().getAsJsonObject("spin").getAsJsonArray("data");
    String base = "http://127.0.0.1:" + icons.getAddress().getPort() + "/";
    for (int i = 0; i < 6; i++) blocks.get(i).getAsJsonObject().addProperty("blockIcon", base + i + ".png");
    try {
      open("73");
      List<LuckyItem> items = wheel();
      for (int i = 0; i < 6; i++) assertEquals(colours[i], items.get(i).d.getPixel(0, 0));
      blocks.get(4).getAsJsonObject().remove("blockIcon");
      blocks.get(5).getAsJsonObject().addProperty("blockIcon", base + "9.png"); // not found
      open("73");
      items = wheel();
      assertEquals(6, items.size());
      assertEquals(colours[3], items.get(3).d.getPixel(0, 0));
      assertNull(items.get(4).d);
      assertEquals(0, items.get(5).d.getPixel(0, 0));
      assertFalse(DialogUtilsOps.Companion.getWebDialog().isShowing());
    } finally {
      icons.stop(0);
    }
  }

  @SuppressWarnings("unchecked")
  private List<LuckyItem> wheel() throws Exception {
    Field items = LuckyWheelView.class.getDeclaredField("items");
    items.setAccessible(true);
    return (List<LuckyItem>) items.get(app.current.findViewById(R.id.luckyWheel));
  }

  /** A round of sums reaching the target wins its points; a wrong answer is told; then the cool-down. */
  @Test
  public void quickMathsRoundWinsItsPoints() {
    open("74");
    assertTrue(app.current instanceof QuickMathsGameActivity);
    app.tap("Ok");
    shows("Games left today: 5/5");
    app.tap("Start");
    Dialog round = ShadowDialog.getLatestDialog();
    for (int i = 0; i <= 10; i++) {
      String[] sum = ((TextView) round.findViewById(R.id.tvQuestion)).getText().toString().split(" ");
      int answer = Integer.parseInt(sum[0]) + Integer.parseInt(sum[2]);
      ((EditText) round.findViewById(R.id.etAnswer)).setText(String.valueOf(i == 0 ? answer + 1 : answer));
      round.findViewById(R.id.btnSubmit).performClick();
      if (i == 0) assertEquals("Wrong answer! " + sum[0] + " + " + sum[2] + " = " + answer, ShadowToast.getTextOfLatestToast());
    }
    later(Duration.ofSeconds(61));
    assertEquals("20", won());
    app.tap("Okay");
    assertEquals("70", text(R.id.tvPoints));
    shows("Games left today: 4/5");
    app.tap("Start");
    shows("Next game unlocks in 00:0");
  }

  /** Tapping the shown colour wins its points; a wrong tap is told; missed targets; the daily quota. */
  @Test
  public void tapColourRoundWinsItsPoints() {
    open("75");
    assertTrue(app.current instanceof TapColorGameActivity);
    app.tap("Start");
    ViewGroup tiles = app.current.findViewById(R.id.layoutColors);
    for (int i = 0; i <= 15; i++) {
      int target = ((ColorDrawable) app.current.findViewById(R.id.viewTarget).getBackground()).getColor();
      for (int t = 0; t < tiles.getChildCount(); t++) {
        boolean same = ((ColorDrawable) tiles.getChildAt(t).getBackground()).getColor() == target;
        if (same == (i > 0)) {
          tiles.getChildAt(t).performClick();
          break;
        }
      }
      if (i == 0) assertEquals("Wrong colour!", ShadowToast.getTextOfLatestToast());
    }
    later(Duration.ofSeconds(31));
    assertEquals("20", won());
    app.tap("Okay");
    assertEquals("70", text(R.id.tvPoints));
    shows("Games left today: 4/5");
    for (int round = 2; round <= 5; round++) {
      later(Duration.ofMinutes(11));
      app.tap("Start");
      later(Duration.ofSeconds(31));
      shows("Target not reached");
      app.tap("Ok");
    }
    app.tap("Start");
    shows("Your limit for today is over");
  }

  /** The next video is watched for its time and credited; others are refused; all watched for today. */
  @Test
  public void watchVideosOneAfterAnother() {
    open("76");
    assertTrue(app.current instanceof WatchVideoActivity);
    app.tap("Video 3");
    assertEquals("Please watch the previous video first", ShadowToast.getTextOfLatestToast());
    app.tap("Video 1");
    later(Duration.ofSeconds(31));
    assertEquals("5", won());
    app.tap("Okay");
    assertEquals("55", text(R.id.tvPoints));
    app.tap("Video 1");
    assertEquals("You have already watched this video", ShadowToast.getTextOfLatestToast());
    for (int v = 2; v <= 4; v++) {
      app.tap("Video " + v);
      later(Duration.ofSeconds(31));
      app.tap("Okay");
    }
    assertEquals("80", text(R.id.tvPoints));
    shows("You have watched all videos for today");
  }

  /** The games hub lists HomeData's games and a tile opens its game. */
  @Test
  public void gamesHubOpensAGame() {
    open("72");
    assertTrue(app.current instanceof AllGamesActivity);
    shows("Games");
    RecyclerView tiles = InflateHomeScreenLayoutBinding.bind(((ViewGroup) app.current.findViewById(R.id.gamesContainer)).getChildAt(0)).recyclerView;
    assertEquals(4, tiles.getAdapter().getItemCount());
    tiles.getLayoutManager().findViewByPosition(1).performClick();
    app.settle();
    assertTrue(app.current instanceof QuickMathsGameActivity);
  }
}
