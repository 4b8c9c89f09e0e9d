/*
 * Stand-in for the openinstall SDK's debug log switch (not the SDK).
 */
package io.openinstall.log;

import android.util.Log;

public class LogUtils {

    public static boolean isDebug = false;

    public static void debug(String msg) {
        Log.d("openinstall", msg);
    }
}
