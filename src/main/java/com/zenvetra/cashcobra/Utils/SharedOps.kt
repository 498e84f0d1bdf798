/*
 * Wraps a SecureSharedPreferences store, built from the app_name string passed twice, with typed
 * getters and setters. The Boolean and Int getters call a twice, first with true and then with
 * false. A value found only by the second call is written through Editor(0) and then removed from
 * e. Every setter writes through Editor() and applies.
 */
package com.zenvetra.cashcobra.Utils

import android.content.Context

import com.zenvetra.cashcobra.R
import com.github.rtoshiro.secure.SecureSharedPreferences

class SharedOps(activity: Context) {

    val preferences: SecureSharedPreferences = SecureSharedPreferences(
        activity, activity.getString(R.string.app_name), activity.getString(R.string.app_name)
    )

    fun getEarnedPoints(): String {
        // The stored "fakeEarningPoint" serves as the fallback, so with neither key stored the
        // result is "0".
        val fakeEarningPoint = getString("fakeEarningPoint", "0")
        return preferences.b("EarnedPoints", fakeEarningPoint)
    }

    fun getBoolean(key: String?, def: Boolean): Boolean {
        // The key may be null, and def is returned only when both lookups give null.
        var value = preferences.a(Boolean::class.javaObjectType, key, true) as Boolean?
        if (value == null) {
            value = preferences.a(Boolean::class.javaObjectType, key, false) as Boolean?
            if (value != null) {
                preferences.Editor(0).putBoolean(key, value).apply()
                preferences.e.edit().remove(key).commit()
            }
        }
        return value ?: def
    }

    fun getString(key: String, defaultValue: String = ""): String {
        return preferences.b(key, defaultValue) ?: defaultValue
    }

    /**
     * The default comes before the key here and in putInt, which is the reverse of getBoolean and
     * getString.
     */
    fun getInt(def: Int, key: String?): Int {
        var value = preferences.a(Int::class.javaObjectType, key, true) as Int?
        if (value == null) {
            value = preferences.a(Int::class.javaObjectType, key, false) as Int?
            if (value != null) {
                preferences.Editor(0).putInt(key, value).apply()
                preferences.e.edit().remove(key).commit()
            }
        }
        return value ?: def
    }

    fun putBoolean(key: String?, value: Boolean) {
        val editor = preferences.Editor()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun putInt(value: Int, key: String?) {
        val editor = preferences.Editor()
        editor.putInt(key, value)
        editor.apply()
    }


    fun putString(key: String, value: String?) {
        val editor = preferences.Editor()
        editor.putString(key, value)
        editor.apply()
    }

    companion object
}
