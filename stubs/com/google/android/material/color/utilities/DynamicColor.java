// Stand-in for Material Components' DynamicColor (not served here), with the 7-argument
// constructor, the obfuscated field a (tone) and static a(bgTone, ratio) (foreground tone) com.valmenex uses.
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class DynamicColor {
    public final Function<DynamicScheme, Double> a;

    public DynamicColor(String name, Function<DynamicScheme, TonalPalette> palette, Function<DynamicScheme, Double> tone,
                        boolean isBackground, Object background, Object secondBackground, Object toneDeltaPair) {
        this.a = tone;
    }

    public static double a(double bgTone, double ratio) {
        return bgTone < 50.0 ? 100.0 : 0.0;
    }
}
