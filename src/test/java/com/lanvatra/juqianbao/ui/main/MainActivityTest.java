/*
 * Starts the main screen against the sample backend. It checks that the team tab is shown first,
 * and that switching to the mine tab shows the nickname from the member info that tab loads.
 */
package com.lanvatra.juqianbao.ui.main;

import static com.lanvatra.juqianbao.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.TestBackend;
import com.lanvatra.juqianbao.ui.mainmine.MineFragment;
import com.lanvatra.juqianbao.ui.mainteammember.TeamMemberFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @Test
    public void startShowsTheTeamTabThenTheMineTabWithTheStandInsData() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The team-member tab is the one on show straight after setup.
        assertTrue(TestBackend.fragment(activity, TeamMemberFragment.class).isVisible());
        await(() -> activity.findViewById(R.id.iv_main_tab_mine_red_dot).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.tv_main_tab_mine).performClick();
        TextView nickname = activity.findViewById(R.id.tv_mine_nickname);
        MineFragment mine = TestBackend.fragment(activity, MineFragment.class);
        // The bean is filled from a network answer, so the nickname is compared only once it is
        // set; comparing it with the bean's own showName keeps the check independent of the sample
        // name.
        await(() -> mine.mMemberInfoBean != null);
        assertEquals(mine.mMemberInfoBean.getShowName(), nickname.getText().toString());
        controller.destroy();
    }
}
