/*
 * Opens the apprentice detail screen the way the app does, through
 * ActivityManagers.startApprenticeDetail. It checks that level 101 loads both the member header
 * and a list of invite rewards, while any other level loads the header only and never asks for the
 * rewards.
 */
package com.lanvatra.juqianbao.ui.memberapprenticedetail;

import static com.lanvatra.juqianbao.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lanvatra.juqianbao.TestBackend;
import com.lanvatra.juqianbao.util.ActivityManagers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ApprenticeDeatilActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /**
     * A plain host activity receives the start call; its started intent, with the extras
     * startApprenticeDetail puts in, is then used to build the screen under test.
     */
    private ActivityController<ApprenticeDeatilActivity> open(String level) {
        Activity host = Robolectric.setupActivity(Activity.class);
        ActivityManagers.startApprenticeDetail(host, "100517", level);
        return Robolectric.buildActivity(ApprenticeDeatilActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    }

    @Test
    public void level101ShowsTheHeaderAndListsTheInviteRewards() throws Exception {
        ActivityController<ApprenticeDeatilActivity> controller = open("101");
        ApprenticeDeatilActivity activity = controller.get();
        // The asserts run only after the refresh has ended, both reward rows are in and the total
        // reads 36.20元.
        await(() -> !activity.mSrl.isRefreshing() && activity.mAdapter.getData().size() == 2
                && "36.20元".contentEquals(activity.mTvTotalAmount.getText()));
        assertEquals("好友首次阅读满3天", activity.mAdapter.getData().get(0).getTitle());
        controller.destroy();
    }

    @Test
    public void otherLevelsShowTheHeaderOnly() throws Exception {
        ActivityController<ApprenticeDeatilActivity> controller = open("102");
        ApprenticeDeatilActivity activity = controller.get();
        // Waiting for the details request keeps the invite-rewards check below from passing just
        // because nothing had been sent yet.
        await(() -> !activity.mSrl.isRefreshing() && TestBackend.requested("member/disciple-details"));
        assertEquals("ID：100517", activity.mTvMemberId.getText().toString());
        assertFalse(TestBackend.requested("activity/invite-rewards"));
        controller.destroy();
    }
}
