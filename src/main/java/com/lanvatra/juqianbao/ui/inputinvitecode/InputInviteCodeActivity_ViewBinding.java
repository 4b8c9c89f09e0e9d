/*
 * Fills the activity's three view fields by resource id from a root view, and clears them on
 * unbind. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType receives each field's name for use in its failure message.
 */
package com.lanvatra.juqianbao.ui.inputinvitecode;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvatra.juqianbao.R;

public class InputInviteCodeActivity_ViewBinding implements Unbinder {
    public InputInviteCodeActivity target;

    @UiThread
    public InputInviteCodeActivity_ViewBinding(InputInviteCodeActivity target) {
        // The decor view must exist here, so this constructor belongs after the content view is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputInviteCodeActivity_ViewBinding(InputInviteCodeActivity target, View source) {
        this.target = target;

        target.mEtInviteCode = Utils.findRequiredViewAsType(source, R.id.et_input_invite_code, "field 'mEtInviteCode'", EditText.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_input_invite_code_confirm, "field 'mTvConfirm'", TextView.class);
        target.mTvInvite = Utils.findRequiredViewAsType(source, R.id.tv_input_invite_code_invite, "field 'mTvInvite'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InputInviteCodeActivity target = this.target;
        // Target is cleared before the fields, so a second unbind call throws instead of running
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtInviteCode = null;
        target.mTvConfirm = null;
        target.mTvInvite = null;
    }
}
