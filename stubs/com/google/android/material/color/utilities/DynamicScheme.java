// Stand-in for Material Components' DynamicScheme (not served here): the fields read for
// the background colour.
package com.google.android.material.color.utilities;

public class DynamicScheme {
    public boolean isDark;
    public TonalPalette neutralPalette;
}
