package com.lanvatra.juqianbao.util;

import android.text.TextUtils;

public class StringUtils {

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean notEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    /**
     * The page address without its query, so that a query of the app's own can follow.
     */
    public static String getWebViewUrl(String url) {
        if (url == null) {
            return "";
        }
        int queryStart = url.indexOf('?');
        return queryStart < 0 ? url : url.substring(0, queryStart);
    }

    /**
     * The amount, or "0.00" when there is none.
     */
    public static String getNotEmptyMoney(String money) {
        return notEmpty(money) ? money : "0.00";
    }
}
