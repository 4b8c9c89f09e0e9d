/*
 * Wires the team agency fragment's refresh layout and RecyclerView fields from an inflated view,
 * and clears them again through Butter Knife's Unbinder. The constructor must run before unbind,
 * and unbind may run only once.
 */
package com.lanvatra.juqianbao.ui.mainteamagency;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvatra.juqianbao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamAgencyFragment_ViewBinding implements Unbinder {
  public TeamAgencyFragment target;

  @UiThread
  public TeamAgencyFragment_ViewBinding(TeamAgencyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, so a
    // layout without these views fails at bind time.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamAgencyFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
  }
}
