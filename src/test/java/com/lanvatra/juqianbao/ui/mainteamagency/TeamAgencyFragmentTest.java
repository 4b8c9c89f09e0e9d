/*
 * Tests the agency board tab, a paged list whose rows come from proxy/proxy-contribution-list. The
 * activity is only built in setUp; each test stores a login or sets backend answers first and then
 * runs setup, so the first board request already gets them. The tests cover the header figures and
 * a tab switch, page-by-page loading with its failure and end cases, and a logged-out fragment
 * that stays disabled and fetches nothing until event 109 follows an agency sign-in.
 */
package com.lanvatra.juqianbao.ui.mainteamagency;

import static com.lanvatra.juqianbao.TestBackend.await;
import static com.lanvatra.juqianbao.TestBackend.requested;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.TestBackend;
import com.lanvatra.juqianbao.eventbus.EventBusUtils;
import com.lanvatra.juqianbao.eventbus.MessageEvent;
import com.lanvatra.juqianbao.ui.main.MainActivity;
import com.lanvatra.juqianbao.util.LoginUtils;

import backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TeamAgencyFragmentTest {

    /**
     * The board endpoint, used both for set answers and for counting board requests in the backend
     * log.
     */
    private static final String BOARD = "proxy/proxy-contribution-list";

    private ActivityController<MainActivity> mController;
    private TeamAgencyFragment mFragment;
    private BackendStandIn mBackend;

    @Before
    public void setUp() throws Exception {
        mBackend = TestBackend.start();
        // Built but not set up, so each test can store a login or set answers before the activity
        // starts.
        mController = Robolectric.buildActivity(MainActivity.class);
    }

    @After
    public void tearDown() {
        mController.destroy();
    }

    private void showBoard(int rows) throws Exception {
        // The board is expected only for a signed-in agency, so the login is stored before setup.
        LoginUtils.saveLogin(RuntimeEnvironment.getApplication(), "t1", LoginUtils.TYPE_AGENCY);
        mFragment = TestBackend.fragment(mController.setup().get(), TeamAgencyFragment.class);
        await(() -> mFragment.mAdapter.getData().size() == rows);
    }

    /**
     * Scrolls the list down to its end with this page as the answer, until the page has come.
     */
    private void loadMore(String page) throws Exception {
        TestBackend.answer(BOARD, page);
        RecyclerView rv = mFragment.mRv;
        // The small upward step makes the large downward scroll move the list even when it already
        // sits at its end. That scroll brings the footer into view, and binding the footer asks
        // for the next page.
        rv.scrollBy(0, -10);
        rv.scrollBy(0, 100000);
        // The refresh layout turning enabled again is taken as the sign that the page request has
        // ended, whether it brought rows or failed.
        await(() -> mFragment.mSrl.isEnabled());
    }

    /**
     * For example, board(2) gives memberTotal "2" and the rows {"memberId":"30","showName":"成员0"}
     * and {"memberId":"31","showName":"成员1"}.
     */
    private static String board(int count) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < count; i++) {
            list.append(i > 0 ? "," : "").append("{\"memberId\":\"3").append(i).append("\",\"showName\":\"成员").append(i).append("\"}");
        }
        return "{\"code\":200,\"data\":{\"memberTotal\":\"" + count + "\",\"list\":[" + list + "]}}";
    }

    @Test
    public void boardShowsTheRowsUnderTheHeaderAndTabsAskWithTheirType() throws Exception {
        // With no answer set, the default sample board is served: three rows, headed by 张伟.
        showBoard(3);
        assertEquals("张伟", mFragment.mAdapter.getData().get(0).getShowName());
        await(() -> "1268".contentEquals(mFragment.mTvTotalContributionTimes.getText()));
        assertEquals("共3位成员", mFragment.mTvTabInfoMemberNumbers.getText().toString());
        assertEquals("56次", mFragment.mTvTabInfoContributionTimes.getText().toString());

        // The tabs sit inside the list's header row, so they are looked up through the
        // RecyclerView; the yesterday tab must ask with type=102.
        mFragment.mRv.findViewById(R.id.tv_team_agency_tab_contribution_yesterday).performClick();
        await(() -> requested("type=102"));
    }

    @Test
    public void loadMoreAppendsStepsThePageBackOnFailureAndEndsOnAnEmptyPage() throws Exception {
        // A twelve-row first page, where the default has three, gives a list long enough to scroll
        // down to a footer.
        TestBackend.answer(BOARD, board(12));
        showBoard(12);
        assertEquals(1, mFragment.mPage);

        List<String> inserted = new ArrayList<>();
        mFragment.mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });
        loadMore(board(2));
        assertEquals(14, mFragment.mAdapter.getData().size());
        assertEquals(2, mFragment.mPage);
        // Past the header and the 12 rows shown.
        assertEquals(Arrays.asList("13+2"), inserted);

        // A failed page leaves mPage at 2, so the same page is asked for again next time.
        loadMore("{\"code\":500,\"message\":\"x\"}");
        assertEquals(2, mFragment.mPage);

        // An empty page still moves mPage to 3 but ends load more, so the further scroll below
        // sends nothing and the row count stays at 14.
        loadMore(board(0));
        assertEquals(3, mFragment.mPage);
        mFragment.mRv.scrollBy(0, -10);
        mFragment.mRv.scrollBy(0, 100000);
        assertEquals(3, mFragment.mPage);
        assertEquals(14, mFragment.mAdapter.getData().size());

        // Another tab's board loads its further pages.
        TestBackend.answer(BOARD, board(12));
        // The end reached on the first tab must not block this tab: its twelve rows replace the
        // fourteen, and page 2 loads again.
        mFragment.mTvTabYesterday.performClick();
        await(() -> mFragment.mAdapter.getData().size() == 12);
        loadMore(board(2));
        assertEquals(2, mFragment.mPage);
        assertEquals(14, mFragment.mAdapter.getData().size());
    }

    @Test
    public void loggedOutGetsNoBoardUntilAnAgencySignsIn() throws Exception {
        MainActivity activity = mController.setup().get();
        // Added by hand to the main content frame while signed out, so this fragment exists before
        // any sign-in.
        mFragment = TeamAgencyFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fl_main_content, mFragment).commitNow();
        // A disabled refresh layout is how this test sees that the signed-out fragment is not
        // loading.
        assertFalse(mFragment.mSrl.isEnabled());

        LoginUtils.saveLogin(RuntimeEnvironment.getApplication(), "t1", LoginUtils.TYPE_AGENCY);
        // 109 is the event the sign-in screen posts after storing a login, as LoginActivityTest
        // checks.
        EventBusUtils.post(new MessageEvent(109));
        await(() -> mFragment.mSrl.isEnabled() && mFragment.mAdapter.getData().size() == 3);
        // The sign-in brings two boards, this one's and MainActivity's new agency tab's; none came before it.
        await(() -> boardRequests() >= 2);
        // Exactly two requests: one for this fragment and one for the tab MainActivity adds, with
        // none sent before the sign-in.
        assertEquals(2, boardRequests());
    }

    /**
     * Counts the lines in this test's backend log that name the board path.
     */
    private long boardRequests() {
        return mBackend.log().stream().filter(line -> line.contains(BOARD)).count();
    }
}
