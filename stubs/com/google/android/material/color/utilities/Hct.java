// Stand-in for Material Components' Hct (not served here): a type only.
package com.google.android.material.color.utilities;

public final class Hct {
}
