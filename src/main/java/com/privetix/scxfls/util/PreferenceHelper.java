/*
 * Thin wrapper over one SharedPreferences file opened in private mode through the application
 * context, named by the caller or "default" when none is given. Getters return the caller's
 * default when a key is absent. Writes use apply(), so they reach disk asynchronously but are
 * visible to later reads at once.
 */
package com.privetix.scxfls.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    private SharedPreferences prefs;
    private String fileName;

    public PreferenceHelper(Context context) {
        this(context, null);
    }

    public PreferenceHelper(Context context, String fileName) {
        if (fileName == null) fileName = "default";
        this.fileName = fileName;
        prefs = context.getApplicationContext().getSharedPreferences(
                fileName, Context.MODE_PRIVATE);

    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // The contains() check does not guard types: a key stored with a different type still
        // makes the underlying getter throw ClassCastException.
        if (prefs.contains(key))
            return prefs.getBoolean(key, defaultValue);
        return defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        if (prefs.contains(key))
            return prefs.getInt(key, defaultValue);
        return defaultValue;
    }

    public String getString(String key, String defaultValue) {
        if (prefs.contains(key))
            return prefs.getString(key, defaultValue);
        return defaultValue;
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
