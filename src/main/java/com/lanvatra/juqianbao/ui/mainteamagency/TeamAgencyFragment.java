/*
 * Runs the team agency page: a pull-to-refresh list of contribution rows under an inflated header
 * that holds totals, a banner, invite buttons and four period tabs. Each section is loaded by a
 * presenter request (statistics, banner, contribution list, invite, WeChat app id), and the
 * presenter answers through the matching onGet/onInvite callback, which fills the header views or
 * the list. Shared fields carry state from a request to its reply. mPage, mIsLoadMore and
 * mIsShowLoadingDialog decide how a list reply finishes the refresh or load-more indicator, and
 * mInviteType and mInviteBean link the invite reply to the later share. Loading only happens for
 * logged-in agency users, and it needs the header views that initView creates through
 * initRecyclerView.
 */
package com.lanvatra.juqianbao.ui.mainteamagency;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.base.BaseMvpFragment;
import com.lanvatra.juqianbao.bean.BannerBean;
import com.lanvatra.juqianbao.bean.InviteBean;
import com.lanvatra.juqianbao.bean.TeamAgencyListBean;
import com.lanvatra.juqianbao.bean.TeamAgencyStatisticsBean;
import com.lanvatra.juqianbao.bean.WXAppIdBean;
import com.lanvatra.juqianbao.dialog.InviteDialogFragment;
import com.lanvatra.juqianbao.dialog.ThirdAppDialogFragment;
import com.lanvatra.juqianbao.eventbus.EventBusUtils;
import com.lanvatra.juqianbao.eventbus.MessageEvent;
import com.lanvatra.juqianbao.ui.login.LoginActivity;
import com.lanvatra.juqianbao.ui.main.MainActivity;
import com.lanvatra.juqianbao.util.ActivityManagers;
import com.lanvatra.juqianbao.util.ClipboardUtils;
import com.lanvatra.juqianbao.util.ImageLoader;
import com.lanvatra.juqianbao.util.ListUtils;
import com.lanvatra.juqianbao.util.LogUtils;
import com.lanvatra.juqianbao.util.LoginUtils;
import com.lanvatra.juqianbao.util.ScreenUtils;
import com.lanvatra.juqianbao.util.SizeUtils;
import com.lanvatra.juqianbao.util.StringUtils;
import com.lanvatra.juqianbao.util.ViewUtils;
import com.lanvatra.juqianbao.widget.banner.BannerImageLoader;
import com.lanvatra.juqianbao.widget.recyclerview.layoutmanager.WrapLinearLayoutManager;
import com.lanvatra.juqianbao.wx.WxUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * @describe 团队代理
 */
public class TeamAgencyFragment extends BaseMvpFragment<TeamAgencyPresenter, TeamAgencyModel> implements TeamAgencyContract.IView, View.OnClickListener {

    /**
     * Container for both pull-to-refresh and load-more. initData disables its refresh for users
     * who are not agencies, and getContribution disables it while a load-more is in flight.
     */
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSrl;
    @BindView(R.id.recyclerView)
    public RecyclerView mRv;
    /**
     * Wraps mContributionList itself, so rows change only when that list is mutated and a notify
     * call follows.
     */
    public TeamAgencyAdapter mAdapter;
    /**
     * 头部
     */
    public TextView mTvTodayNewMemberNumber, mTvTodayActiveNumber;
    /**
     * Header fields are looked up in initHeaderView rather than bound with BindView, because the
     * header is a separately inflated layout; they stay null until initRecyclerView has run.
     */
    public TextView mTvTotalContributionTimes;
    public TextView mTvMyMemberNumber;
    public View mBannerParent;
    public Banner mBanner;
    /**
     * Backs both the banner images and the click handler, which resolves a clicked position back
     * to its item; onGetBanner replaces the whole contents.
     */
    public List<BannerBean.ListBean> mBannerList = new ArrayList<>();

