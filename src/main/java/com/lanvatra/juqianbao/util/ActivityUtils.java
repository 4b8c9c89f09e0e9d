package com.lanvatra.juqianbao.util;

import android.content.Context;
import android.content.Intent;

public class ActivityUtils {

    /**
     * Opens the WeChat app where it is installed.
     */
    public static void startWeChat(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
