// Stand-in for rtoshiro SecureSharedPreferences (not served here): stores and reads the preferences for
// real in a plain SharedPreferences of the given name (e), without encryption. b(key, default) reads a
// string; a(type, key, secure) reads a value of that type, or null.
package com.github.rtoshiro.secure;

import android.content.Context;
import android.content.SharedPreferences;

public class SecureSharedPreferences {
    public final SharedPreferences e;

    public SecureSharedPreferences(Context context, String name, String password) {
        e = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String b(String key, String defaultValue) {
        return e.getString(key, defaultValue);
    }

    public Object a(Class<?> type, String key, boolean secure) {
        Object value = e.getAll().get(key);
        return type.isInstance(value) ? value : null;
    }

    public class Editor {
        private final SharedPreferences.Editor editor = e.edit();

        public Editor() {
        }

        public Editor(int unused) {
        }

        public Editor putBoolean(String key, boolean value) {
            editor.putBoolean(key, value);
            return this;
        }

        public Editor putInt(String key, int value) {
            editor.putInt(key, value);
            return this;
        }

        public Editor putString(String key, String value) {
            editor.putString(key, value);
            return this;
        }

        public void apply() {
            editor.apply();
        }
    }
}
