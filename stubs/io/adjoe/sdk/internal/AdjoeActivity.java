// Stand-in for the adjoe Playtime SDK (not served here): its catalogue activity (never started here).
package io.adjoe.sdk.internal;

import android.app.Activity;

public class AdjoeActivity extends Activity {
}
