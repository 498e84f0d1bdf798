package com.valmenex;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

/**
 * The background colour's parts: mode 0 its palette (the scheme's neutral one), any other mode its
 * tone (6 when dark, else 98).
 */
public final class SchemeValueFunction implements Function {

    public final int mode;

    @Override
    public final Object apply(Object input) {
        DynamicScheme scheme = (DynamicScheme) input;
        if (mode == 0) return scheme.neutralPalette;
        return scheme.isDark ? 6.0 : 98.0;
    }

    public SchemeValueFunction(int mode) {
        this.mode = mode;
    }
}
