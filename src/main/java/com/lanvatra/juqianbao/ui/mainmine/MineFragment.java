/*
 * Drives the user's profile tab: it binds views, asks the presenter for user info, income, banner
 * slides and message prompts, and fills the views from the matching onGet callbacks. A
 * pull-to-refresh, started automatically in initData, runs getData, which fires all four requests.
 * EventBus messages re-run a subset of them. Most clicks open other screens through
 * ActivityManagers. Sharing is a chain: a banner action opens the invite dialog, invite stores the
 * chosen channel in mInviteType, and onInvite then either copies the link or fetches the Wx app
 * id, after which onGetWxAppId shares using mInviteBean.
 */
package com.lanvatra.juqianbao.ui.mainmine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.base.BaseMvpFragment;
import com.lanvatra.juqianbao.bean.BannerBean;
import com.lanvatra.juqianbao.bean.InviteBean;
import com.lanvatra.juqianbao.bean.MineFeedbackBean;
import com.lanvatra.juqianbao.bean.MineIncomeBean;
import com.lanvatra.juqianbao.bean.MineMessagePromptBean;
import com.lanvatra.juqianbao.bean.MineUserInfoBean;
import com.lanvatra.juqianbao.bean.WXAppIdBean;
import com.lanvatra.juqianbao.dialog.InviteDialogFragment;
import com.lanvatra.juqianbao.dialog.ThirdAppDialogFragment;
import com.lanvatra.juqianbao.eventbus.EventBusUtils;
import com.lanvatra.juqianbao.eventbus.MessageEvent;
import com.lanvatra.juqianbao.ui.inputinvitecode.InputInviteCodeActivity;
import com.lanvatra.juqianbao.ui.main.MainActivity;
import com.lanvatra.juqianbao.util.ActivityManagers;
import com.lanvatra.juqianbao.util.ClipboardUtils;
import com.lanvatra.juqianbao.util.ImageLoader;
import com.lanvatra.juqianbao.util.ListUtils;
import com.lanvatra.juqianbao.util.LogUtils;
import com.lanvatra.juqianbao.util.LoginUtils;
import com.lanvatra.juqianbao.util.ScreenUtils;
import com.lanvatra.juqianbao.util.SizeUtils;
import com.lanvatra.juqianbao.util.SpUtils;
import com.lanvatra.juqianbao.util.StringUtils;
import com.lanvatra.juqianbao.util.ViewUtils;
import com.lanvatra.juqianbao.widget.banner.BannerImageLoader;
import com.lanvatra.juqianbao.wx.WxUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Implements the view side of MineContract; mPresenter, mActivity and the loading dialog and toast
 * helpers used below are inherited from BaseMvpFragment.
 */
public class MineFragment extends BaseMvpFragment<MinePresente, MineModel> implements MineContract.IView, View.OnClickListener {
    @BindView(R.id.view_status_bar)
    public View mViewStatusBar;
    @BindView(R.id.iv_mine_top_bg)
    public ImageView mIvTopBg;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSrl;
    @BindView(R.id.banner_parent)
    public View mBannerParent;
    @BindView(R.id.banner)
    public Banner mBanner;

