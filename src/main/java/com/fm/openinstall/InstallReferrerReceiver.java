/*
 * Receives a broadcast and forwards its "referrer" string extra, when present and non-empty, to
 * the ReferrerHandler obtained for the receiving context.
 */
package com.fm.openinstall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import io.openinstall.ReferrerHandler;
import io.openinstall.log.LogUtils;
import io.openinstall.log.Logger;

/**
 * 说明：openinstall安装参数采集广播接收器
 */
public class InstallReferrerReceiver extends BroadcastReceiver {

    public Logger logger = Logger.getLogger(InstallReferrerReceiver.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (LogUtils.isDebug) LogUtils.debug("receive INSTALL_REFERRER Broadcast");
        String referrer = intent.getStringExtra("referrer");
        // A missing extra gives null; TextUtils.isEmpty treats null and an empty string alike, so
        // both are dropped without reaching the handler.
        if (!TextUtils.isEmpty(referrer)) {
            ReferrerHandler.getInstance(context).handleReferrer(referrer);
        }
    }

}
