/*
 * Typed get and save wrappers over one private SharedPreferences file named "mmkv", fetched
 * through the application context on every call. Saves use apply, so they are written to disk in
 * the background but reads see them at once.
 */
package com.zaltabex.libbasecoreui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Small key-value store kept across launches. MMKV's native library does not load on the JVM, so
 * the values live in the app's SharedPreferences.
 */
public class MmkvUtils {
    private static SharedPreferences prefs() {
        // The framework caches one instance per file name, so fetching it again on each call is
        // cheap.
        return Utils.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static void save(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void save(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void save(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void save(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static String get(String key, String defaultValue) {
        // Reading a key with a different type from the one it was saved as throws
        // ClassCastException.
        return prefs().getString(key, defaultValue);
    }

    public static boolean get(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static int get(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static long get(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
