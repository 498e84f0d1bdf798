/*
 * Static one-line helpers around platform APIs: newBounds passes its two Insets as the lower and
 * upper bounds of an insets animation, and setContentCaptureMode applies a mode to a view.
 */
package com.valmenex;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsetsAnimation;

public abstract class InsetsHelper {
    public static WindowInsetsAnimation.Bounds newBounds(Insets animation, Insets change) {
        return new WindowInsetsAnimation.Bounds(animation, change);
    }

    public static void setContentCaptureMode(int mode, View view) {
        view.setImportantForContentCapture(mode);
    }
    public static void noOpSecond() {
        // No-op
    }

    public static void noOpFirst() {
        // No-op
    }
}
