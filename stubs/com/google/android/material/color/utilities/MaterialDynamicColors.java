// Stand-in for Material Components' MaterialDynamicColors (not served here), with the
// obfuscated members com.valmenex calls; the stand-in defines no colours.
package com.google.android.material.color.utilities;

public final class MaterialDynamicColors {
    public static boolean e(DynamicScheme scheme) {
        return false;
    }

    public DynamicColor h() {
        return null;
    }

    public DynamicColor j() {
        return null;
    }
}
