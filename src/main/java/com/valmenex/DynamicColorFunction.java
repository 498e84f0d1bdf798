/*
 * Wraps one of several color calculations as a java.util.function.Function, with the target object
 * held in colors and the calculation picked by mode. Modes 0 to 3 cast colors to
 * MaterialDynamicColors and the input to DynamicScheme; the default mode casts colors to
 * TemperatureCache and the input to Hct. A mode that does not match the objects passed in fails
 * with ClassCastException when apply runs, not at construction.
 */
package com.valmenex;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.Variant;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {

    public final int mode;
    public final Object colors;

    @Override
    public final Object apply(Object input) {
        // Mode 0 returns the secondary color and mode 3 the secondary container color, mode 2
        // returns a tone boxed as a Double, and mode 1 builds a new background DynamicColor from
        // SchemeValueFunction instances with modes 0 and 1.
        switch (mode) {
            case 1:
                MaterialDynamicColors colors = (MaterialDynamicColors) this.colors;
                DynamicScheme scheme = (DynamicScheme) input;
                // getClass() throws NullPointerException when colors is null, so a null target
                // fails here even though the result does not use it.
                colors.getClass();
                return new DynamicColor("background", new SchemeValueFunction(0), new SchemeValueFunction(1), true, null, null, null, null);
            case 0:
                MaterialDynamicColors colors3 = (MaterialDynamicColors) this.colors;
                DynamicScheme scheme3 = (DynamicScheme) input;
                return colors3.secondary();
            case 2:
                MaterialDynamicColors colors2 = (MaterialDynamicColors) this.colors;
                DynamicScheme scheme2 = (DynamicScheme) input;
                // getClass() again makes a null colors fail early; in the fidelity and content
                // case, the 4.5 passed to foregroundTone is the minimum contrast ratio sought
                // against the container's tone.
                colors2.getClass();
                // Schemes other than fidelity and content always get tone 10.0; the rest derive theirs
                // from secondaryContainer()'s tone for the same scheme.
                return scheme2.variant != Variant.FIDELITY && scheme2.variant != Variant.CONTENT ? 10.0 : DynamicColor.foregroundTone(colors2.secondaryContainer().tone.apply(scheme2), 4.5);
            case 3:
                MaterialDynamicColors colors4 = (MaterialDynamicColors) this.colors;
                DynamicScheme scheme4 = (DynamicScheme) input;
                return colors4.secondaryContainer();
            default:
                // Only the Hct input is used, but the cast still throws ClassCastException if
                // colors is not a TemperatureCache.
                TemperatureCache cache = (TemperatureCache) this.colors;
                Hct hct = (Hct) input;
                // The temperature that the cache keeps for each Hct.
                return TemperatureCache.rawTemperature(hct);
        }
    }

    public DynamicColorFunction(Object colors, int mode) {
        this.mode = mode;
        this.colors = colors;
    }
}
