/*
 * Keeps sign-in state in SpUtils' preferences. saveLogin stores the token and the account type,
 * and the checks read them back through the application context. A user counts as signed in
 * whenever the stored token is non-empty, and the type checks also require that.
 */
package com.lanvatra.juqianbao.util;

import android.content.Context;

import com.lanvatra.juqianbao.App;

/**
 * Sign-in state: the token and the account kind that the sign-in answer gave, kept on the device.
 */
public class LoginUtils {

    public static final int TYPE_MEMBER = 1;
    public static final int TYPE_AGENCY = 2;

    public static void saveLogin(Context context, String token, int type) {
        SpUtils.saveString(context, "token", token);
        // The type is stored as text, so isMember and isAgency compare against String.valueOf of
        // the constants; for example, members are stored as "1".
        SpUtils.saveString(context, "account_type", String.valueOf(type));
    }

    public static String getToken() {
        return SpUtils.getString(App.getContext(), "token");
    }

    public static boolean isLogin() {
        return StringUtils.notEmpty(getToken());
    }

    public static boolean notLogin() {
        return !isLogin();
    }

    public static boolean isMember() {
        return isLogin() && String.valueOf(TYPE_MEMBER).equals(SpUtils.getString(App.getContext(), "account_type"));
    }

    public static boolean isAgency() {
        return isLogin() && String.valueOf(TYPE_AGENCY).equals(SpUtils.getString(App.getContext(), "account_type"));
    }
}
