/*
 * Drives the sign-in screen against the local sample backend that TestBackend.start() brings up
 * before each test. The first test types a mobile number, asks for a code, types the code and
 * confirms, then checks that a token and the member kind were stored and that event 109 went out
 * on EventBus. The second test confirms with fields left empty and checks that each missing field
 * gets its own toast, that no login request reaches the backend and that the app stays signed out.
 */
package com.lanvatra.juqianbao.ui.login;

import static com.lanvatra.juqianbao.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.TestBackend;
import com.lanvatra.juqianbao.util.LoginUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private ActivityController<LoginActivity> mController;
    private LoginActivity mActivity;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // setup() runs the activity through create, start and resume, so its views can be clicked
        // at once.
        mController = Robolectric.buildActivity(LoginActivity.class).setup();
        mActivity = mController.get();
    }

    @Test
    public void signInKeepsTheTokenAndKindPostsEvent109AndCloses() throws Exception {
        TestBackend.Events events = new TestBackend.Events();
        // The collector is registered before any click so it catches the 109 event posted during
        // sign-in, and it is unregistered before the asserts so it collects nothing after this
        // test.
        EventBus.getDefault().register(events);
        ((EditText) mActivity.findViewById(R.id.et_login_mobile)).setText("13800000000");
        mActivity.findViewById(R.id.tv_login_send_code).performClick();
        // The string has the form of a backend log line, a path followed by its fields, so it
        // matches a bus/send request that carries the typed number.
        await(() -> TestBackend.requested("bus/send {mobile=13800000000}"));
        ((EditText) mActivity.findViewById(R.id.et_login_code)).setText("1234");
        mActivity.findViewById(R.id.tv_login_confirm).performClick();
        // The asserts below run only after the activity has begun finishing.
        await(mActivity::isFinishing);
        EventBus.getDefault().unregister(events);

        assertEquals("sample-token-1", LoginUtils.getToken());
        assertTrue(LoginUtils.isMember());
        assertTrue(events.types.contains(109));
        mController.destroy();
    }

    @Test
    public void anEmptyFieldIsToldAndSendsNothing() {
        // Nothing has been typed yet, so the mobile check fails first; the code check is reached
        // only after a mobile number is set.
        mActivity.findViewById(R.id.tv_login_confirm).performClick();
        assertEquals(mActivity.getString(R.string.login_toast_empty_mobile), ShadowToast.getTextOfLatestToast());
        ((EditText) mActivity.findViewById(R.id.et_login_mobile)).setText("13800000000");
        mActivity.findViewById(R.id.tv_login_confirm).performClick();
        assertEquals(mActivity.getString(R.string.login_toast_empty_code), ShadowToast.getTextOfLatestToast());
        // Neither empty-field case may send a login request to the backend.
        assertFalse(TestBackend.requested("auth/mobile-login"));
        assertTrue(LoginUtils.notLogin());
        mController.destroy();
    }
}
