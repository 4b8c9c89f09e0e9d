/*
 * Holds static navigation helpers. Some start real screens through explicit Intents, one hands off
 * to ActivityUtils, and the rest share notOpen and only show a short toast. Each one calls
 * startActivity directly on the Context it is given, so the caller must pass a Context that is
 * able to start activities.
 */
package com.lanvatra.juqianbao.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.ui.articleuploadsearch.SearchArticleActivity;
import com.lanvatra.juqianbao.ui.commonweb.CommonWebActivity;
import com.lanvatra.juqianbao.ui.login.LoginActivity;
import com.lanvatra.juqianbao.ui.memberapprenticedetail.ApprenticeDeatilActivity;

/**
 * Where each entry of the app goes. Sections that this app does not hold answer "暂未开放".
 */
public class ActivityManagers {

    public static void startLogin(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public static void startCommonWeb(Context context, String url) {
        // The shortest overload sends type 0 and no title.
        startCommonWeb(context, 0, null, url);
    }

    /**
     * type is passed on with a null title; for example, startCommonWeb(ctx, 2, url) puts type 2,
     * title null and the url as extras.
     */
    public static void startCommonWeb(Context context, int type, String url) {
        startCommonWeb(context, type, null, url);
    }

    public static void startCommonWeb(Context context, String title, String url) {
        startCommonWeb(context, 0, title, url);
    }

    /**
     * This is the only place the extras for CommonWebActivity are written, under the keys type,
     * title and url.
     */
    private static void startCommonWeb(Context context, int type, String title, String url) {
        context.startActivity(new Intent(context, CommonWebActivity.class)
                .putExtra("type", type)
                .putExtra("title", title)
                .putExtra("url", url));
    }

    public static void startApprenticeDetail(Context context, String memberId, String level) {
        // The ID and level go in as strings under the keys member_id and level.
        context.startActivity(new Intent(context, ApprenticeDeatilActivity.class)
                .putExtra("member_id", memberId)
                .putExtra("level", level));
    }

    public static void startUploadArticle(Context context, int type) {
        context.startActivity(new Intent(context, SearchArticleActivity.class));
    }

    public static void startWeChat(Context context) {
        // ActivityUtils starts the launch intent of a fixed package and does nothing when the
        // package has none.
        ActivityUtils.startWeChat(context);
    }

    private static void notOpen(Context context) {
        // Uses the not_open string resource and Toast.LENGTH_SHORT, and starts nothing.
        Toast.makeText(context, R.string.not_open, Toast.LENGTH_SHORT).show();
    }

    public static void startMyInfo(Context context) {
        // From here on, every helper only calls notOpen.
        notOpen(context);
    }

    public static void startSignIn(Context context) {
        notOpen(context);
    }

    public static void startMyIncome(Context context) {
        notOpen(context);
    }

    public static void startWithdrawCenter(Context context) {
        notOpen(context);
    }

    public static void startIncomeDetail(Context context) {
        notOpen(context);
    }

    public static void startCustomerService(Context context) {
        notOpen(context);
    }

    public static void startAgencyPushList(Context context) {
        notOpen(context);
    }

    public static void startTaskCenter(Context context) {
        notOpen(context);
    }

    public static void startMyMaster(Context context) {
        notOpen(context);
    }

    public static void startMyMessage(Context context, int type) {
        notOpen(context);
    }

    public static void startFAQ(Context context) {
        notOpen(context);
    }

    public static void startSettings(Context context) {
        notOpen(context);
    }

    public static void startShowImageInvite(Context context) {
        notOpen(context);
    }

    public static void startContributionPreview(Context context, String memberId) {
        notOpen(context);
    }

    public static void startMyMemberDetail(Context context) {
        notOpen(context);
    }

    public static void startMemberDetail(Context context, String memberId, int type) {
        notOpen(context);
    }

    public static void startAgencySearchMember(Context context) {
        notOpen(context);
    }
}
