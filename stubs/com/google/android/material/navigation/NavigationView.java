// Stand-in for Material Components' NavigationView (not served here): only the obfuscated
// static g(view, canvas) com.valmenex calls; the stand-in draws nothing.
package com.google.android.material.navigation;

import android.graphics.Canvas;

public class NavigationView {
    public static void g(NavigationView view, Canvas canvas) {
    }
}
