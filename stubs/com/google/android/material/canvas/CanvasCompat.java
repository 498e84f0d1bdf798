// Stand-in for Material Components' CanvasCompat (not served here); a() is the obfuscated
// name com.valmenex implements for CanvasOperation.run.
package com.google.android.material.canvas;

import android.graphics.Canvas;

public class CanvasCompat {
    public interface CanvasOperation {
        void a(Canvas canvas);
    }
}
