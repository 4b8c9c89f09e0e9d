/*
 * Tests the friends tab of the team-member fragment, whose list shows a header row, then a summary
 * row, then one row per friend. showFriends waits for the make-money tab's first load before
 * switching tabs, so a late answer for that tab cannot overwrite the friends rows. The tests cover
 * opening a friend's detail and income record, the empty-list row, and paging, where a failed page
 * is retried by clicking the footer and an empty page ends the list.
 */
package com.lanvatra.juqianbao.ui.mainteammember;

import static com.lanvatra.juqianbao.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.TestBackend;
import com.lanvatra.juqianbao.ui.main.MainActivity;
import com.lanvatra.juqianbao.ui.memberapprenticedetail.ApprenticeDeatilActivity;
import com.lanvatra.juqianbao.ui.memberincomerecord.IncomeRecordActivity;
import com.lanvatra.juqianbao.util.LoginUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TeamMemberFragmentTest {

    private static final String FRIENDS = "member/member-mentor-list-v2";

    private ActivityController<MainActivity> mController;
    private MainActivity mActivity;
    private TeamMemberFragment mFragment;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // The login is stored before any activity is built, so the screen starts signed in as a
        // member.
        LoginUtils.saveLogin(RuntimeEnvironment.getApplication(), "t1", LoginUtils.TYPE_MEMBER);
    }

    @After
    public void tearDown() {
        mController.destroy();
    }

    private void showFriends(int rows) throws Exception {
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        mActivity = mController.get();
        mFragment = TestBackend.fragment(mActivity, TeamMemberFragment.class);
        // The make-money tab's first load ends first, as a user waits for it; its answer would
        // replace the friends rows.
        await(() -> adapter().getData().size() == 1 && adapter().getData().get(0).getItemType() == 0);
        mActivity.findViewById(R.id.tv_team_member_tab_friends).performClick();
        // rows counts the summary row plus the friends; for example, friends(12) gives 13.
        await(() -> adapter().getData().size() == rows);
    }

    private TeamMemberAdapter adapter() {
        return (TeamMemberAdapter) mFragment.mRv.getAdapter();
    }

    /**
     * RecyclerView holds view holders only for rows near the screen, so it scrolls first and then
     * waits for the layout that follows.
     */
    private View row(int adapterPosition) throws Exception {
        RecyclerView rv = mFragment.mRv;
        rv.scrollToPosition(adapterPosition);
        await(() -> rv.findViewHolderForAdapterPosition(adapterPosition) != null);
        return rv.findViewHolderForAdapterPosition(adapterPosition).itemView;
    }

    /**
     * For example, friends(2) gives friendTotal 2 and two rows of itemType 2, with member_id "90"
     * and "91" and names 友0 and 友1.
     */
    private static String friends(int count) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < count; i++) {
            list.append(i > 0 ? "," : "").append("{\"itemType\":2,\"member_id\":\"9").append(i).append("\",\"memberName\":\"友").append(i).append("\"}");
        }
        return "{\"code\":200,\"data\":{\"friendTotal\":" + count + ",\"list\":[" + list + "]}}";
    }

    @Test
    public void friendsTabListsTheFriendsWhoseRowsOpenTheirDetailAndIncomeRecord() throws Exception {
        showFriends(4);
        // Data index 0 is the summary row, item type 1.
        assertEquals(1, adapter().getData().get(0).getItemType());
        assertEquals("小雨", adapter().getData().get(1).getMemberName());

        // Adapter position 2 is data index 1 once the header row is skipped. That is the friend
        // 小雨, whose detail opens with member_id 100517 and level 101.
        row(2).performClick();
        Intent detail = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(ApprenticeDeatilActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("100517", detail.getStringExtra("member_id"));
        assertEquals("101", detail.getStringExtra("level"));

        // Adapter position 1 is the summary row; its total-contribution amount opens the income
        // record.
        row(1).findViewById(R.id.tv_team_member_contribution_total_amount).performClick();
        assertEquals(IncomeRecordActivity.class.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noFriendsShowsTheEmptyRow() throws Exception {
        // An empty friend list still gives two rows: the summary and a row of item type 3.
        TestBackend.answer(FRIENDS, friends(0));
        showFriends(2);
        assertEquals(3, adapter().getData().get(1).getItemType());
    }

    @Test
    public void loadMoreAppendsStepsThePageBackOnFailureAndEndsOnAnEmptyPage() throws Exception {
        TestBackend.answer(FRIENDS, friends(12));
        // 13 rows: the summary plus the twelve friends.
        showFriends(13);
        assertEquals(1, mFragment.mPage);

        List<String> inserted = new ArrayList<>();
        adapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });
        TestBackend.answer(FRIENDS, friends(2));
        // Scrolling to the last adapter position binds the load-more footer, which asks for page
        // 2.
        row(adapter().getItemCount() - 1);
        await(() -> adapter().getData().size() == 15);
        assertEquals(2, mFragment.mPage);
        // Past the header, the summary row and the 12 friends.
        assertEquals(Arrays.asList("14+2"), inserted);

        TestBackend.answer(FRIENDS, "{\"code\":500,\"message\":\"x\"}");
        // The footer view is kept so its fail and end views can be read and it can be clicked
        // again.
        View footer = row(adapter().getItemCount() - 1);
        await(() -> footer.findViewById(R.id.fl_load_more_fail).getVisibility() == View.VISIBLE);
        assertEquals(2, mFragment.mPage);

        TestBackend.answer(FRIENDS, friends(0));
        // A click on a failed footer sets it back to default, and once it is bound again it asks
        // for the page; the empty answer then ends the list.
        footer.performClick();
        await(() -> footer.findViewById(R.id.fl_load_more_end).getVisibility() == View.VISIBLE);
        // The empty page adds no rows, so the count stays at 15.
        assertEquals(15, adapter().getData().size());
    }
}