    @BindView(R.id.iv_mine_portraint)
    public ImageView mIvPortraint;
    @BindView(R.id.tv_mine_nickname)
    public TextView mTvNickname;
    @BindView(R.id.tv_mine_id)
    public TextView mTvId;
    @BindView(R.id.tv_mine_master_id)
    public TextView mTvMasterId;
    @BindView(R.id.iv_mine_sign_in)
    public ImageView mIvSignIn;
    @BindView(R.id.ll_mine_withdraw)
    public LinearLayout mLlWithdraw;
    @BindView(R.id.tv_mine_withdraw_badge)
    public TextView mTvWithdrawBadge;
    @BindView(R.id.tv_mine_income_detail)
    public TextView mTvIncomeDetail;
    @BindView(R.id.tv_mine_total_income_amount)
    public TextView mTvMyIncomeAmount;
    @BindView(R.id.tv_mine_total_income)
    public TextView mTvMyIncome;
    @BindView(R.id.tv_mine_today_income_amount)
    public TextView mTvTodayIncomeAmount;
    @BindView(R.id.tv_mine_today_income)
    public TextView mTvTodayIncome;
    @BindView(R.id.tv_mine_forward_income_amount)
    public TextView mTvForwardIncomeAmount;
    @BindView(R.id.tv_mine_forward_income)
    public TextView mTvForwardIncome;
    @BindView(R.id.tv_mine_balance_amount)
    public TextView mTvBalanceAmount;
    @BindView(R.id.tv_mine_balance)
    public TextView mTvBalance;
    @BindView(R.id.ll_mine_my_upload)
    public LinearLayout mLlMyUpload;
    @BindView(R.id.tv_mine_my_upload_badge)
    public TextView mTvMyUploadBadge;
    @BindView(R.id.tv_mine_customer_service)
    public TextView mTvCustomerService;
    @BindView(R.id.cl_mine_item9)
    public ConstraintLayout mClAgencyPush;
    @BindView(R.id.cl_mine_item1)
    public ConstraintLayout mClTaskCenter;
    @BindView(R.id.cl_mine_item2)
    public ConstraintLayout mClInputInviteCode;
    @BindView(R.id.cl_mine_item3)
    public ConstraintLayout mClMyMaster;
    @BindView(R.id.cl_mine_item5)
    public ConstraintLayout mClMyMsg;
    @BindView(R.id.cl_mine_item6)
    public ConstraintLayout mClFaq;
    @BindView(R.id.cl_mine_item7)
    public ConstraintLayout mClFeedback;
    @BindView(R.id.cl_mine_item8)
    public ConstraintLayout mClSettings;

    @BindView(R.id.iv_mine_item1_prompt_red_dot)
    public ImageView mIvTaskCenterRedDot;
    @BindView(R.id.tv_mine_item1_prompt_icon)
    public TextView mTvTaskCenterIconPrompt;
    @BindView(R.id.tv_mine_item1_prompt_text)
    public TextView mTvTaskCenterTextPrompt;
    @BindView(R.id.iv_mine_item5_prompt_red_dot)
    public ImageView mIvMyMsgRedDot;
    @BindView(R.id.tv_mine_item5_prompt_text)
    public TextView mTvMyMsgTextPrompt;

    /**
     * Holds the last user info from a successful onGetUserInfo and stays null until then, so the
     * ID copy clicks check it before use.
     */
    public MineUserInfoBean mMemberInfoBean;
    /**
     * Backing list for the banner; onGetBanner clears and refills this same instance, and the
     * banner click handler indexes into it by position, so it must match the images given to
     * mBanner.
     */
    public List<BannerBean.ListBean> mBannerList = new ArrayList<>();
    // 邀请参数,用于调用分享接口
    public InviteBean mInviteBean;
    /**
     * Set by invite before the request is sent, so that onInvite and shareWebpageToWx know which
     * channel the response belongs to; each new invite call overwrites it.
     */
    public int mInviteType;   // [2]: 微信朋友圈  [3]: 微信好友  [4]:复制链接

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public boolean isLazyFragment() {
        return true;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events are received for the whole
        // fragment lifetime, including while the tab is stopped; onMessageEvent runs on the main
        // thread.
        EventBusUtils.register(this);
    }

