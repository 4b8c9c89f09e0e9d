/*
 * Stores and reads strings in one private SharedPreferences file. Saves are applied
 * asynchronously, and a missing key reads as an empty string.
 */
package com.lanvatra.juqianbao.util;

import android.content.Context;

/**
 * Small values kept on the device, in one preferences file.
 */
public class SpUtils {

    /**
     * Every key from every caller shares this one file, so key names must not collide.
     */
    private static final String NAME = "juqianbao";

    public static void saveString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
