/*
 * Looks up each of MineFragment's views by id in the given root view and stores it in the
 * fragment's field. unbind() reverses this by nulling the same fields, so the fragment drops its
 * view references. The constructor must run on the UI thread with the inflated layout. Every field
 * set in the constructor is cleared in unbind(), in the same order, so adding a view means adding
 * a line to each.
 */
package com.lanvatra.juqianbao.ui.mainmine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvatra.juqianbao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binder for MineFragment: it copies every required view into its field and clears them again in
 * unbind().
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null then marks the bindings as cleared.
   */
  public MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    // Kept first so unbind() can reach the fragment later.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    // Each lookup passes a description naming the field, which ButterKnife puts into the exception
    // message when the view is missing or of the wrong type.
    target.mIvTopBg = Utils.findRequiredViewAsType(source, R.id.iv_mine_top_bg, "field 'mIvTopBg'", ImageView.class);
    // The layout's refresh container must be a SmartRefreshLayout, or the type check fails.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSrl'", SmartRefreshLayout.class);
    // Bound as a plain View, like mViewStatusBar, so only its presence is checked, not its type.
    target.mBannerParent = Utils.findRequiredView(source, R.id.banner_parent, "field 'mBannerParent'");
    // Must be a com.youth.banner Banner, the type the fragment's field is declared with.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // Field and id both spell portraint; renaming one means changing this line too.
    target.mIvPortraint = Utils.findRequiredViewAsType(source, R.id.iv_mine_portraint, "field 'mIvPortraint'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_mine_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_mine_id, "field 'mTvId'", TextView.class);
    target.mTvMasterId = Utils.findRequiredViewAsType(source, R.id.tv_mine_master_id, "field 'mTvMasterId'", TextView.class);
    target.mIvSignIn = Utils.findRequiredViewAsType(source, R.id.iv_mine_sign_in, "field 'mIvSignIn'", ImageView.class);
    target.mLlWithdraw = Utils.findRequiredViewAsType(source, R.id.ll_mine_withdraw, "field 'mLlWithdraw'", LinearLayout.class);
    target.mTvWithdrawBadge = Utils.findRequiredViewAsType(source, R.id.tv_mine_withdraw_badge, "field 'mTvWithdrawBadge'", TextView.class);
    target.mTvIncomeDetail = Utils.findRequiredViewAsType(source, R.id.tv_mine_income_detail, "field 'mTvIncomeDetail'", TextView.class);
    // From here each figure comes in pairs, an amount TextView and its label TextView, for total,
    // today and forward income and for the balance.
    target.mTvMyIncomeAmount = Utils.findRequiredViewAsType(source, R.id.tv_mine_total_income_amount, "field 'mTvMyIncomeAmount'", TextView.class);
    target.mTvMyIncome = Utils.findRequiredViewAsType(source, R.id.tv_mine_total_income, "field 'mTvMyIncome'", TextView.class);
    target.mTvTodayIncomeAmount = Utils.findRequiredViewAsType(source, R.id.tv_mine_today_income_amount, "field 'mTvTodayIncomeAmount'", TextView.class);
    target.mTvTodayIncome = Utils.findRequiredViewAsType(source, R.id.tv_mine_today_income, "field 'mTvTodayIncome'", TextView.class);
    target.mTvForwardIncomeAmount = Utils.findRequiredViewAsType(source, R.id.tv_mine_forward_income_amount, "field 'mTvForwardIncomeAmount'", TextView.class);
    target.mTvForwardIncome = Utils.findRequiredViewAsType(source, R.id.tv_mine_forward_income, "field 'mTvForwardIncome'", TextView.class);
    target.mTvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_mine_balance_amount, "field 'mTvBalanceAmount'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_mine_balance, "field 'mTvBalance'", TextView.class);
    // Upload row with its own badge, like the withdraw row above.
    target.mLlMyUpload = Utils.findRequiredViewAsType(source, R.id.ll_mine_my_upload, "field 'mLlMyUpload'", LinearLayout.class);
    target.mTvMyUploadBadge = Utils.findRequiredViewAsType(source, R.id.tv_mine_my_upload_badge, "field 'mTvMyUploadBadge'", TextView.class);
    target.mTvCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_mine_customer_service, "field 'mTvCustomerService'", TextView.class);
    // The row ids are numbered, not named: cl_mine_item9 is the agency push row, and items 1, 2,
    // 3, 5, 6, 7 and 8 follow below. A change to a row's number in the layout must be repeated
    // here.
    target.mClAgencyPush = Utils.findRequiredViewAsType(source, R.id.cl_mine_item9, "field 'mClAgencyPush'", ConstraintLayout.class);
    target.mClTaskCenter = Utils.findRequiredViewAsType(source, R.id.cl_mine_item1, "field 'mClTaskCenter'", ConstraintLayout.class);
    target.mClInputInviteCode = Utils.findRequiredViewAsType(source, R.id.cl_mine_item2, "field 'mClInputInviteCode'", ConstraintLayout.class);
    target.mClMyMaster = Utils.findRequiredViewAsType(source, R.id.cl_mine_item3, "field 'mClMyMaster'", ConstraintLayout.class);
    target.mClMyMsg = Utils.findRequiredViewAsType(source, R.id.cl_mine_item5, "field 'mClMyMsg'", ConstraintLayout.class);
    target.mClFaq = Utils.findRequiredViewAsType(source, R.id.cl_mine_item6, "field 'mClFaq'", ConstraintLayout.class);
    target.mClFeedback = Utils.findRequiredViewAsType(source, R.id.cl_mine_item7, "field 'mClFeedback'", ConstraintLayout.class);
    target.mClSettings = Utils.findRequiredViewAsType(source, R.id.cl_mine_item8, "field 'mClSettings'", ConstraintLayout.class);
    // Prompt views share the item numbers of their rows: item1 goes with mClTaskCenter and item5
    // with mClMyMsg.
    target.mIvTaskCenterRedDot = Utils.findRequiredViewAsType(source, R.id.iv_mine_item1_prompt_red_dot, "field 'mIvTaskCenterRedDot'", ImageView.class);
    target.mTvTaskCenterIconPrompt = Utils.findRequiredViewAsType(source, R.id.tv_mine_item1_prompt_icon, "field 'mTvTaskCenterIconPrompt'", TextView.class);
    target.mTvTaskCenterTextPrompt = Utils.findRequiredViewAsType(source, R.id.tv_mine_item1_prompt_text, "field 'mTvTaskCenterTextPrompt'", TextView.class);
    target.mIvMyMsgRedDot = Utils.findRequiredViewAsType(source, R.id.iv_mine_item5_prompt_red_dot, "field 'mIvMyMsgRedDot'", ImageView.class);
    target.mTvMyMsgTextPrompt = Utils.findRequiredViewAsType(source, R.id.tv_mine_item5_prompt_text, "field 'mTvMyMsgTextPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy, so the fields can still be cleared after this.target is nulled below.
    MineFragment target = this.target;
    // A second unbind() fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches any later call.
    this.target = null;

    // Nulls every bound field, releasing the fragment's hold on the view tree; the list mirrors
    // the constructor line for line.
    target.mViewStatusBar = null;
    target.mIvTopBg = null;
    target.mSrl = null;
    target.mBannerParent = null;
    target.mBanner = null;
    target.mIvPortraint = null;
    target.mTvNickname = null;
    target.mTvId = null;
    target.mTvMasterId = null;
    target.mIvSignIn = null;
    target.mLlWithdraw = null;
    target.mTvWithdrawBadge = null;
    target.mTvIncomeDetail = null;
    target.mTvMyIncomeAmount = null;
    target.mTvMyIncome = null;
    target.mTvTodayIncomeAmount = null;
    target.mTvTodayIncome = null;
    target.mTvForwardIncomeAmount = null;
    target.mTvForwardIncome = null;
    target.mTvBalanceAmount = null;
    target.mTvBalance = null;
    target.mLlMyUpload = null;
    target.mTvMyUploadBadge = null;
    target.mTvCustomerService = null;
    target.mClAgencyPush = null;
    target.mClTaskCenter = null;
    target.mClInputInviteCode = null;
    target.mClMyMaster = null;
    target.mClMyMsg = null;
    target.mClFaq = null;
    target.mClFeedback = null;
    target.mClSettings = null;
    target.mIvTaskCenterRedDot = null;
    target.mTvTaskCenterIconPrompt = null;
    target.mTvTaskCenterTextPrompt = null;
    target.mIvMyMsgRedDot = null;
    // Last field; after this the fragment holds no view from this binding.
    target.mTvMyMsgTextPrompt = null;
  }
}
