/*
 * Tells whether the device runs Android 6.0 (API level 23) or later.
 */
package com.lanvatra.juqianbao.util;

import android.os.Build;

public class DeviceUtils {

    public static boolean isSDKVersion23AndAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
