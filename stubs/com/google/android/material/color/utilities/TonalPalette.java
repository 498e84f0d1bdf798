// Stand-in for Material Components' TonalPalette (not served here): a type only.
package com.google.android.material.color.utilities;

public final class TonalPalette {
}
