/*
 * Tests InputInviteCodeActivity against the TestBackend sample data, covering both binding an
 * invite code and inviting through the share dialog. Each test gets fresh backend data, a new
 * activity and an event recorder on the default EventBus; tearDown unregisters the recorder and
 * destroys the activity. An accepted code toasts, posts event type 104 and finishes. An empty code
 * toasts the field's hint and sends nothing. A code the backend refuses with code 400 toasts the
 * backend's message and keeps the screen open.
 */
package com.lanvatra.juqianbao.ui.inputinvitecode;

import static com.lanvatra.juqianbao.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;

import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.TestBackend;
import com.lanvatra.juqianbao.util.LoginUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InputInviteCodeActivityTest {

    private ActivityController<InputInviteCodeActivity> mController;
    private InputInviteCodeActivity mActivity;
    /**
     * JUnit makes a new test instance per test, so each test has its own recorder and list.
     */
    private final TestBackend.Events mEvents = new TestBackend.Events();

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        mController = Robolectric.buildActivity(InputInviteCodeActivity.class).setup();
        mActivity = mController.get();
        EventBus.getDefault().register(mEvents);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(mEvents);
        // The recorder is unregistered before the activity is destroyed, so events posted during
        // teardown are not recorded.
        mController.destroy();
    }

    /**
     * Types the code and presses confirm, as a user would.
     */
    private void bind(String code) {
        ((EditText) mActivity.findViewById(R.id.et_input_invite_code)).setText(code);
        mActivity.findViewById(R.id.tv_input_invite_code_confirm).performClick();
    }

    @Test
    public void anAcceptedCodeToastsPosts104AndCloses() throws Exception {
        // The sample data accepts this code, so the activity should finish.
        bind("8K3QZ");
        await(mActivity::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(mEvents.types.contains(104));
    }

    @Test
    public void anEmptyOrRefusedCodeToastsAndStays() throws Exception {
        bind("");
        // An empty code is stopped before any request: the toast repeats the field's hint, and the
        // log holds no bind request.
        assertEquals(mActivity.mEtInviteCode.getHint().toString(), ShadowToast.getTextOfLatestToast());
        assertFalse(TestBackend.requested("my-bind-invite-code"));

        // This answer lasts only until the next test, because TestBackend.start copies the sample
        // data back over it.
        TestBackend.answer("member/my-bind-invite-code", "{\"code\":400,\"message\":\"邀请码不存在\"}");
        bind("NOPE1");
        // Waits until the toast shows the refusal message from the answer above.
        await(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(mActivity.isFinishing());
        assertFalse(mEvents.types.contains(104));
    }

    /**
     * Opens the invite dialog and clicks one option. dialogView waits until the dialog fragment is
     * added.
     */
    private void inviteBy(int optionId) throws Exception {
        mActivity.findViewById(R.id.tv_input_invite_code_invite).performClick();
        TestBackend.dialogView(mActivity.getSupportFragmentManager(), "InviteDialogFragment").findViewById(optionId).performClick();
    }

    @Test
    public void inviteLinkGoesToTheClipboardAndWeChatSharesGoThroughTheSdk() throws Exception {
        // Signs in as a member first, so the invite options run for a signed-in user.
        LoginUtils.saveLogin(mActivity, "t1", LoginUtils.TYPE_MEMBER);
        ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        inviteBy(R.id.tv_invite_dialog_link);
        // The clipboard is filled only after the invite data arrives, so the test waits for it.
        await(clipboard::hasPrimaryClip);
        assertEquals("https://h5.juqianbao.example/invite?code=8K3QZ&from=link", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // No WeChat app is installed under Robolectric, so the share stops at the not-installed
        // toast. The third-application request with type=2 must still have been made.
        inviteBy(R.id.tv_invite_dialog_moments);
        await(() -> mActivity.getString(R.string.wx_not_installed).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestBackend.requested("bus/third-application {type=2}"));
    }
}
