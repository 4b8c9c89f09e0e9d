/*
 * Writes debug lines to logcat under the app's fixed tag, unless the caller gives its own tag.
 */
package com.lanvatra.juqianbao.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "juqianbao";

    public static void d(String message) {
        d(TAG, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
