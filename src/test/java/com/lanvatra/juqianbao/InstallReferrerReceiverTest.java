/*
 * Robolectric tests for the app's install-referrer handling. They send the store's
 * INSTALL_REFERRER broadcast to the app, then check what was written to the preferences file named
 * "openinstall".
 */
package com.lanvatra.juqianbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerReceiverTest {

    /** Sends the store's install-referrer broadcast; gives the openinstall preferences. */
    private static SharedPreferences broadcast(String referrer) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the broadcast to this app's receivers.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", referrer).setPackage(app.getPackageName()));
        // Broadcasts are delivered on the main looper, so idling it runs the receiver before the
        // preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        return app.getSharedPreferences("openinstall", Context.MODE_PRIVATE);
    }

    @Test
    public void referrerIsKept() {
        // The referrer is expected to be saved exactly as sent.
        assertEquals("utm_source=x", broadcast("utm_source=x").getString("referrer", null));
    }

    @Test
    public void emptyReferrerIsDropped() {
        // An empty referrer must leave no key at all, not an empty value.
        assertFalse(broadcast("").contains("referrer"));
    }
}
