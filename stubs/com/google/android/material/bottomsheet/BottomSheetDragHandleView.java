// Stand-in for Material Components' BottomSheetDragHandleView (not served here), with the
// obfuscated fields com.valmenex reads: e = accessibility enabled, c = the behavior, f = expanded last.
package com.google.android.material.bottomsheet;

public class BottomSheetDragHandleView {
    public boolean e;
    public BottomSheetBehavior c;
    public boolean f;
}
