/*
 * Shows one member's profile and contribution amounts, and for a level of "101" also a list of
 * invite rewards, reloading them through pull-to-refresh. initView stores the member_id and level
 * intent extras and builds the list with its header views. initData then starts a refresh, whose
 * listener asks the presenter for the detail and, for level "101", the invite rewards. The
 * presenter answers through onGetDetail and onGetInviteReward, which fill the header views and the
 * adapter. For level "101" onGetInviteReward closes the refresh indicator; for other levels
 * onGetDetail does.
 */
package com.lanvatra.juqianbao.ui.memberapprenticedetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.base.BaseMvpActivity;
import com.lanvatra.juqianbao.bean.ApprenticeDetailBean;
import com.lanvatra.juqianbao.bean.ApprenticeDetailInviteRewardBean;
import com.lanvatra.juqianbao.util.DeviceUtils;
import com.lanvatra.juqianbao.util.ImageLoader;
import com.lanvatra.juqianbao.util.StringUtils;
import com.lanvatra.juqianbao.widget.recyclerview.layoutmanager.WrapLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ApprenticeDeatilActivity extends BaseMvpActivity<ApprenticeDeatilPresenter, ApprenticeDeatilModel>
        implements ApprenticeDetailContract.IView {

    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSrl;
    @BindView(R.id.recyclerView)
    public RecyclerView mRv;

    public ImageView mIvAvatar;
    public TextView mTvNickname;
    public TextView mTvMemberId;
    public TextView mTvMobile;
    public TextView mTvWx;
    public TextView mTvTodayAmount;//今日贡献
    public TextView mTvYesterdayAmount;//昨日贡献
    public TextView mTvTotalAmount;//累计贡献

    /**
     * Both fields come from getStringExtra and are null when the extra is absent. mLevel decides
     * whether the reward header and empty view are built and whether rewards are requested.
     */
    public String mMemberId;
    public String mLevel;
    public ApprenticeDetailAdapter mAdapter;

    @Override
    public boolean isStatusBarLightMode() {
        return DeviceUtils.isSDKVersion23AndAbove();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_apprentice_detail;
    }

    @Override
    public void initView() {
        super.initView();
        // The extras must be read before initRecyclerView, because that method checks mLevel to
        // choose which headers to add.
        mMemberId = getIntent().getStringExtra("member_id");
        mLevel = getIntent().getStringExtra("level");
        initRecyclerView();
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                getDetail();
                // Rewards are requested only for level "101", matching the reward header that
                // initRecyclerView adds only for that level.
                if (TextUtils.equals(mLevel, "101")) {
                    mPresenter.getInviteReward(mMemberId);
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setActionBarTitle(R.string.apprentice_detail_title);
        // autoRefresh fires the OnRefreshListener set in initView, so the first load takes the
        // same path as a manual pull.
        mSrl.autoRefresh();
    }

    private void initRecyclerView() {
        WrapLinearLayoutManager linearLayoutManager = new WrapLinearLayoutManager(this);
        mRv.setLayoutManager(linearLayoutManager);
        mRv.setHasFixedSize(true);

        mAdapter = new ApprenticeDetailAdapter();
        // Inflating with mRv as parent but without attaching gives the header RecyclerView layout
        // params, and leaves adding the view to the adapter.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.activity_apprentice_detail_header, mRv, false);
        // The header fields must be looked up here, before any result arrives, because onGetDetail
        // writes straight into them.
        initHeaderView(headView);
        mAdapter.addHeaderView(headView);

        //等级为101时添加头部
        if (TextUtils.equals(mLevel, "101")) {
            View middleView = LayoutInflater.from(mContext).inflate(R.layout.item_apprentice_detail_head, mRv, false);
            mAdapter.addHeaderView(middleView);
            //设置空视图
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_contribution, mRv, false);
            TextView tvEmpty = emptyView.findViewById(R.id.tv_empty_data);
            tvEmpty.setText(getResources().getString(R.string.empty_contribution));
            mAdapter.setEmptyView(emptyView);
            // With this set, the headers stay visible alongside the empty view when the reward
            // list is empty.
            mAdapter.setHeaderAndEmpty(true);
        }

        mRv.setAdapter(mAdapter);
    }

    private void initHeaderView(View view) {
        mIvAvatar = view.findViewById(R.id.iv_apprentice_detail_avatar);
        mTvNickname = view.findViewById(R.id.tv_apprentice_detail_nickname);
        mTvMemberId = view.findViewById(R.id.tv_apprentice_detail_id);
        mTvMobile = view.findViewById(R.id.tv_apprentice_detail_mobile);
        mTvWx = view.findViewById(R.id.tv_apprentice_detail_wx);
        //贡献值
        mTvTodayAmount = view.findViewById(R.id.tv_apprentice_detail_contribution_today_amount);
        mTvYesterdayAmount = view.findViewById(R.id.tv_apprentice_detail_contribution_yesterday_amount);
        mTvTotalAmount = view.findViewById(R.id.tv_apprentice_detail_contribution_total_amount);
    }

    private void getDetail() {
        // With no presenter the request is skipped, and no onGetDetail call follows.
        if (mPresenter == null) {
            return;
        }
        mPresenter.getDetail(mMemberId);
    }

    @Override
    public void onGetDetail(ApprenticeDetailBean detailBean) {
        // For level "101" the indicator is left open because onGetInviteReward closes it. Other
        // levels make only this request, so it closes here.
        if (!TextUtils.equals(mLevel, "101")) {
            mSrl.finishRefresh();
        }
        // The presenter also sends null on error, so the header keeps whatever it showed before.
        if (detailBean == null) {
            return;
        }
        ImageLoader.loadCircleHead(this, detailBean.getHeadImgUrl(), mIvAvatar);
        mTvNickname.setText(getString(R.string.placeholder_nickname, detailBean.getShowName()));
        mTvMemberId.setText(getString(R.string.placeholder_member_id, detailBean.getMemberId()));
        mTvMobile.setText(detailBean.getMobile());
        mTvWx.setText(detailBean.getAccount());


        // Each of the three amounts goes through getNotEmptyMoney and is then formatted with the
        // same placeholder_yuan pattern.
        String moneyFormat = getResources().getString(R.string.placeholder_yuan);
        mTvTodayAmount.setText(String.format(moneyFormat, StringUtils.getNotEmptyMoney(detailBean.getTodayMoney())));
        mTvYesterdayAmount.setText(String.format(moneyFormat, StringUtils.getNotEmptyMoney(detailBean.getYesterdayMoney())));
        mTvTotalAmount.setText(String.format(moneyFormat, StringUtils.getNotEmptyMoney(detailBean.getTotalMoney())));
    }

    @Override
    public void onGetInviteReward(boolean isSuccess, List<ApprenticeDetailInviteRewardBean.ListBean> datas) {
        // This is called on both success and failure with a possibly null list; isSuccess is not
        // read here.
        mAdapter.setNewData(datas);
        mSrl.finishRefresh();
    }
}
