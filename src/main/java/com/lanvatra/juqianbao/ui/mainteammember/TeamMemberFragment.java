/*
 * Drives the team tab: a pull-to-refresh list whose recycler header holds contribution figures,
 * banner images, a text ticker, invite buttons and two tabs, with rows below that are either one
 * money-skill image row or the paged friend list. Each load goes out through mPresenter and
 * returns through an IView callback, and the flags mIsShowLoadingDialog and mIsLoadMore tell that
 * callback whether to hide the loading dialog, finish the refresh header or settle load-more.
 * mSelectedTabIndex decides what pull-to-refresh, load-more and the login events reload. Inviting
 * runs invite(), then onInvite; the WeChat modes go on through getWxAppId and onGetWxAppId to
 * shareWebpageToWx, and the link mode copies to the clipboard. setTabSelected uses the header
 * views and adapter made in initRecyclerView, so initView has to run first.
 */
package com.lanvatra.juqianbao.ui.mainteammember;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.base.BaseMvpFragment;
import com.lanvatra.juqianbao.bean.BannerBean;
import com.lanvatra.juqianbao.bean.InviteBean;
import com.lanvatra.juqianbao.bean.TeamMemberBean;
import com.lanvatra.juqianbao.bean.TeamMemberContributionBean;
import com.lanvatra.juqianbao.bean.TeamMemberMakeMoneySkillBean;
import com.lanvatra.juqianbao.bean.WXAppIdBean;
import com.lanvatra.juqianbao.dialog.CommonDialogFragment;
import com.lanvatra.juqianbao.dialog.InviteDialogFragment;
import com.lanvatra.juqianbao.dialog.ThirdAppDialogFragment;
import com.lanvatra.juqianbao.eventbus.EventBusUtils;
import com.lanvatra.juqianbao.eventbus.MessageEvent;
import com.lanvatra.juqianbao.ui.login.LoginActivity;
import com.lanvatra.juqianbao.ui.memberincomerecord.IncomeRecordActivity;
import com.lanvatra.juqianbao.util.ActivityManagers;
import com.lanvatra.juqianbao.util.ClipboardUtils;
import com.lanvatra.juqianbao.util.DeviceUtils;
import com.lanvatra.juqianbao.util.ImageLoader;
import com.lanvatra.juqianbao.util.ListUtils;
import com.lanvatra.juqianbao.util.LogUtils;
import com.lanvatra.juqianbao.util.LoginUtils;
import com.lanvatra.juqianbao.util.ScreenUtils;
import com.lanvatra.juqianbao.util.ViewUtils;
import com.lanvatra.juqianbao.widget.recyclerview.brvah.BrvahLoadMoreView;
import com.lanvatra.juqianbao.widget.recyclerview.layoutmanager.WrapLinearLayoutManager;
import com.lanvatra.juqianbao.widget.switcher.AdvTextSwitcher;
import com.lanvatra.juqianbao.wx.WxUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 底部导航页 - 团队
 */
public class TeamMemberFragment extends BaseMvpFragment<TeamMemberPresenter, TeamMemberModel> implements TeamMemberContract.IView, View.OnClickListener {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSrl;

    @BindView(R.id.iv_copy_link)
    ImageView mIvCopyLink;
    private ImageView mIvContributionBg;
    private AdvTextSwitcher mAdvTextSwitcher;
    private ImageView mIvImmediatelyInvite;
    /**
     * tab - 赚钱技能
     */
    private TextView mTvTabMakeMoney;
    private ImageView mIvTabMakeMoneyIndicator;
    /**
     * tab - 我的好友
     */
    private TextView mTvTabFriends;
    private ImageView mIvTabFriendsIndicator;
    private TeamMemberAdapter mAdapter;
    /**
     * The same list object is handed to the adapter and refilled in place by every callback, so
     * row changes must be followed by an adapter notify.
     */
    private List<TeamMemberBean.ListBean> mDatas = new ArrayList<>();
    private ImageView mIvHeadBg;
    private ImageView mIvInvitePage;
    @BindView(R.id.tv_invite_wx)
    View mTvInviteWx;
    @BindView(R.id.tv_invite_wx_moments)
    View mTvInviteWxMoments;
    @BindView(R.id.tv_invite_qrcode)
    View mTvInviteQrcode;
    @BindView(R.id.tv_invite_link)
    View mTvInviteLink;
    private InviteBean mInviteBean;
    /**
     * Mode of the latest invite() call (2, 3 or 4), read later by onInvite and shareWebpageToWx to
     * choose the follow-up; a second invite before the first returns overwrites it.
     */
    private int mInviteType;
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRv;
    /**
     * True when the pending skill or friend request showed the loading dialog, so its callback
     * hides the dialog instead of finishing pull-to-refresh.
     */
    private boolean mIsShowLoadingDialog;
    /**
     * 是否加载更多
     */
    private boolean mIsLoadMore;
    /**
     * Starts at -1 so the first setTabSelected(0) passes its same-index check; 0 is the skill tab,
     * 1 the friends tab.
     */
    private int mSelectedTabIndex = -1;


