/*
 * Connects the fragment's @BindView fields to views under the inflated layout and clears them
 * again. The constructor looks up each id with Butterknife's required lookups, which throw when a
 * view is missing or of the wrong type. unbind nulls the same fields so the fragment no longer
 * holds the views.
 */
package com.lanvatra.juqianbao.ui.mainteammember;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvatra.juqianbao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamMemberFragment_ViewBinding implements Unbinder {
  private TeamMemberFragment target;

  @UiThread
  public TeamMemberFragment_ViewBinding(TeamMemberFragment target, View source) {
    this.target = target;

    // Header views are not bound here; the fragment finds those itself in initHeaderView.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRv'", RecyclerView.class);
    target.mIvCopyLink = Utils.findRequiredViewAsType(source, R.id.iv_copy_link, "field 'mIvCopyLink'", ImageView.class);
    target.mTvInviteWx = Utils.findRequiredView(source, R.id.tv_invite_wx, "field 'mTvInviteWx'");
    target.mTvInviteWxMoments = Utils.findRequiredView(source, R.id.tv_invite_wx_moments, "field 'mTvInviteWxMoments'");
    target.mTvInviteQrcode = Utils.findRequiredView(source, R.id.tv_invite_qrcode, "field 'mTvInviteQrcode'");
    target.mTvInviteLink = Utils.findRequiredView(source, R.id.tv_invite_link, "field 'mTvInviteLink'");
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMemberFragment target = this.target;
    // A second unbind throws; target is cleared first so the binding stops holding the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
    target.mIvCopyLink = null;
    target.mTvInviteWx = null;
    target.mTvInviteWxMoments = null;
    target.mTvInviteQrcode = null;
    target.mTvInviteLink = null;
    target.mViewStatusBar = null;
  }
}
