package com.minenor.dinner.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept between runs (login ids, gender, guide flags), all in one preferences file.
 * A key read with another type than it was written with throws ClassCastException, as
 * SharedPreferences does.
 */
public class PrefUtils {

    private static final String PREFS_NAME = "dinner_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue, Context context) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(String key, String value, Context context) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue, Context context) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(String key, int value, Context context) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue, Context context) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value, Context context) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