    public static TeamMemberFragment newInstance() {
        return new TeamMemberFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, paired with the unregister in onDestroy
        // rather than with the view.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the switching started in onHorseLampList; the null check covers a view that was
        // never built.
        if (mAdvTextSwitcher != null) {
            mAdvTextSwitcher.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Reloads only for members: contribution, banners and the current tab's content in quiet mode,
     * where callbacks finish the refresh header instead of a dialog.
     */
    private void onLoginEvent() {
        if (LoginUtils.isMember()) {
            getContribution();
            getBanner();
            if (mSelectedTabIndex == 0) {
                getMakeMoneySkillImage(false, true);
            } else if (mSelectedTabIndex == 1) {
                getFriends(false, true, false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        LogUtils.d("EventBus", event.toString());
        // Types 109 and 111 both run the same member reload; every other type is only logged.
        switch (event.getType()) {
            case 109:
                onLoginEvent();
                break;
            case 111:
                onLoginEvent();
                break;
            default:
                break;
        }
    }

    /**
     * Quiet reload with no loading dialog; the friends tab is reloaded only while logged in, the
     * skill tab always.
     */
    public void refreshData() {
        getContribution();
        getBanner();
        if (mSelectedTabIndex == 0) {
            getMakeMoneySkillImage(false, true);
        } else if (mSelectedTabIndex == 1) {
            if (LoginUtils.isLogin()) {
                getFriends(false, true, false);
            }
        }
    }

    @Override
    public void initView(View parentView) {
        super.initView(parentView);
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                // getContribution returns early itself when logged out, so it is called without a
                // check here.
                getContribution();
                getBanner();
                if (mSelectedTabIndex == 0) {
                    getMakeMoneySkillImage(false, true);
                } else if (mSelectedTabIndex == 1) {
                    if (LoginUtils.isLogin()) {
                        getFriends(false, true, false);
                    } else {
                        // No request is sent for the friends tab while logged out, so the refresh
                        // header is closed here or it would keep spinning.
                        mSrl.finishRefresh();
                    }
                }
            }
        });
        // Spacer under the status bar: white when DeviceUtils.isSDKVersion23AndAbove() holds,
        // black otherwise, and as tall as the status bar.
        mViewStatusBar.setBackgroundColor(ContextCompat.getColor(mActivity, DeviceUtils.isSDKVersion23AndAbove() ? R.color.white : R.color.black));
        ViewUtils.setHeight(mViewStatusBar, ScreenUtils.getStatusBarHeight());
        mTvInviteWx.setOnClickListener(this);
        mTvInviteWxMoments.setOnClickListener(this);
        mTvInviteQrcode.setOnClickListener(this);
        mTvInviteLink.setOnClickListener(this);
        mIvCopyLink.setOnClickListener(this);
        initRecyclerView();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getContribution();
        getBanner();
        // Selecting tab 0 also fires the first skill-image load with the loading dialog.
        setTabSelected(0);
    }

    @Override
    public void onClick(View v) {
        // Handles bound views, header views and adapter child clicks alike, by view id; modes are
        // 2 for moments, 3 for WeChat friends and 4 for copying the link, which both copy-link
        // views share.
        switch (v.getId()) {
            case R.id.tv_invite_wx_moments:
                invite(2);
                break;
            case R.id.tv_invite_wx:
                invite(3);
                break;
            case R.id.tv_invite_qrcode:
                ActivityManagers.startShowImageInvite(mActivity);
                break;
            case R.id.iv_copy_link:
            case R.id.tv_invite_link:
                invite(4);
                break;
            case R.id.iv_invite_friend_strategy:
                ActivityManagers.startCommonWeb(mActivity, getString(R.string.invite_friends_introduction), "http://api.app.example/invite-friends-introduction");
                break;
            case R.id.iv_immediately_invite:
                showInviteDialog();
                break;
            case R.id.tv_team_member_contribution_total_amount:
            case R.id.tv_team_member_contribution_yestertoday_amount:
            case R.id.tv_team_member_contribution_today_amount:
                // The contribution amounts open the income record when logged in and the login
                // screen otherwise.
                startActivity(LoginUtils.isLogin() ? IncomeRecordActivity.class : LoginActivity.class);
                break;
            case R.id.tv_team_member_tab_makemoney:
                setTabSelected(0);
                break;
            case R.id.tv_team_member_tab_friends:
                setTabSelected(1);
                break;
            default:
                break;
        }
    }

    private void initRecyclerView() {
        WrapLinearLayoutManager layoutManager = new WrapLinearLayoutManager(mActivity);
        mRv.setLayoutManager(layoutManager);
        mAdapter = new TeamMemberAdapter(mDatas);
        // Inflated against mRv without attaching, so it gets RecyclerView layout params and the
        // adapter adds it as its header.
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.fragment_team_member_header, mRv, false);
        initHeaderView(headerView);
        mAdapter.addHeaderView(headerView);
        mAdapter.setLoadMoreView(new BrvahLoadMoreView());
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Only the friends tab pages; on the skill tab loadMoreEnd stops further load-more
                // requests.
                if (mSelectedTabIndex == 1) {
                    getFriends(false, false, true);
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, mRv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops clicks whose position falls outside mDatas, as when the list is empty.
                if (!ListUtils.notEmpty(mDatas) || mDatas.size() <= position) {
                    return;
                }
                // Only friend rows open the detail screen; summary, empty and skill rows ignore
                // clicks.
                if (mDatas.get(position).getItemType() == TeamMemberAdapter.TYPE_FRIEND) {
                    ActivityManagers.startApprenticeDetail(mActivity, mDatas.get(position).getMember_id(), mDatas.get(position).getTrans_level());
                }

            }
        });
        // Child views reported by the adapter go through the same id switch in onClick as the
        // header buttons.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onClick(view));
        mRv.setAdapter(mAdapter);
    }

    private void initHeaderView(View headerView) {
        mIvContributionBg = headerView.findViewById(R.id.iv_team_contribution_bg);
        mIvHeadBg = headerView.findViewById(R.id.iv_head_bg);
        mIvInvitePage = headerView.findViewById(R.id.iv_invite_page);
        initAdvTextSwitcher(headerView);
        headerView.findViewById(R.id.iv_invite_friend_strategy).setOnClickListener(this);
        mIvImmediatelyInvite = headerView.findViewById(R.id.iv_immediately_invite);
        mIvImmediatelyInvite.setOnClickListener(this);
        mTvTabMakeMoney = headerView.findViewById(R.id.tv_team_member_tab_makemoney);
        mIvTabMakeMoneyIndicator = headerView.findViewById(R.id.iv_team_member_tab_makemoney_indicator);
        mTvTabFriends = headerView.findViewById(R.id.tv_team_member_tab_friends);
        mIvTabFriendsIndicator = headerView.findViewById(R.id.iv_team_member_tab_friends_indicator);
        mTvTabMakeMoney.setOnClickListener(this);
        mTvTabFriends.setOnClickListener(this);
    }

    private void initAdvTextSwitcher(View headerView) {
        mAdvTextSwitcher = headerView.findViewById(R.id.advTextSwitcher);
        mAdvTextSwitcher.setDuration(4000);
    }

    /**
     * Re-selecting the current tab does nothing; otherwise labels are recoloured, only the
     * selected indicator shows, and the copy-link icon shows only on tab 0.
     */
    private void setTabSelected(int index) {
        if (index == mSelectedTabIndex) {
            return;
        }
        mSelectedTabIndex = index;
        ViewUtils.setIsVisible(mIvCopyLink, index == 0);
        mTvTabMakeMoney.setTextColor(ContextCompat.getColor(mActivity, mSelectedTabIndex == 0 ? R.color.color_f73f50 : R.color.color_333333));
        ViewUtils.setIsVisible(mIvTabMakeMoneyIndicator, mSelectedTabIndex == 0);
        mTvTabFriends.setTextColor(ContextCompat.getColor(mActivity, mSelectedTabIndex == 1 ? R.color.color_f73f50 : R.color.color_333333));
        ViewUtils.setIsVisible(mIvTabFriendsIndicator, mSelectedTabIndex == 1);

        // The old tab's rows are cleared before the new load, so they never show under the new
        // tab.
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        if (mSelectedTabIndex == 0) {
            getMakeMoneySkillImage(true, false);
        } else if (mSelectedTabIndex == 1) {
            // When logged out the friends tab stays selected with an empty list and opens login; a
            // later refresh or login event then loads friends.
            if (LoginUtils.notLogin()) {
                ActivityManagers.startLogin(mActivity);
                return;
            }
            getFriends(true, false, false);
        }
    }

    /**
     * 获取收益贡献
     */
    private void getContribution() {
        // Skipped when logged out, so contribution figures stay unset until a login event reloads
        // them.
        if (mPresenter == null || LoginUtils.notLogin()) {
            return;
        }
        mPresenter.getContribution();
    }

    @Override
    public void onGetContribution(TeamMemberContributionBean bean) {
        if (mAdapter != null) {
            // The adapter holds and renders the contribution data; the fragment keeps no copy.
            mAdapter.setContributionData(bean);
        }
    }

    /**
     * 获取 banner 图
     */
    private void getBanner() {
        // Neither banners nor ticker texts require login, unlike contribution.
        if (mPresenter == null) {
            return;
        }
        mPresenter.getBanner();
        /**
         * 滚动跑马广告
         */
        mPresenter.getHorseLampList();
    }

    /**
     * 团队 - 成员 - 获取 banner 图
     *
     * @param bannerBeans
     */
    @Override
    public void onGetBanner(List<BannerBean.ListBean> bannerBeans) {
        // The banner's index picks its view: 0 head background, 1 contribution background, 2
        // invite button, 3 invite page; with only two banners just the first two images change,
        // and entries past index 3 are ignored.
        if (bannerBeans == null || bannerBeans.isEmpty()) {
            return;
        }
        for (int i = 0; i < bannerBeans.size(); i++) {
            String url = bannerBeans.get(i).getPath();
            switch (i) {
                case 0:
                    ImageLoader.load(mActivity, url, mIvHeadBg);
                    break;
                case 1:
                    ImageLoader.load(mActivity, url, mIvContributionBg);
                    break;
                case 2:
                    ImageLoader.load(mActivity, url, mIvImmediatelyInvite);
                    break;
                case 3:
                    ImageLoader.load(mActivity, url, mIvInvitePage);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 赚钱技能图
     *
     * @param isShowLoadingDialog
     * @param isRefresh
     */
    private void getMakeMoneySkillImage(boolean isShowLoadingDialog, boolean isRefresh) {
        // Without a presenter no request runs, so a refresh is closed as failed here; no dialog
        // has been shown yet for the dialog case.
        if (mPresenter == null) {
            if (isRefresh) {
                mSrl.finishRefresh(false);
            }
            return;
        }
        // Stored so onGetMakeMoneySkillImage knows whether to hide the dialog or finish the
        // refresh.
        mIsShowLoadingDialog = isShowLoadingDialog;
        if (mIsShowLoadingDialog) {
            showLoadingDialog();
        }
        mPresenter.getMakeMoneySkillImage();
    }

    /**
     * 团队 - 成员 - 获取赚钱技能图回调
     *
     * @param success
     * @param bean
     */
    @Override
    public void onGetMakeMoneySkillImage(boolean success, TeamMemberMakeMoneySkillBean bean) {
        // Closes whichever indicator the request opened, passing the result to the refresh header.
        if (mIsShowLoadingDialog) {
            hideLoadingDialog();
        } else {
            mSrl.finishRefresh(success);
        }
        // On failure the list stays empty; on success it holds exactly one skill row built from
        // the image and its width and height.
        mDatas.clear();
        if (success) {
            TeamMemberBean.ListBean itemBean = new TeamMemberBean.ListBean();
            itemBean.setItemType(TeamMemberAdapter.TYPE_MAKE_MONEY);
            itemBean.setEarning_skill(bean.getEarning_skill());
            itemBean.setEarning_skill_image_width(bean.getEarning_skill_image_width());
            itemBean.setEarning_skill_image_height(bean.getEarning_skill_image_height());
            mDatas.add(itemBean);
            mAdapter.setNewData(mDatas);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 获取团队好友列表
     *
     * @param isShowLoadingDialog
     * @param isRefresh
     * @param isLoadMore
     */
    private void getFriends(boolean isShowLoadingDialog, boolean isRefresh, boolean isLoadMore) {
        // Without a presenter each waiting indicator is closed as failed, so neither the refresh
        // header nor load-more footer hangs.
        if (mPresenter == null) {
            if (isRefresh) {
                mSrl.finishRefresh(false);
            }
            if (isLoadMore) {
                mAdapter.loadMoreFail();
            }
            return;
        }
        // mPage resets to 1 for a dialog or refresh load and goes up by one for load-more;
        // pull-to-refresh is disabled during load-more so the two cannot overlap. For example,
        // after page 1, load-more requests page 2, and a failure sets mPage back to 1.
        mIsShowLoadingDialog = isShowLoadingDialog;
        mIsLoadMore = isLoadMore;
        if (mIsShowLoadingDialog) {
            mPage = 1;
            showLoadingDialog();
        }
        if (isRefresh) {
            mPage = 1;
        }
        if (isLoadMore) {
            mPage++;
            mSrl.setEnableRefresh(false);
        }
        mPresenter.getFriends(mPage, mPerPage);
    }

    /**
     * 团队 - 成员 - 获取我的好友列表回调
     *
     * @param isSuccess
     * @param bean
     */
    @Override
    public void onGetFriends(boolean isSuccess, TeamMemberBean bean) {
        if (isSuccess) {
            List<TeamMemberBean.ListBean> list = bean == null ? null : bean.getList();
            // Load-more appends new friends after the existing rows instead of rebuilding the
            // list.
            if (mIsLoadMore) {
                if (ListUtils.notEmpty(list)) {
                    mAdapter.loadMoreComplete();
                    int headerLayoutCount = mAdapter.getHeaderLayoutCount();
                    // Adapter positions count the header rows; with 1 header, 5 rows (summary plus
                    // 4 friends) and 3 new friends, this inserts 3 items at position 6.
                    int positionStart = mDatas.size() + headerLayoutCount;
                    int itemCount = list.size();
                    mDatas.addAll(list);
                    mAdapter.notifyItemRangeInserted(positionStart, itemCount);
                } else {
                    // An empty page ends load-more so the footer stops asking.
                    mAdapter.loadMoreEnd();
                }
                // Pull-to-refresh comes back on after load-more, whatever the page held.
                mSrl.setEnableRefresh(true);
            } else {
                if (mIsShowLoadingDialog) {
                    hideLoadingDialog();
                } else {
                    mSrl.finishRefresh(true);
                }
                // A first page rebuilds the list: the summary row first, using 0 and the
                // zero-amount string when bean is null, then the friends or one empty placeholder.
                mDatas.clear();

                TeamMemberBean.ListBean friendContributionBean = new TeamMemberBean.ListBean();
                friendContributionBean.setItemType(TeamMemberAdapter.TYPE_FRIENDS_INFO);
                friendContributionBean.setFriendTotal(bean == null ? 0 : bean.getFriendTotal());
                friendContributionBean.setTodayTotal(bean == null ? getString(R.string.zero_amount) : bean.getTodayTotal());
                mDatas.add(friendContributionBean);

                if (ListUtils.notEmpty(list)) {
                    mDatas.addAll(list);
                    mAdapter.setNewData(mDatas);
                    // Turns load-more off when the first page does not fill the screen.
                    mAdapter.disableLoadMoreIfNotFullPage();
                } else {
                    TeamMemberBean.ListBean itemBean = new TeamMemberBean.ListBean();
                    itemBean.setItemType(TeamMemberAdapter.TYPE_EMPTY_FRIENDS);
                    mDatas.add(itemBean);
                }
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // A failed load-more reports failure and undoes the page increment; a failed first
            // page keeps the existing rows.
            if (mIsLoadMore) {
                mAdapter.loadMoreFail();
                mPage--;
                mSrl.setEnableRefresh(true);
            } else {
                if (mIsShowLoadingDialog) {
                    hideLoadingDialog();
                } else {
                    mSrl.finishRefresh(false);
                }
            }
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_team;
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }

    private void showInviteDialog() {
        // Sends a logged-out user to login; the dialog's three buttons map to the same modes as
        // the header buttons.
        if (LoginUtils.notLogin()) {
            ActivityManagers.startLogin(mActivity);
            return;
        }
        InviteDialogFragment.actionShow(getChildFragmentManager(), new InviteDialogFragment.OnClickListener() {
            @Override
            public void onWXMomentsClick() {
                invite(2);
            }

            @Override
            public void onWXFriendsClick() {
                invite(3);
            }

            @Override
            public void onLinkClick() {
                invite(4);
            }
        });
    }

    /**
     * 邀请好友
     *
     * @param mode
     */
    private void invite(int mode) {
        // Needs login and a presenter; the loading dialog shown here is hidden by onInvite for the
        // link mode or on failure, and by onGetWxAppId for the WeChat modes.
        if (LoginUtils.notLogin()) {
            ActivityManagers.startLogin(mActivity);
            return;
        }
        if (mPresenter == null) {
            return;
        }
        mInviteType = mode;
        showLoadingDialog();
        mPresenter.invite(mode);
    }

    /**
     * 团队 - 邀请好友
     *
     * @param isSuccess
     * @param bean
     */
    @Override
    public void onInvite(boolean isSuccess, InviteBean bean) {
        if (isSuccess) {
            // Kept for shareWebpageToWx, which reads the share URL, title, description and
            // thumbnail from it.
            this.mInviteBean = bean;
            String inviteLink = bean.getInviteContentLink();
            switch (mInviteType) {
                case 2:
                    // The WeChat modes keep the loading dialog up and chain to the app-id request.
                    getWxAppId();
                    break;
                case 3:
                    getWxAppId();
                    break;
                case 4:
                    hideLoadingDialog();
                    // The link mode copies the invite link and offers to open WeChat from a
                    // confirmation dialog.
                    ClipboardUtils.copyTextToClipboard(mActivity, inviteLink);
                    CommonDialogFragment.actionShow(getFragmentManager(),
                            "永久链接复制成功，发送给好友，在浏览器打开即可",
                            null,
                            "取消",
                            "去微信",
                            new CommonDialogFragment.OnPositiveClickListener() {
                                @Override
                                public void onClick() {
                                    ActivityManagers.startWeChat(mActivity);
                                }
                            });
                    break;
            }
        } else {
            hideLoadingDialog();
        }
    }

    /**
     * Second step of a WeChat share, reached only from onInvite.
     */
    private void getWxAppId() {
        if (mPresenter == null) {
            return;
        }
        mPresenter.getWxAppId();
    }

    /**
     * 微信 AppId 获取回调
     *
     * @param success
     * @param bean
     */
    @Override
    public void onGetWxAppId(boolean success, WXAppIdBean bean) {
        // The dialog is hidden in both outcomes; sharing happens only on success.
        hideLoadingDialog();
        if (success) {
            shareWebpageToWx(bean);
        }
    }

    /**
     * 滚动跑马数据加载成功
     *
     * @param horseLampText
     */
    @Override
    public void onHorseLampList(CharSequence[] horseLampText) {
        // New texts replace the old ones and cycling restarts; onDestroyView stops it.
        mAdvTextSwitcher.setTexts(horseLampText);
        mAdvTextSwitcher.start();
    }

    private void shareWebpageToWx(WXAppIdBean bean) {
        // When WxUtils asks for the third-party dialog first, that dialog is shown in place of
        // sharing.
        if (WxUtils.getInstance().isShowThirdAppDialogBeforeShare2Moments(bean)) {
            ThirdAppDialogFragment.actionShow(getChildFragmentManager(),
                    bean.getTitle(),
                    bean.getSubtitle(),
                    bean.getPrecautions_title(),
                    bean.getPrecautions_content(),
                    bean.getCircle());
            return;
        }
        // The share data comes from the last successful onInvite; without it nothing is shared.
        if (mInviteBean == null) {
            return;
        }
        String webpageUrl = mInviteBean.getUrl();
        String title = mInviteBean.getTitle();
        String describe = mInviteBean.getDescribe();
        String thumbImageUrl = mInviteBean.getShare_img();
        // 朋友圈分享场景为 1，好友为 0
        int scene = mInviteType == 2 ? 1 : 0;
        WxUtils.getInstance(bean, scene).shareWebpageToWx(webpageUrl, title, describe, thumbImageUrl, scene);
    }
}
