// Stand-in for Material Components' TemperatureCache (not served here): the obfuscated b()
// com.valmenex calls (the cached temperature of each Hct; the stand-in caches none).
package com.google.android.material.color.utilities;

import java.util.HashMap;
import java.util.Map;

public final class TemperatureCache {
    private final Map<Hct, Double> temperatures = new HashMap<>();

    public Map<Hct, Double> b() {
        return temperatures;
    }
}