    @Override
    public void onStart() {
        // mBanner is null until the views are bound, hence the guard; autoplay pauses in onStop
        // and resumes here when the fragment starts again.
        super.onStart();
        // 开始轮播
        if (mBanner != null) {
            mBanner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // 停止轮播
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        LogUtils.d("EventBus", messageEvent.toString());
        // The event type code picks which sections to reload, and codes not listed are ignored;
        // each getter skips its request while mPresenter is null.
        switch (messageEvent.getType()) {
            case 101:
                // 获取收益和消息提示
                getIncome();
                getMsgPrompt();
                break;
            case 107:
                // 获取收益
                getIncome();
                break;
            case 103:
                // 获取用户信息
                getUserInfo();
                break;
            case 106:
                getMsgPrompt();
                break;
            case 104:
                getUserInfo();
                break;
            case 108:
                getMsgPrompt();
                break;
        }
    }

    /**
     * Public way to reload all four sections without pulling the list; onGetUserInfo still calls
     * finishRefresh when the user info returns.
     */
    public void refreshData() {
        getData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // A single listener, this fragment, handles every clickable view, and onClick dispatches
        // by view id.
        mIvPortraint.setOnClickListener(this);
        mTvNickname.setOnClickListener(this);
        mTvId.setOnClickListener(this);
        mTvMasterId.setOnClickListener(this);
        mIvSignIn.setOnClickListener(this);
        mTvMyIncomeAmount.setOnClickListener(this);
        mTvMyIncome.setOnClickListener(this);
        mTvTodayIncomeAmount.setOnClickListener(this);
        mTvTodayIncome.setOnClickListener(this);
        mTvForwardIncomeAmount.setOnClickListener(this);
        mTvForwardIncome.setOnClickListener(this);
        mTvBalanceAmount.setOnClickListener(this);
        mTvBalance.setOnClickListener(this);
        mLlWithdraw.setOnClickListener(this);
        mTvIncomeDetail.setOnClickListener(this);
        mLlMyUpload.setOnClickListener(this);
        mTvCustomerService.setOnClickListener(this);
        mClAgencyPush.setOnClickListener(this);
        mClTaskCenter.setOnClickListener(this);
        mClInputInviteCode.setOnClickListener(this);
        mClMyMaster.setOnClickListener(this);
        mClMyMsg.setOnClickListener(this);
        mClFaq.setOnClickListener(this);
        mClFeedback.setOnClickListener(this);
        mClSettings.setOnClickListener(this);

        // 设置沉浸式状态栏
        ViewUtils.setHeight(mViewStatusBar, ScreenUtils.getStatusBarHeight());
        // The top background covers the status bar height plus 128 + 87 = 215 dp converted to
        // pixels, so it extends under the status bar view set just above.
        ViewUtils.setHeight(mIvTopBg, ScreenUtils.getStatusBarHeight() + SizeUtils.dp2px(128 + 87));
        // 轮播
        initBanner();
        // 下拉刷新时请求数据
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                // Each pull fires all four requests, but only onGetUserInfo ends the refresh, so
                // the header closes when user info returns, whatever the other requests do.
                getData();
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // autoRefresh fires the listener set in initView, which performs the first load of all
        // sections.
        mSrl.autoRefresh();

        // 任务中心入口显示控制
        ViewUtils.setIsGone(mClTaskCenter, LoginUtils.isMember());
        // 代理专属推送控制
        ViewUtils.setIsGone(mClAgencyPush, LoginUtils.isAgency());
    }

    @Override
    public void onClick(View v) {
        // Views sharing a destination fall through to one case; for example, both the amount and
        // the label of each income figure open the income screen.
        switch (v.getId()) {
            // 头像设置
            case R.id.iv_mine_portraint:
                ActivityManagers.startMyInfo(mActivity);
                break;
            // 用户昵称
            case R.id.tv_mine_nickname:
                break;
            case R.id.tv_mine_id:
                // 复制Id
                if (mMemberInfoBean != null) {
                    // Nothing is copied until user info has loaded once; the master ID below is
                    // numeric and is converted with String.valueOf before copying.
                    ClipboardUtils.copyTextToClipboard(mActivity, mMemberInfoBean.getMemberId());
                    showToast("ID已复制");
                }
                break;
            case R.id.tv_mine_master_id:
                // 复制师傅Id
                if (mMemberInfoBean != null) {
                    ClipboardUtils.copyTextToClipboard(mActivity, String.valueOf(mMemberInfoBean.getParentId()));
                    showToast("师傅ID已复制");
                }
                break;
            // 每日签到
            case R.id.iv_mine_sign_in:
                ActivityManagers.startSignIn(mActivity);
                break;
            // 总收益
            case R.id.tv_mine_total_income_amount:
            case R.id.tv_mine_total_income:
            // 今日预估收益
            case R.id.tv_mine_today_income_amount:
            case R.id.tv_mine_today_income:
            // 转发奖励
            case R.id.tv_mine_forward_income_amount:
            case R.id.tv_mine_forward_income:
                ActivityManagers.startMyIncome(mActivity);
                break;
            // 余额、提现
            case R.id.tv_mine_balance_amount:
            case R.id.tv_mine_balance:
            case R.id.ll_mine_withdraw:
                ActivityManagers.startWithdrawCenter(mActivity);
                break;
            // 收益明细
            case R.id.tv_mine_income_detail:
                ActivityManagers.startIncomeDetail(mActivity);
                break;
            // 我发布的内容
            case R.id.ll_mine_my_upload:
                ActivityManagers.startUploadArticle(mActivity, 1);
                break;
            // 在线客服
            case R.id.tv_mine_customer_service:
                ActivityManagers.startCustomerService(mActivity);
                break;
            // 代理专属推送
            case R.id.cl_mine_item9:
                ActivityManagers.startAgencyPushList(mActivity);
                break;
            // 任务中心
            case R.id.cl_mine_item1:
                ActivityManagers.startTaskCenter(mActivity);
                break;
            // 输入他人邀请码
            case R.id.cl_mine_item2:
                startActivity(InputInviteCodeActivity.class);
                break;
            // 我的师父
            case R.id.cl_mine_item3:
                ActivityManagers.startMyMaster(mActivity);
                break;
            // 我的消息
            case R.id.cl_mine_item5:
                ActivityManagers.startMyMessage(mActivity, 0);
                break;
            // 常见问题
            case R.id.cl_mine_item6:
                ActivityManagers.startFAQ(mActivity);
                break;
            // 留言反馈
            case R.id.cl_mine_item7:
                // Only fetches the feedback URL here; the web page opens later in
                // onGetFeedbackUrl.
                getFeedbackUrl();
                break;
            // 设置
            case R.id.cl_mine_item8:
                ActivityManagers.startSettings(mActivity);
                break;
        }
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        // The image loader receives each list element as path, so it draws only
        // BannerBean.ListBean items, loads their getPath, and passes the same banner drawable for
        // both placeholder arguments.
        mBanner.setIndicatorGravity(6)
                .setImageLoader(new BannerImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        if (path instanceof BannerBean.ListBean) {
                            ImageLoader.load(context, ((BannerBean.ListBean) path).getPath(), R.drawable.placeholder_banner_mine, R.drawable.placeholder_banner_mine, imageView);
                        }
                    }
                }).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position is checked against mBannerList because onGetBanner may have
                // replaced the list; an out-of-range or null entry makes the tap do nothing.
                if (ListUtils.notEmpty(mBannerList) && mBannerList.size() > position && mBannerList.get(position) != null) {
                    BannerBean.ListBean bannerBean = mBannerList.get(position);
                    int actionCode = bannerBean.getAction_code();
                    String url = bannerBean.getUrl();
                    // action_code decides the tap: 1001 opens url in the common web screen only
                    // when url is non-empty, 1002 treats url as a tab code for MainActivity, and
                    // 1003 opens the invite dialog.
                    switch (actionCode) {
                        // 跳转h5
                        case 1001:
                            if (StringUtils.notEmpty(url)) {
                                ActivityManagers.startCommonWeb(mActivity, 1003, url);
                            }
                            break;
                        // 跳转原生
                        case 1002:
                            /**
                             * {
                             *     "1001": [首页],
                             *     "1002": [全网推]
                             *     "1003": [收徒/邀请]
                             * }
                             */
                            if (StringUtils.notEmpty(url) && getActivity() != null && getActivity() instanceof MainActivity) {
                                // Tab switching needs the host to be MainActivity; in any other
                                // host, or with an empty url, the tap does nothing.
                                MainActivity activity = (MainActivity) getActivity();
                                switch (url) {
                                    case "1001":
                                        activity.showHomeFragment();
                                        break;
                                    case "1002":
                                        activity.showTeamFragment();
                                        break;
                                    case "1003":
                                        break;
                                    default:
                                        break;
                                }
                            }
                            break;
                        // 邀请分享
                        case 1003:
                            showInviteDialog();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    private void showInviteDialog() {
        // The three dialog callbacks only start invite with a channel type; the actual sharing or
        // copying happens later in onInvite.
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
     * Fires four separate presenter requests; each callback updates only its own views.
     */
    private void getData() {
        getUserInfo();
        getIncome();
        getBanner();
        getMsgPrompt();
    }

    private void getUserInfo() {
        // When mPresenter is null the request is skipped, not queued; the other request helpers
        // use the same guard.
        if (mPresenter == null) {
            return;
        }
        mPresenter.getUserInfo();
    }

    @Override
    public void onGetUserInfo(boolean success, MineUserInfoBean bean) {
        // Called on success and failure alike, so the pull-to-refresh header is closed by the user
        // info result.
        mSrl.finishRefresh(success);
        if (success) {
            mMemberInfoBean = bean;
            ImageLoader.loadCircle(mActivity, bean.getHeadImgUrl(), mIvPortraint);
            mTvNickname.setText(bean.getShowName());
            mTvId.setText(getString(R.string.placeholder_member_id, bean.getMemberId()));
            // 师父ID，0表示未输入邀请码，显示输入邀请码，>0表示已添加师傅，则显示我的师父
            ViewUtils.setIsVisible(mTvMasterId, bean.getParentId() > 0 && LoginUtils.isMember());
            if (bean.getParentId() > 0 && LoginUtils.isMember()) {
                mTvMasterId.setText(getString(R.string.placeholder_master_member_id, String.valueOf(bean.getParentId())));
            }
            // Persisted under the key invite_code and overwritten on each successful load.
            SpUtils.saveString(mActivity, "invite_code", bean.getInviteCode());
            /**
             * ShowType : 1
             * 接口返回1/2/3，
             * 1：==0    未输入邀请码未成为任何APP会员，显示：输入他人邀请码     我的师父
             * 2：>0    已输入邀请码未成为任何APP会员，显示：输入他人邀请码      我的师父
             * 3：>0    已输入邀请码已经成为任何APP会员，不显示：输入他人邀请码，显示：我的师父
             */
            int showType = bean.getShowType();
            // Visibility of the invite-code and master entries is recomputed from showType on
            // every successful load.
            ViewUtils.setIsGone(mClInputInviteCode, showType == 1 || showType == 2);
            ViewUtils.setIsGone(mClMyMaster, showType == 1 || showType == 2 || showType == 3);
        }
    }

    private void getIncome() {
        if (mPresenter == null) {
            return;
        }
        mPresenter.getIncome();
    }

    @Override
    public void onGetIncome(MineIncomeBean bean) {
        // An empty amount string falls back to the zero_amount resource, so a missing field shows
        // a zero value rather than blank text.
        mTvMyIncomeAmount.setText(StringUtils.notEmpty(bean.getTotalEarnings()) ? bean.getTotalEarnings() : getString(R.string.zero_amount));
        mTvTodayIncomeAmount.setText(StringUtils.notEmpty(bean.getTodayEarnings()) ? bean.getTodayEarnings() : getString(R.string.zero_amount));
        mTvForwardIncomeAmount.setText(StringUtils.notEmpty(bean.getTransPondEarnings()) ? bean.getTransPondEarnings() : getString(R.string.zero_amount));
        mTvBalanceAmount.setText(StringUtils.notEmpty(bean.getBalance()) ? bean.getBalance() : getString(R.string.zero_amount));
    }

    private void getBanner() {
        if (mPresenter == null) {
            return;
        }
        // Requests banner set 2 for agency accounts and set 1 for all others.
        mPresenter.getBanner(LoginUtils.isAgency() ? 2 : 1);
    }

    @Override
    public void onGetBanner(List<BannerBean.ListBean> bean) {
        // 刷新轮播数据
        mBannerList.clear();
        // The old items are cleared even when the new list is null or empty, so slides from an
        // earlier load do not survive a refresh.
        if (ListUtils.notEmpty(bean)) {
            mBannerList.addAll(bean);
        }
        // 有数据时显示并启动轮播，没有数据时隐藏轮播
        if (ListUtils.notEmpty(mBannerList)) {
            mBannerParent.setVisibility(View.VISIBLE);
            // setImages followed by start rebuilds the slides from the shared list, keeping click
            // positions aligned with mBannerList.
            mBanner.setImages(mBannerList)
                    .start();
        } else {
            mBannerParent.setVisibility(View.GONE);
            // With no data the parent is hidden and the banner gets the now-empty list, which the
            // click handler also sees.
            mBanner.update(mBannerList);
        }
    }

    private void invite(int type) {
        if (mPresenter == null) {
            return;
        }
        // The type must be stored before the request because onInvite reads mInviteType to route
        // the result; the loading dialog shown next stays open until the chain finishes.
        mInviteType = type;
        showLoadingDialog();
        mPresenter.invite(type);
    }

    @Override
    public void onInvite(boolean success, InviteBean bean) {
        if (success) {
            mInviteBean = bean;
            String inviteLink = bean.getInviteContentLink();//邀请链接，复制链接时使用
            // For types 2 and 3 the loading dialog stays open until onGetWxAppId; for type 4 it
            // closes here right after the link is copied.
            switch (mInviteType) {
                // 分享到朋友圈
                case 2:
                    getWxAppId();
                    break;
                // 分享到微信
                case 3:
                    getWxAppId();
                    break;
                case 4:
                    hideLoadingDialog();
                    ClipboardUtils.copyTextToClipboard(mActivity, inviteLink);
                    showToast(R.string.toast_invite_link_to_clipboard);
                    break;
                default:
                    break;
            }
        } else {
            // On failure the loading dialog is closed and nothing is shared or copied.
            hideLoadingDialog();
        }
    }

    private void getWxAppId() {
        if (mPresenter == null) {
            return;
        }
        mPresenter.getWxAppId();
    }

    @Override
    public void onGetWxAppId(boolean success, WXAppIdBean bean) {
        // Closes the dialog opened by invite whether or not the app id was fetched; sharing
        // happens only on success.
        hideLoadingDialog();
        if (success) {
            shareWebpageToWx(bean);
        }
    }

    /**
     * 分享链接到微信
     */
    private void shareWebpageToWx(WXAppIdBean wxAppBean) {
        // When WxUtils says a third-party app notice must come first, that dialog is shown with
        // texts from the response, and nothing is shared in this call.
        if (WxUtils.getInstance().isShowThirdAppDialogBeforeShare2Moments(wxAppBean)) {
            // 第三方app提示弹框提示
            ThirdAppDialogFragment.actionShow(getChildFragmentManager(),
                    wxAppBean.getTitle(),
                    wxAppBean.getSubtitle(),
                    wxAppBean.getPrecautions_title(),
                    wxAppBean.getPrecautions_content(),
                    wxAppBean.getCircle());
        } else {
            // mInviteType 2 (moments) maps to 1 and 3 (friends) maps to 0, for both the WxUtils
            // instance and the share call; without an earlier invite response nothing is shared.
            if (mInviteBean != null) {
                String wxUrl = mInviteBean.getUrl();//微信分享地址
                String title = mInviteBean.getTitle();
                String desc = mInviteBean.getDescribe();
                String image = mInviteBean.getShare_img();
                // 分享到微信
                WxUtils.getInstance(wxAppBean, mInviteType == 2 ? 1 : 0).shareWebpageToWx(wxUrl, title, desc, image, mInviteType == 2 ? 1 : 0);
            }
        }
    }

    private void getMsgPrompt() {
        if (mPresenter == null) {
            return;
        }
        mPresenter.getMsgPrompt();
    }

    /**
     * Each prompt is shown only when its flag equals 1, and any other value hides it; one task
     * flag drives all three task center indicators; after that, the host is asked to refresh its
     * prompt if it is a MainActivity.
     */
    @Override
    public void onGetMsgPrompt(MineMessagePromptBean bean) {
        // 我发布的内容消息小红点
        ViewUtils.setIsVisible(mTvMyUploadBadge, bean.getIsReadMyArticleUpload() == 1);
        // 任务中心
        ViewUtils.setIsVisible(mTvTaskCenterTextPrompt, bean.getTask() == 1);
        ViewUtils.setIsVisible(mTvTaskCenterIconPrompt, bean.getTask() == 1);
        ViewUtils.setIsVisible(mIvTaskCenterRedDot, bean.getTask() == 1);
        // 我的消息
        ViewUtils.setIsVisible(mTvMyMsgTextPrompt, bean.getIsRead() == 1);
        ViewUtils.setIsVisible(mIvMyMsgRedDot, bean.getIsRead() == 1);

        // 更新下主页消息提示条
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getMineMessagePrompt();
        }
    }

    private void getFeedbackUrl() {
        if (mPresenter == null) {
            return;
        }
        // The loading dialog is closed in onGetFeedbackUrl on both outcomes.
        showLoadingDialog();
        mPresenter.getFeedbackUrl();
    }

    @Override
    public void onGetFeedbackUrl(boolean success, MineFeedbackBean bean) {
        hideLoadingDialog();
        if (success) {
            // Passes the mine_feedback string and the returned feedback URL to the common web
            // screen, only when the request succeeded.
            ActivityManagers.startCommonWeb(mActivity, getString(R.string.mine_feedback), bean.getFeedback());
        }
    }
}
