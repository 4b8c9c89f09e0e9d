/*
 * Tests CommonWebActivity as launched by ActivityManagers.startCommonWeb. open() runs the launcher
 * from a throwaway host and rebuilds the activity from the captured intent. The cases cover the
 * address loaded into the web view: the query is replaced by the stored token for the plain launch
 * and kept as given for type 1001. They also cover the right-hand action bar title and link taken
 * from the query, the JavaScript interface named wst, a cancelled file chooser, and type 1004
 * closing with RESULT_OK.
 */
package com.lanvatra.juqianbao.ui.commonweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.util.ActivityManagers;
import com.lanvatra.juqianbao.util.LoginUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest {

    private static final String PAGE = "https://h5.example.com/page";

    /** The web page as ActivityManagers starts it from another screen. */
    private static ActivityController<CommonWebActivity> open(Consumer<Activity> start) {
        // The host is destroyed before the web activity is built, so only its intent carries over.
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        start.accept(host.get());
        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        host.destroy();
        return Robolectric.buildActivity(CommonWebActivity.class, intent).setup();
    }

    @Test
    public void loadsWithTokenShowsRightTitleAndBridgeCopies() {
        // Signs in as a member with token t1 before launch; that token is expected in the loaded
        // address.
        LoginUtils.saveLogin(RuntimeEnvironment.getApplication(), "t1", LoginUtils.TYPE_MEMBER);
        // rightTitle and rightUrl ride in the page's query. The loaded address keeps none of it,
        // only the page plus token=t1.
        ActivityController<CommonWebActivity> controller = open(a -> ActivityManagers.startCommonWeb(a,
                PAGE + "?rightTitle=Rules&rightUrl=https%3A%2F%2Fh5.example.com%2Fr"));
        CommonWebActivity activity = controller.get();
        WebView webView = activity.mWebView;
        assertEquals(PAGE + "?token=t1", shadowOf(webView).getLastLoadedUrl());
        TextView right = activity.findViewById(R.id.tv_action_bar_right);
        assertTrue(right.isShown());
        assertEquals("Rules", right.getText().toString());
        // The click must open an activity whose url extra is rightUrl percent-decoded, with
        // %3A%2F%2F turned back into "://".
        right.performClick();
        assertEquals("https://h5.example.com/r", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        ((CommonWebActivity.JsInterface) shadowOf(webView).getJavascriptInterface("wst")).copyKefuAndroid("kefu01");
        // The looper is idled so that any work the bridge posted has run before the clipboard and
        // dialog are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("kefu01", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment"));
        controller.destroy();
    }

    @Test
    public void type1001LoadsItsUrlAsGiven() {
        // For type 1001 the query is kept and no token is added.
        ActivityController<CommonWebActivity> controller = open(a -> ActivityManagers.startCommonWeb(a, 1001, PAGE + "?a=5"));
        assertEquals(PAGE + "?a=5", shadowOf(controller.get().mWebView).getLastLoadedUrl());
        controller.destroy();
    }

    @Test
    public void cancelledImageChooserAnswersThePageWithNull() {
        ActivityController<CommonWebActivity> controller = open(a -> ActivityManagers.startCommonWeb(a, PAGE));
        CommonWebActivity activity = controller.get();
        WebView webView = activity.mWebView;
        // answer starts as a non-null marker, so finding null proves the callback ran with null.
        Object[] answer = {"none"};
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, value -> answer[0] = value, null);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The chooser's own intent comes back with RESULT_CANCELED and no data.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertNull(answer[0]);
        controller.destroy();
    }

    @Test
    public void type1004ClosesWithResultOk() {
        ActivityController<CommonWebActivity> controller = open(a -> ActivityManagers.startCommonWeb(a, 1004, PAGE));
        // finish is called directly, and the result code is read afterwards.
        controller.get().finish();
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        controller.destroy();
    }
}
