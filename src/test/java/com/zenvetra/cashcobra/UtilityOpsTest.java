package com.zenvetra.cashcobra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;

import com.zenvetra.cashcobra.Activity.Main.SignUpActivity;
import com.zenvetra.cashcobra.ApiUtils.HandlerOps;
import com.zenvetra.cashcobra.ApiUtils.ParameterOps;
import com.zenvetra.cashcobra.AppModelClass.SignUpResponse;
import com.zenvetra.cashcobra.Utils.SharedOps;
import com.zenvetra.cashcobra.Utils.UtilityOps;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The rules UtilityOps and the request builder decide, called as the app calls them. */
@RunWith(AppTestRunner.class)
public class UtilityOpsTest {
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final UtilityOps.Companion ops = UtilityOps.Companion;

  /** The empty checks, under each name the app calls them by. */
  @Test
  public void emptyChecks() {
    assertTrue(ops.isNullOrEmpty(null) && ops.isStringNullOrEmpty("") && ops.isEmpty(null));
    assertFalse(ops.isNullOrEmpty("0") || ops.isStringNullOrEmpty(" ") || ops.isEmpty("x"));
  }

  /** Cool-downs: whole minutes between two server dates (across midnight), and the timer text. */
  @Test
  public void minutesBetweenDatesAndTimerText() {
    assertEquals(29, ops.getMinutesDifference("2024-05-02 00:10:00", "2024-05-01 23:40:30"));
    assertEquals(0, ops.getMinutesDifference("2024-05-01 10:00:59", "2024-05-01 10:00:00"));
    assertEquals("01:02:03", ops.formatTimerText(3_723_000L).toString());
    assertEquals("00:09:05", ops.formatTimerText(545_999L).toString());
  }

  /** Status "5" from the backend forgets the signed-in user and reopens sign-up. */
  @Test
  public void statusFiveForcesLogout() {
    SharedOps prefs = new SharedOps(activity);
    prefs.putBoolean("isLogin", true);
    prefs.putString("userId", "1001");
    prefs.putString("userToken", "t-1001");
    HandlerOps.INSTANCE.onPostExecute(activity, "5", "", null, new HandlerOps.statusHandle() {
      public void success() { throw new AssertionError("success on status 5"); }
      public void failed() {}
      public void statusTwo() {}
      public void all() { throw new AssertionError("handled status 5"); }
    });
    assertFalse(prefs.getBoolean("isLogin", true));
    assertEquals("", prefs.getString("userToken", "x") + prefs.getString("userId", "x"));
    assertEquals(SignUpActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }

  /** The sign-in body keeps its device fields when a profile field (here all but the email) is missing. */
  @Test
  public void signInBodyWithAMissingProfileField() throws Exception {
    SignUpResponse account = new SignUpResponse();
    account.setEmailId("ada@example.com");
    JSONObject body = new ParameterOps(activity).SignInPara(42, account, activity);
    assertEquals("ada@example.com", body.getString("XL1FDQ9"));
    assertEquals("", body.getString("QB7MNI4"));
    assertEquals("1", body.getString("ZB3VTP2"));
    assertEquals(42, body.getInt("RANDOM"));
  }

  /** The double-click guard holds a button off for one second. */
  @Test
  public void doubleClickGuard() {
    Button button = new Button(activity);
    activity.setContentView(button);
    ops.preventDoubleClick(button, activity);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(990));
    assertFalse(button.isEnabled());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    assertTrue(button.isEnabled());
  }
}
