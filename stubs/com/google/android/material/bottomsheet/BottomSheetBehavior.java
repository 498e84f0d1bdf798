// Stand-in for Material Components' BottomSheetBehavior (not served here), with the
// obfuscated members com.valmenex calls: d = fit to contents, N = state, c(int) = setState.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HALF_EXPANDED = 6;

    public boolean d;
    public int N = STATE_COLLAPSED;

    public void c(int state) {
        N = state;
    }
}
