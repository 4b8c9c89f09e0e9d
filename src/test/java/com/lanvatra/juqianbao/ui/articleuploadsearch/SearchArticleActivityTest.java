/*
 * Tests the article-upload button of SearchArticleActivity. The activity is opened through
 * ActivityManagers.startUploadArticle from a bare host activity. Page loads are simulated by
 * calling the web view client's onPageFinished directly. After an article page loads, the button
 * is shown, and a click posts the address to article/upload-article and shows a dialog. That
 * dialog's positive button posts only event type 116 and closes the screen. A search page loaded
 * afterwards hides the button, and a click then only toasts.
 */
package com.lanvatra.juqianbao.ui.articleuploadsearch;

import static com.lanvatra.juqianbao.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.TestBackend;
import com.lanvatra.juqianbao.eventbus.MessageEvent;
import com.lanvatra.juqianbao.util.ActivityManagers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchArticleActivityTest {

    private static final String ARTICLE = "https://mp.weixin.qq.com/s/abc";

    /**
     * Records the type of each MessageEvent while registered, so a test can compare the exact list
     * posted.
     */
    public static class Events {
        public final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            types.add(event.getType());
        }
    }

    private ActivityController<SearchArticleActivity> mController;
    private SearchArticleActivity mActivity;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh copy of the sample data and an empty request log.
        TestBackend.start();
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        // The intent comes from the app's own launcher method, so its extras are real. The host
        // activity exists only to start it and is destroyed straight after.
        ActivityManagers.startUploadArticle(host.get(), 1);
        mController = Robolectric.buildActivity(SearchArticleActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup();
        host.destroy();
        mActivity = mController.get();
    }

    /**
     * Fakes a finished load of the given address on the activity's own web view client.
     */
    private void loaded(String url) {
        shadowOf(mActivity.mWebView).getWebViewClient().onPageFinished(mActivity.mWebView, url);
    }

    /**
     * The dialog is looked up by its tag; the result is null until the dialog has been added.
     */
    private DialogFragment dialog() {
        return (DialogFragment) mActivity.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment");
    }

    @Test
    public void uploadFromAnArticlePostsItsUrlAndViewPosts116() throws Exception {
        loaded(ARTICLE);
        View upload = mActivity.findViewById(R.id.tv_search_article_upload);
        assertTrue(upload.isShown());

        upload.performClick();
        // await runs the main looper until the dialog exists. The logged line then shows the
        // request carried the article address.
        await(() -> dialog() != null);
        assertTrue(TestBackend.requested("POST article/upload-article {url=" + ARTICLE + "}"));

        // The recorder is registered only around the click, so it holds just what the positive
        // button posts.
        Events events = new Events();
        EventBus.getDefault().register(events);
        dialog().getView().findViewById(R.id.tv_dialog_common_positive).performClick();
        EventBus.getDefault().unregister(events);
        // The list must equal [116]: exactly one event, of that type.
        assertEquals(List.of(116), events.types);
        assertTrue(mActivity.isFinishing());
        mController.destroy();
    }

    @Test
    public void uploadElsewhereToastsAndSendsNothing() {
        loaded(ARTICLE);
        // A second load replaces the article page, so the button must follow the latest address.
        loaded("https://weixin.sogou.com/weixin?query=x");
        View upload = mActivity.findViewById(R.id.tv_search_article_upload);
        // GONE, not INVISIBLE: the button gives up its space.
        assertEquals(View.GONE, upload.getVisibility());

        // performClick runs the listener even on a GONE view, which is how the toast branch is
        // reached.
        upload.performClick();
        assertEquals(mActivity.getString(R.string.search_article_toast_not_wx_article), ShadowToast.getTextOfLatestToast());
        // No upload request may appear in the log at all.
        assertFalse(TestBackend.requested("article/upload-article"));
        mController.destroy();
    }
}
