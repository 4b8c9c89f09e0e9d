/*
 * Checks the mine tab of the main screen against the sample backend: the profile, balance and
 * income it shows, copying the ID to the clipboard, the feedback and invite-code entries that
 * start other screens, and a reload on event 104 that changes the name and which entries show. A
 * second test makes the member-info request fail and checks that the pull-to-refresh header still
 * stops while no member info is kept. Each test opens the screen through showMine, and tearDown
 * destroys the controller that showMine created.
 */
package com.lanvatra.juqianbao.ui.mainmine;

import static com.lanvatra.juqianbao.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.TestBackend;
import com.lanvatra.juqianbao.eventbus.EventBusUtils;
import com.lanvatra.juqianbao.eventbus.MessageEvent;
import com.lanvatra.juqianbao.ui.commonweb.CommonWebActivity;
import com.lanvatra.juqianbao.ui.inputinvitecode.InputInviteCodeActivity;
import com.lanvatra.juqianbao.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private ActivityController<MainActivity> mController;
    private MainActivity mActivity;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        // mController is set only by showMine, so each test in this class has to call it.
        mController.destroy();
    }

    /**
     * Builds a fresh MainActivity and switches to the mine tab; the returned fragment is the one
     * that tab shows.
     */
    private MineFragment showMine() {
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        mActivity = mController.get();
        mActivity.findViewById(R.id.tv_main_tab_mine).performClick();
        return TestBackend.fragment(mActivity, MineFragment.class);
    }

    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsTheStandInsDataAndItsEntriesWork() throws Exception {
        MineFragment mine = showMine();
        // The three conditions are awaited together, so the asserts below run only after the
        // refresh has ended, the balance is written and the banner is shown.
        await(() -> !mine.mSrl.isRefreshing() && text(R.id.tv_mine_balance_amount).equals("12.50")
                && mine.mBannerParent.getVisibility() == View.VISIBLE);
        assertEquals("阿杰", text(R.id.tv_mine_nickname));
        // The shown ID carries a full-width colon prefix; the clipboard check below expects only
        // the bare number.
        assertEquals("ID：100235", text(R.id.tv_mine_id));
        assertEquals("128.50", text(R.id.tv_mine_total_income_amount));
        // showType 2: both the invite-code entry and the master entry show.
        assertEquals(View.VISIBLE, mine.mClInputInviteCode.getVisibility());
        assertEquals(View.VISIBLE, mine.mClMyMaster.getVisibility());

        mine.mTvId.performClick();
        ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Clicking the ID copies just the number, without the "ID：" prefix the view shows.
        assertEquals("100235", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        mine.mClFeedback.performClick();
        // The start may come after the click returns, so the test waits for a started intent
        // before taking it.
        await(() -> shadowOf(mActivity).peekNextStartedActivity() != null);
        Intent web = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("留言反馈", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").startsWith("https://h5.juqianbao.example/feedback?"));

        mine.mClInputInviteCode.performClick();
        assertEquals(InputInviteCodeActivity.class.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());

        // From here member-info answers with showType 3 and a new name. Posting event 104 makes
        // the fragment fetch it again, which hides the invite-code entry while the master entry
        // stays.
        TestBackend.answer("member/my-member-info", "{\"code\":200,\"data\":{\"memberId\":\"100235\",\"showName\":\"新名字\",\"showType\":3}}");
        EventBusUtils.post(new MessageEvent(104));
        await(() -> text(R.id.tv_mine_nickname).equals("新名字"));
        assertEquals(View.GONE, mine.mClInputInviteCode.getVisibility());
        assertEquals(View.VISIBLE, mine.mClMyMaster.getVisibility());
    }

    @Test
    public void failedUserInfoStillClosesTheRefreshHeader() throws Exception {
        // The error answer is set before showMine, so the very first member-info request gets it.
        TestBackend.answer("member/my-member-info", "{\"code\":500,\"message\":\"服务器错误\"}");
        MineFragment mine = showMine();
        await(() -> TestBackend.requested("member/my-member-info") && !mine.mSrl.isRefreshing());
        // No member info is kept from an error answer.
        assertNull(mine.mMemberInfoBean);
    }
}
