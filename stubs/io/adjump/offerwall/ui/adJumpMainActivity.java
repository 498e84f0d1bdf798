// Stand-in for the AdJump offerwall SDK (not served here): its wall activity (never started here).
package io.adjump.offerwall.ui;

import android.app.Activity;

public class adJumpMainActivity extends Activity {
}
