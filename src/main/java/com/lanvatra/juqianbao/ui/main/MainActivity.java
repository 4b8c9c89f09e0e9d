/*
 * Registers with EventBus in initView and unregisters in onDestroy. initData opens the team tab
 * and asks the presenter whether the mine tab needs its red dot. Each tab's fragment is created
 * once and kept in a field. showFragment swaps tabs by hiding the current fragment and showing or
 * adding the next one, then recolours the tab labels. The team fragment's kind follows
 * LoginUtils.isAgency() and is replaced when that changes, which event 109 triggers while the team
 * tab is shown.
 */
package com.lanvatra.juqianbao.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.base.BaseMvpActivity;
import com.lanvatra.juqianbao.bean.MineMessagePromptBean;
import com.lanvatra.juqianbao.eventbus.EventBusUtils;
import com.lanvatra.juqianbao.eventbus.MessageEvent;
import com.lanvatra.juqianbao.ui.mainmine.MineFragment;
import com.lanvatra.juqianbao.ui.mainteamagency.TeamAgencyFragment;
import com.lanvatra.juqianbao.ui.mainteammember.TeamMemberFragment;
import com.lanvatra.juqianbao.util.LoginUtils;
import com.lanvatra.juqianbao.util.ViewUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher: the team tab (the agency board for an agency account, the members' team
 * otherwise) and the mine tab.
 */
public class MainActivity extends BaseMvpActivity<MainPresenter, MainModel> implements MainContract.IView, View.OnClickListener {

    private TextView mTvTabTeam;
    private TextView mTvTabMine;
    private View mIvMineRedDot;
    private Fragment mTeamFragment;
    private Fragment mMineFragment;
    /**
     * The tab on screen, compared by identity with mTeamFragment and mMineFragment.
     */
    private Fragment mCurrentFragment;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        super.initView();
        EventBusUtils.register(this);
        mTvTabTeam = findViewById(R.id.tv_main_tab_team);
        mTvTabMine = findViewById(R.id.tv_main_tab_mine);
        mIvMineRedDot = findViewById(R.id.iv_main_tab_mine_red_dot);
        mTvTabTeam.setOnClickListener(this);
        mTvTabMine.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showTeamFragment();
        getMineMessagePrompt();
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, where the fragment transactions in showTeamFragment run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // After a sign-in the team tab may have to change kind.
        if (event.getType() == 109 && mCurrentFragment == mTeamFragment) {
            // If the mine tab is showing instead, the kind is corrected the next time the team tab
            // is opened, since showTeamFragment checks it on every call.
            showTeamFragment();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_main_tab_team) {
            showTeamFragment();
        } else if (v.getId() == R.id.tv_main_tab_mine) {
            showMineFragment();
        }
    }

    /**
     * The home feed is not part of this app.
     */
    public void showHomeFragment() {
        showToast(R.string.not_open);
    }

    public void showTeamFragment() {
        boolean isAgency = LoginUtils.isAgency();
        // Example: after signing in as an agency, isAgency is true while mTeamFragment is a
        // TeamMemberFragment, so false != true and the old fragment is removed and then replaced.
        if (mTeamFragment != null && (mTeamFragment instanceof TeamAgencyFragment) != isAgency) {
            // commitNow removes it at once, so showFragment below already sees it as not added.
            getSupportFragmentManager().beginTransaction().remove(mTeamFragment).commitNow();
            mTeamFragment = null;
        }
        if (mTeamFragment == null) {
            mTeamFragment = isAgency ? TeamAgencyFragment.newInstance() : TeamMemberFragment.newInstance();
        }
        showFragment(mTeamFragment);
    }

    public void showMineFragment() {
        if (mMineFragment == null) {
            mMineFragment = MineFragment.newInstance();
        }
        showFragment(mMineFragment);
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The current fragment may have just been removed in showTeamFragment, and then there is
        // nothing to hide.
        if (mCurrentFragment != null && mCurrentFragment.isAdded()) {
            transaction.hide(mCurrentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_main_content, fragment);
        }
        // Synchronous commit, so isAdded() is already true on the next switch and the same
        // fragment is never added twice.
        transaction.commitNow();
        mCurrentFragment = fragment;
        // Any fragment other than the mine one counts as the team tab for the label colours.
        boolean isMine = fragment == mMineFragment;
        mTvTabTeam.setTextColor(ContextCompat.getColor(this, isMine ? R.color.color_333333 : R.color.colorPrimary));
        mTvTabMine.setTextColor(ContextCompat.getColor(this, isMine ? R.color.colorPrimary : R.color.color_333333));
    }

    public void getMineMessagePrompt() {
        mPresenter.getMineMessagePrompt();
    }

    @Override
    public void onGetMineMessagePrompt(MineMessagePromptBean bean) {
        // bean is never null here because MainPresenter skips empty responses. The second argument
        // is true when any of the three flags is 1; for example, isRead 0, task 1 and
        // isReadMyArticleUpload 0 give true.
        ViewUtils.setIsGone(mIvMineRedDot, bean.getIsRead() == 1 || bean.getTask() == 1 || bean.getIsReadMyArticleUpload() == 1);
    }
}