    /**
     * Period tabs; setTabSelected gives the one matching mContributionType the selected background
     * and primary text color.
     */
    public TextView mTvTabToday, mTvTabYesterday, mTvTab7Days, mTvTabTotal;
    /**
     * Info strip under the tabs, whose rounded background shape follows the selected tab's
     * position.
     */
    public LinearLayout mLlTabInfo;
    public TextView mTvTabInfoMemberNumbers, mTvTabInfoContributionTimes;

    /**
     * 贡献榜
     */
    public List<TeamAgencyListBean.ListBean> mContributionList = new ArrayList<>();
    /**
     * Together with mIsLoadMore, records what kind of request the latest getContribution sent, so
     * onGetContributionList knows whether to hide the dialog, finish a refresh or finish a
     * load-more; they describe only the most recent request.
     */
    public boolean mIsShowLoadingDialog;
    public boolean mIsLoadMore;
    /**
     * Period of the contribution list, as mapped in onClick: 101 today, 102 yesterday, 103 seven
     * days, 104 total. It is sent with every list request and passed on to the member detail
     * screen.
     */
    public int mContributionType = 101;

    /**
     * InviteDialogFragment
     */
    public int mInviteType;
    /**
     * Last successful invite reply, kept until onGetWxAppId arrives so shareWebpageToWx can read
     * its url, title, description and image; mInviteType above holds the requested type (2, 3 or
     * 4) set in invite().
     */
    public InviteBean mInviteBean;

    public TeamAgencyFragment() {

    }

    /**
     * Takes no arguments; everything the page shows is fetched after creation.
     */
    public static TeamAgencyFragment newInstance() {
        return new TeamAgencyFragment();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_team_agency;
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }


