/*
 * Reads screen measures in pixels.
 */
package com.lanvatra.juqianbao.util;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // The status bar height comes from the system's own dimension resource. When that resource
        // is missing, the id is 0 and the method gives 0 rather than throwing.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
