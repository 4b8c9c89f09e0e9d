/*
 * Stand-in for the openinstall SDK (install attribution, an ad service; not the SDK): keeps the
 * install referrer on the device and sends nothing anywhere.
 */
package io.openinstall;

import android.content.Context;

public class ReferrerHandler {

    private static ReferrerHandler sInstance;

    private final Context mContext;

    private ReferrerHandler(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized ReferrerHandler getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ReferrerHandler(context);
        }
        return sInstance;
    }

    /** Stores the referrer in SharedPreferences "openinstall", key "referrer". */
    public void handleReferrer(String referrer) {
        mContext.getSharedPreferences("openinstall", Context.MODE_PRIVATE)
                .edit()
                .putString("referrer", referrer)
                .apply();
    }
}
