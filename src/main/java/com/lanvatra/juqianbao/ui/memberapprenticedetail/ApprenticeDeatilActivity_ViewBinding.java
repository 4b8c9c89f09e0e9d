/*
 * Looks up the activity's refresh layout and list by resource id and assigns them to its mSrl and
 * mRv fields, and clears both fields on unbind. The one-argument constructor searches from the
 * window's decor view, so the content view must already be set.
 */
package com.lanvatra.juqianbao.ui.memberapprenticedetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvatra.juqianbao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApprenticeDeatilActivity_ViewBinding implements Unbinder {
    public ApprenticeDeatilActivity target;

    @UiThread
    public ApprenticeDeatilActivity_ViewBinding(ApprenticeDeatilActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApprenticeDeatilActivity_ViewBinding(ApprenticeDeatilActivity target, View source) {
        this.target = target;

        target.mSrl = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSrl'", SmartRefreshLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprenticeDeatilActivity target = this.target;
        // Because target is cleared on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSrl = null;
        target.mRv = null;
    }
}