    /**
     * OnCreate
     */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the fragment receives events
        // for its whole lifetime rather than only while visible.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * MAIN thread mode is what lets the handler call refresh and view methods directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        LogUtils.d("EventBus", event.toString());
        // Event types 109 and 111 both lead to the same reload; all other types are only logged.
        switch (event.getType()) {
            case 109:
            case 111:
                //登录成功
                onLoginEvent();
                break;
        }
    }

    /**
     * Unlike refreshData, this also re-enables pull-to-refresh, which initData switched off when
     * the user was not yet a logged-in agency. The list is reloaded as a refresh: page 1, no
     * loading dialog.
     */
    private void onLoginEvent() {
        if (LoginUtils.isLogin() && LoginUtils.isAgency()) {
            mSrl.setEnableRefresh(true);
            getStatistics();
            getBanner();
            getContribution(false, true, false);
        }
    }

    /**
     * Same three loads as onLoginEvent, but leaves the refresh-enabled state alone; it does
     * nothing for users who are not logged-in agencies.
     */
    public void refreshData() {
        if (LoginUtils.isLogin() && LoginUtils.isAgency()) {
            getStatistics();
            getBanner();
            getContribution(false, true, false);
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // A pull reloads statistics, banner and page 1 of the current tab; only the list reply
        // finishes the refresh animation.
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                getStatistics();
                getBanner();
                getContribution(false, true, false);
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page of the current tab; the page counter is advanced inside
                // getContribution.
                getContribution(false, false, true);
            }
        });

        initRecyclerView();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // setTabSelected(101) both highlights the Today tab and fetches page 1 with a loading
        // dialog, so no separate getContribution call is needed here.
        if (LoginUtils.isLogin() && LoginUtils.isAgency()) {
            getStatistics();
            getBanner();
            setTabSelected(101);
        } else {
            // Users who are not agencies get no pull gesture on the empty page.
            mSrl.setEnableRefresh(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Invite buttons map to invite types 2, 3 and 4, and the four tabs map to contribution
        // types 101 to 104; every other header item opens a detail screen.
        switch (v.getId()) {
            case R.id.tv_invite_wx:
                //微信好友邀请
                ActivityManagers.startShowImageInvite(mActivity);
                break;
            case R.id.tv_invite_wx_moments:
                //微信朋友圈邀请
                invite(2);
                break;
            case R.id.tv_invite_qrcode:
                //二维码
                invite(3);
                break;
            case R.id.tv_invite_link:
                //复制链接
                invite(4);
                break;
            case R.id.tv_team_agency_contribution_total_times:
            case R.id.tv_team_agency_contribution_total:
                //总贡献
                ActivityManagers.startContributionPreview(mActivity, null);
                break;
            case R.id.tv_team_agency_today_active_number:
            case R.id.tv_team_agency_today_active:
            case R.id.tv_team_agency_today_new_member_number:
            case R.id.tv_team_agency_today_new_member://今日新增
            case R.id.tv_team_agency_my_member_number:
            case R.id.tv_team_agency_my_member://我的团队成员
                ActivityManagers.startMyMemberDetail(mActivity);
                break;
            case R.id.tv_team_agency_tab_contribution_today:
                setTabSelected(101);
                break;
            case R.id.tv_team_agency_tab_contribution_yesterday:
                setTabSelected(102);
                break;
            case R.id.tv_team_agency_tab_contribution_7days:
                setTabSelected(103);
                break;
            case R.id.tv_team_agency_tab_contribution_total:
                setTabSelected(104);
                break;
            case R.id.tv_team_agency_search_member:
                //成员查找
                ActivityManagers.startAgencySearchMember(mActivity);
                break;
        }
    }

    /**
     * RecyclerView
     */

    private void initRecyclerView() {
        // The header and empty views are inflated against mRv with attach false, so they take
        // their layout params from the RecyclerView without being added to it twice.
        WrapLinearLayoutManager layoutManager = new WrapLinearLayoutManager(mActivity);
        mRv.setLayoutManager(layoutManager);
        mAdapter = new TeamAgencyAdapter(mContributionList);
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.header_team_agency, mRv, false);
        initHeaderView(headerView);
        mAdapter.addHeaderView(headerView);
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_view_team, mRv, false);
        mAdapter.setEmptyView(emptyView);
        // Keeps the header visible while the empty view shows, so the totals, invite buttons and
        // tabs remain when a period has no rows.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Bounds check against the backing list, so a stale position after a list
                // replacement opens nothing.
                if (ListUtils.notEmpty(mContributionList)) {
                    if (mContributionList.size() > position) {
                        // Passes the current tab type so the detail screen opens for the same
                        // period as the list.
                        ActivityManagers.startMemberDetail(mActivity, mContributionList.get(position).getMemberId(), mContributionType);
                    }
                }
            }
        });
        mRv.setAdapter(mAdapter);
    }

    private void initHeaderView(View headerView) {
        // Looks up views in the header layout; only some are kept as fields, and the rest are
        // needed just to attach click listeners.
        ImageView ivTeamContributionBg = headerView.findViewById(R.id.iv_team_contribution_bg);
        View viewStatusBar = headerView.findViewById(R.id.view_status_bar);

        mTvTotalContributionTimes = headerView.findViewById(R.id.tv_team_agency_contribution_total_times);
        TextView tvContributionTotal = headerView.findViewById(R.id.tv_team_agency_contribution_total);

        mTvTodayNewMemberNumber = headerView.findViewById(R.id.tv_team_agency_today_new_member_number);
        TextView tvTodayNewMember = headerView.findViewById(R.id.tv_team_agency_today_new_member);

        mTvTodayActiveNumber = headerView.findViewById(R.id.tv_team_agency_today_active_number);
        TextView tvTodayActive = headerView.findViewById(R.id.tv_team_agency_today_active);

        mTvMyMemberNumber = headerView.findViewById(R.id.tv_team_agency_my_member_number);
        TextView tvMyMember = headerView.findViewById(R.id.tv_team_agency_my_member);
        TextView tvInviteWx = headerView.findViewById(R.id.tv_invite_wx);
        TextView tvInviteWxMoments = headerView.findViewById(R.id.tv_invite_wx_moments);
        TextView tvInviteQrcode = headerView.findViewById(R.id.tv_invite_qrcode);
        TextView tvInviteLink = headerView.findViewById(R.id.tv_invite_link);

        mBannerParent = headerView.findViewById(R.id.banner_parent);
        mBanner = headerView.findViewById(R.id.banner);

        mTvTabToday = headerView.findViewById(R.id.tv_team_agency_tab_contribution_today);
        mTvTabYesterday = headerView.findViewById(R.id.tv_team_agency_tab_contribution_yesterday);
        mTvTab7Days = headerView.findViewById(R.id.tv_team_agency_tab_contribution_7days);
        mTvTabTotal = headerView.findViewById(R.id.tv_team_agency_tab_contribution_total);


        mLlTabInfo = headerView.findViewById(R.id.ll_team_agency_tab_info);
        mTvTabInfoMemberNumbers = headerView.findViewById(R.id.tv_team_agency_tab_info_member_numbers);
        mTvTabInfoContributionTimes = headerView.findViewById(R.id.tv_team_agency_member_contribution_times);

        TextView tvSearchMember = headerView.findViewById(R.id.tv_team_agency_search_member);

        // Every clickable header view uses the fragment as its listener, so onClick is the one
        // dispatch point.
        mTvTotalContributionTimes.setOnClickListener(this);
        tvContributionTotal.setOnClickListener(this);

        mTvTodayNewMemberNumber.setOnClickListener(this);
        tvTodayNewMember.setOnClickListener(this);

        mTvTodayActiveNumber.setOnClickListener(this);
        tvTodayActive.setOnClickListener(this);

        mTvMyMemberNumber.setOnClickListener(this);
        tvMyMember.setOnClickListener(this);
        tvInviteWx.setOnClickListener(this);
        tvInviteWxMoments.setOnClickListener(this);
        tvInviteQrcode.setOnClickListener(this);
        tvInviteLink.setOnClickListener(this);

        mTvTabToday.setOnClickListener(this);
        mTvTabYesterday.setOnClickListener(this);
        mTvTab7Days.setOnClickListener(this);
        mTvTabTotal.setOnClickListener(this);

        tvSearchMember.setOnClickListener(this);

        //dynamic height
        ViewUtils.setHeight(viewStatusBar, ScreenUtils.getStatusBarHeight());
        // The background image covers the status bar strip plus 255 dp, so it stays flush under
        // the status bar spacer set just above, whatever that bar's height on the device.
        ViewUtils.setHeight(ivTeamContributionBg, ScreenUtils.getStatusBarHeight() + SizeUtils.dp2px(255));

        initBanner();
    }


    /**
     * 广告栏 Banner
     */

    private void initBanner() {
        // The image loader draws only BannerBean.ListBean items, which setImages receives as the
        // banner list itself; any other path type leaves the ImageView unchanged.
        mBanner.setIndicatorGravity(6)
                .setImageLoader(new BannerImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        if (path instanceof BannerBean.ListBean) {
                            ImageLoader.load(context, ((BannerBean.ListBean) path).getPath(),
                                    R.drawable.placeholder_banner_mine,
                                    R.drawable.placeholder_banner_mine,
                                    imageView);
                        }
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The clicked position is resolved against mBannerList. action_code 1001
                        // opens the url in the web screen, 1002 reads the url as an in-app page
                        // code, and 1003 opens the invite dialog; other codes and null items do
                        // nothing.
                        if (ListUtils.notEmpty(mBannerList)) {
                            if (mBannerList.size() > position) {
                                BannerBean.ListBean listBean = mBannerList.get(position);
                                if (listBean == null) return;
                                int actionCode = listBean.getAction_code();
                                String url = listBean.getUrl();
                                switch (actionCode) {
                                    case 1001:
                                        //外链跳转地址
                                        if (StringUtils.notEmpty(url)) {
                                            ActivityManagers.startCommonWeb(mActivity, 1003, url);
                                        }
                                        break;
                                    case 1002:
                                        //APP内部跳转地址
                                        // 1001 是首页 ,1002是分享 , 1003是我的
                                        if (StringUtils.notEmpty(url)
                                                && getActivity() != null && getActivity() instanceof MainActivity) {
                                            MainActivity mainActivity = (MainActivity) getActivity();
                                            switch (url) {
                                                case "1001":
                                                    mainActivity.showHomeFragment();
                                                    break;
                                                case "1002":
                                                    //团长团队没有分享按钮
                                                    break;
                                                case "1003":
                                                    mainActivity.showMineFragment();
                                                    break;
                                            }
                                        }
                                        break;
                                    case 1003:
                                        //弹窗邀请
                                        showInviteDialog();
                                        break;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Tab
     */

    private void setTabSelected(int contributionType) {
        // Stored before the request because getContribution reads the type from this field.
        this.mContributionType = contributionType;
        mTvTabToday.setBackgroundResource(contributionType == 101 ? R.drawable.shape_team_tab_bg_selected : R.drawable.shape_team_tab_bg_normal);
        mTvTabToday.setTextColor(ContextCompat.getColor(mActivity, contributionType == 101 ? R.color.colorPrimary : R.color.color_202020));

        mTvTabYesterday.setBackgroundResource(contributionType == 102 ? R.drawable.shape_team_tab_bg_selected : R.drawable.shape_team_tab_bg_normal);
        mTvTabYesterday.setTextColor(ContextCompat.getColor(mActivity, contributionType == 102 ? R.color.colorPrimary : R.color.color_202020));

        mTvTab7Days.setBackgroundResource(contributionType == 103 ? R.drawable.shape_team_tab_bg_selected : R.drawable.shape_team_tab_bg_normal);
        mTvTab7Days.setTextColor(ContextCompat.getColor(mActivity, contributionType == 103 ? R.color.colorPrimary : R.color.color_202020));

        mTvTabTotal.setBackgroundResource(contributionType == 104 ? R.drawable.shape_team_tab_bg_selected : R.drawable.shape_team_tab_bg_normal);
        mTvTabTotal.setTextColor(ContextCompat.getColor(mActivity, contributionType == 104 ? R.color.colorPrimary : R.color.color_202020));

        // Today takes the first-position shape, Total the last-position shape, and Yesterday and 7
        // days the middle shape.
        if (contributionType == 101) {
            mLlTabInfo.setBackgroundResource(R.drawable.shape_team_page_tab_info_bg_first);
        } else if (contributionType == 104) {
            mLlTabInfo.setBackgroundResource(R.drawable.shape_team_page_tab_info_bg_last);
        } else {
            mLlTabInfo.setBackgroundResource(R.drawable.shape_team_page_tab_info_bg_middle);
        }

        // A logged-out user is sent to login instead of fetching, but the tab highlight and
        // mContributionType have already changed.
        if (LoginUtils.notLogin()) {
            //登录
            startActivity(LoginActivity.class);
        } else {
            // Flags mean: show the dialog and reset to page 1, not a pull refresh and not a
            // load-more.
            getContribution(true, false, false);
        }


    }

    /**
     * Statistics
     */
    private void getStatistics() {
        // Without a presenter the request is skipped, and the header keeps its current values.
        if (mPresenter == null) return;
        mPresenter.getStatistics();
    }

    @Override
    public void onGetStatistics(TeamAgencyStatisticsBean bean) {
        // Each empty or missing count is shown as the zero string rather than left blank.
        mTvTotalContributionTimes.setText(StringUtils.notEmpty(bean.getContributeTotal()) ?
                bean.getContributeTotal() : getString(R.string.zero));
        mTvTodayNewMemberNumber.setText(StringUtils.notEmpty(bean.getTodayMemberTotal()) ?
                bean.getTodayMemberTotal() : getString(R.string.zero));
        mTvTodayActiveNumber.setText(StringUtils.notEmpty(bean.getTodayActiveMemberTotal()) ?
                bean.getTodayActiveMemberTotal() : getString(R.string.zero));
        mTvMyMemberNumber.setText(StringUtils.notEmpty(bean.getMemberTotal()) ?
                bean.getMemberTotal() : getString(R.string.zero));

    }

    /**
     * Banner
     */
    private void getBanner() {
        if (mPresenter == null) return;
        mPresenter.getBanner();
    }

    @Override
    public void onGetBanner(List<BannerBean.ListBean> bannerList) {
        // Clearing first drops stale items, so an empty or null reply hides the banner instead of
        // showing old images.
        mBannerList.clear();
        if (ListUtils.notEmpty(bannerList)) {
            mBannerList.addAll(bannerList);
        }
        if (ListUtils.notEmpty(mBannerList)) {
            mBannerParent.setVisibility(View.VISIBLE);
            // A non-empty list restarts the banner with the new images; the empty branch still
            // calls update so the banner's own data matches the cleared list.
            mBanner.setImages(mBannerList).start();
        } else {
            mBannerParent.setVisibility(View.GONE);
            mBanner.update(mBannerList);
        }

    }


    /**
     * Sets the page from the flags. A tab switch or pull refresh goes back to 1, and a load-more
     * adds 1, for example from 2 to 3 after two pages. Without a presenter, any running refresh or
     * load-more is finished as failed so the spinner stops.
     */
    private void getContribution(boolean isShowLoadingDialog, boolean isRefresh, boolean isLoadMore) {
        mIsShowLoadingDialog = isShowLoadingDialog;
        this.mIsLoadMore = isLoadMore;
        if (mPresenter == null) {
            if (isRefresh) {
                mSrl.finishRefresh(false);
            }
            if (mIsLoadMore) {
                mSrl.finishLoadMore(false);
            }
            return;
        }
        if (mIsShowLoadingDialog) {
            //切换 Tab 时显示 Loading ,下拉刷新/加载更多 不需要显示 LoadingDialog
            mPage = 1;
            showLoadingDialog();
        }
        if (isRefresh) {
            //下拉刷新
            mPage = 1;
        }
        if (mIsLoadMore) {
            //加载更多
            mPage += 1;
            // Refresh stays off until the load-more reply, so a pull cannot reset mPage while the
            // next page is on its way; both reply branches turn it back on.
            mSrl.setEnableRefresh(false);
        }


        //贡献榜需要传type类型
        mPresenter.getContribution(mPage, mPerPage, mContributionType);
    }

    @Override
    public void onGetContribution(TeamAgencyListBean bean) {
        // Fills the strip's member count and contribution count for the selected period, apart
        // from the list rows; empty values fall back to zero.
        mTvTabInfoMemberNumbers.setText(getString(R.string.team_agency_placeholder_tab_info_member_numbers,
                StringUtils.notEmpty(bean.getMemberTotal()) ? bean.getMemberTotal() : getString(R.string.zero)));
        mTvTabInfoContributionTimes.setText(getString(R.string.placeholder_times,
                StringUtils.notEmpty(bean.getEfferUv()) ? bean.getEfferUv() : getString(R.string.zero)));
    }

    @Override
    public void onGetContributionList(boolean isSuccess, List<TeamAgencyListBean.ListBean> list) {
        if (isSuccess) {
            if (mIsLoadMore) {
                //加载更多
                if (ListUtils.notEmpty(list)) {
                    mSrl.finishLoadMore(true);
                    // Inserted rows start after the header and existing rows. With one header and
                    // 20 rows, 20 new items go in at adapter positions 21 to 40, which keeps the
                    // insert animation aligned.
                    int startPosition = mAdapter.getHeaderLayoutCount() + mContributionList.size();
                    int itemCount = list.size();
                    mContributionList.addAll(list);
                    mAdapter.notifyItemRangeInserted(startPosition, itemCount);
                } else {
                    //已经加载全部
                    mSrl.finishLoadMoreWithNoMoreData();
                }
                mSrl.setEnableRefresh(true);
            } else {
                //刷新
                if (mIsShowLoadingDialog) {
                    // 切换 Tab 进来 需要 hideLoadingDialog
                    hideLoadingDialog();
                    // The new tab's list can load more pages, even if the last tab's reached its end.
                    mSrl.setNoMoreData(false);
                } else {
                    // 手动下拉刷新 进来 直接 finishRefresh
                    mSrl.finishRefresh(true);
                }
                // A refresh replaces the rows wholesale. An empty or null reply leaves the list
                // empty, so the empty view appears beneath the header.
                mContributionList.clear();
                if (ListUtils.notEmpty(list)) {
                    mContributionList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
            }
        } else {
            //请求失败
            if (mIsLoadMore) {
                // The load-more indicator is stopped as failed, and the rows already shown stay
                // unchanged.
                mSrl.finishLoadMore(false);
                //加载更多 加载失败需要将 page 重置为上一次的 page
                mPage -= 1;
                mSrl.setEnableRefresh(true);
            } else if (mIsShowLoadingDialog) {
                // A failed tab switch hides the dialog and keeps the previous rows in the list.
                hideLoadingDialog();
            } else {
                mSrl.finishRefresh(false);
            }
        }

    }

    /**
     * InviteDialogFragment
     */

    private void showInviteDialog() {
        // Logged-out users go to login before any dialog opens.
        if (LoginUtils.notLogin()) {
            ActivityManagers.startLogin(mActivity);
            return;
        }
        // The dialog's three buttons map onto invite types 2, 3 and 4, the same request path as
        // the header buttons.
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
     * The type is stored before the request because onInvite reads it. The loading dialog opened
     * here is hidden either by onInvite, for type 4 or a failure, or by onGetWxAppId for types 2
     * and 3.
     */
    private void invite(int inviteType) {
        if (LoginUtils.notLogin()) {
            ActivityManagers.startLogin(mActivity);
            return;
        }
        if (mPresenter == null) return;
        this.mInviteType = inviteType;
        showLoadingDialog();
        mPresenter.invite(inviteType);
    }

    @Override
    public void onInvite(boolean success, InviteBean inviteBean) {
        // The reply is kept in mInviteBean because types 2 and 3 share only after the WeChat app
        // id request returns.
        if (success) {
            mInviteBean = inviteBean;
            String inviteContentLink = inviteBean.getInviteContentLink();
            switch (mInviteType) {
                case 2:
                    //微信朋友圈
                    getWxAppId();
                    break;
                case 3:
                    //好友邀请码
                    getWxAppId();
                    break;
                case 4:
                    //复制链接文字
                    hideLoadingDialog();
                    // Type 4 needs no further request: it copies the invite text link and confirms
                    // with a toast.
                    ClipboardUtils.copyTextToClipboard(mActivity, inviteContentLink);
                    showToast(R.string.toast_invite_link_to_clipboard);
                    break;
            }

        } else {
            hideLoadingDialog();
        }


    }

    private void getWxAppId() {
        if (mPresenter == null) return;
        mPresenter.getWxAppId();
    }

    @Override
    public void onGetWxAppId(boolean success, WXAppIdBean wxAppIdBean) {
        // The dialog is hidden whether or not the app id request succeeded; on failure nothing is
        // shared.
        hideLoadingDialog();
        if (success) {
            //网页分享
            shareWebpageToWx(wxAppIdBean);
        }
    }

    private void shareWebpageToWx(WXAppIdBean wxAppIdBean) {
        // WxUtils decides from the app id reply whether to show the list of target circles in a
        // dialog instead of sharing directly; the dialog's text and circles all come from that
        // reply.
        if (WxUtils.getInstance().isShowThirdAppDialogBeforeShare2Moments(wxAppIdBean)) {
            //展示满足要求的三方app目标圈子列表对话框
            ThirdAppDialogFragment.actionShow(getChildFragmentManager(),
                    wxAppIdBean.getTitle(), wxAppIdBean.getSubtitle(),
                    wxAppIdBean.getPrecautions_title(), wxAppIdBean.getPrecautions_content(),
                    wxAppIdBean.getCircle());
        } else {
            // A direct share needs the stored invite reply and is skipped if it is null.
            if (mInviteBean != null) {
                String url = mInviteBean.getUrl();
                String title = mInviteBean.getTitle();
                String describe = mInviteBean.getDescribe();
                String share_img = mInviteBean.getShare_img();

                //朋友圈为 1 ,好友为 0
                WxUtils.getInstance(wxAppIdBean, (mInviteType == 2) ? 1 : 0).
                        shareWebpageToWx(url, title, describe, share_img, mInviteType == 2 ? 1 : 0);
            }
        }
    }
}
