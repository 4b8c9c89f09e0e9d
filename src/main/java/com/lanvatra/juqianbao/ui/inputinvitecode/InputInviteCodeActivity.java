/*
 * Lets the user type an invite code and bind it to their account, or share an invite through
 * WeChat or a copied link. The confirm click runs bind() into presenter.bind and back to onBind.
 * The invite click checks login, then shows a dialog whose buttons call invite(type). onInvite
 * then either copies the link to the clipboard or chains getWxAppId into onGetWxAppId and
 * shareWebpageToWx. mInviteType and mInviteBean carry state between these asynchronous callbacks,
 * and the loading dialog shown before the first request is hidden at the end of each chain.
 */
package com.lanvatra.juqianbao.ui.inputinvitecode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.base.BaseMvpActivity;
import com.lanvatra.juqianbao.bean.InviteBean;
import com.lanvatra.juqianbao.bean.WXAppIdBean;
import com.lanvatra.juqianbao.dialog.InviteDialogFragment;
import com.lanvatra.juqianbao.dialog.ThirdAppDialogFragment;
import com.lanvatra.juqianbao.eventbus.EventBusUtils;
import com.lanvatra.juqianbao.eventbus.MessageEvent;
import com.lanvatra.juqianbao.util.ActivityManagers;
import com.lanvatra.juqianbao.util.ClipboardUtils;
import com.lanvatra.juqianbao.util.DeviceUtils;
import com.lanvatra.juqianbao.util.LoginUtils;
import com.lanvatra.juqianbao.wx.WxUtils;

public class InputInviteCodeActivity extends BaseMvpActivity<InputInviteCodePresenter, InputInviteCodeModel>
        implements InputInviteCodeContract.IView, View.OnClickListener {

    @BindView(R.id.et_input_invite_code)
    public EditText mEtInviteCode;// 邀请码输入框
    @BindView(R.id.tv_input_invite_code_confirm)
    public TextView mTvConfirm;// 确定按钮
    @BindView(R.id.tv_input_invite_code_invite)
    public TextView mTvInvite;// 邀请好友按钮

    /**
     * Kept from onInvite so that shareWebpageToWx can still read the url, title, description and
     * image after the later app id request returns.
     */
    public InviteBean mInviteBean;
    /**
     * Set in invite() before its request starts, because onInvite receives no type; both onInvite
     * and shareWebpageToWx branch on it.
     */
    public int mInviteType;
    @Override
    public boolean isStatusBarLightMode(){
        // The status bar is light only when DeviceUtils reports SDK 23 or above.
        return DeviceUtils.isSDKVersion23AndAbove();
    }
    @Override
    public void initView() {
        super.initView();

        // Both buttons route to onClick, which tells them apart by view id.
        mTvConfirm.setOnClickListener(this);
        mTvInvite.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        setActionBarTitle(R.string.mine_input_invite_code);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_input_invite_code_confirm:// 确定绑定
                bind();
                break;
            case R.id.tv_input_invite_code_invite:// 邀请好友
                showInviteDialog();
                break;
            default:
                break;
        }
    }

    private  void bind() {
        // The text is trimmed, so input of only spaces counts as empty: the field's hint is shown
        // as a toast and no request is sent.
        String inviteCode = mEtInviteCode.getText().toString().trim();
        if (TextUtils.isEmpty(inviteCode)) {
            showToast(mEtInviteCode.getHint().toString());
            return;
        }
        hideSoftInput(mEtInviteCode);

        // The loading dialog is shown only after this check, so a missing presenter never leaves a
        // dialog waiting for a callback.
        if (mPresenter == null) return;

        showLoadingDialog();
        mPresenter.bind(inviteCode);
    }

    @Override
    public void onBind(boolean isSuccess, String message) {
        // The dialog is hidden on both outcomes, and the toast shows the server message on success
        // or the error text on failure.
        hideLoadingDialog();

        showToast(message);
        if (isSuccess) {
            // On success, MessageEvent 104 is posted on the event bus and the screen closes; on
            // failure it stays open for another try.
            EventBusUtils.post(new MessageEvent(104));

            finish();
        }
    }

    private void showInviteDialog() {
        // Login is checked before the dialog opens and again in invite(), so a share never starts
        // without a login.
        if (LoginUtils.notLogin()) {
            ActivityManagers.startLogin(mContext);
            return;
        }

        // Each dialog button maps to a request type: moments gives 2, friends gives 3, and link
        // gives 4.
        InviteDialogFragment.actionShow(getSupportFragmentManager(), new InviteDialogFragment.OnClickListener() {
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

    private void invite(int type) {
        if (LoginUtils.notLogin()) {
            ActivityManagers.startLogin(mContext);
            return;
        }

        if (mPresenter == null) return;

        mInviteType = type;

        showLoadingDialog();
        mPresenter.invite(type);
    }

    @Override
    public void onInvite(boolean isSuccess, InviteBean inviteBean) {
        // For types 2 and 3 the loading dialog stays up through the app id request and is hidden
        // in onGetWxAppId; type 4 hides it here.
        if (isSuccess) {
            mInviteBean = inviteBean;
            // inviteBean is non-null whenever isSuccess is true, because the presenter derives
            // isSuccess from data != null.
            String inviteContentLink = inviteBean.getInviteContentLink();

            switch (mInviteType) {
                case 2:// 朋友圈
                case 3:// 微信好友
                    getWxAppId();
                    break;
                case 4:// 复制邀请链接到剪切板
                    hideLoadingDialog();

                    ClipboardUtils.copyTextToClipboard(mContext, inviteContentLink);
                    showToast(R.string.toast_invite_link_to_clipboard);
                    break;
                default:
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
    public void onGetWxAppId(boolean isSuccess, WXAppIdBean wxAppIdBean) {
        // Hiding the dialog here ends the loading started in invite() for the WeChat paths,
        // whatever the result.
        hideLoadingDialog();

        if (isSuccess) {
            shareWebpageToWx(wxAppIdBean);
        }
    }

    private void shareWebpageToWx(WXAppIdBean wxAppIdBean) {
        // When WxUtils asks for it, a dialog built from the app id response's texts is shown
        // instead, and nothing is shared in that branch.
        if (WxUtils.getInstance().isShowThirdAppDialogBeforeShare2Moments(wxAppIdBean)) {// 显示第三方应用弹框
            ThirdAppDialogFragment.actionShow(getSupportFragmentManager(),
                    wxAppIdBean.getTitle(), wxAppIdBean.getSubtitle(),
                    wxAppIdBean.getPrecautions_title(), wxAppIdBean.getPrecautions_content(),
                    wxAppIdBean.getCircle());
        } else {
            // The share needs the bean stored by onInvite; if it is absent, nothing happens.
            if (mInviteBean != null) {
                String url = mInviteBean.getUrl();
                String title = mInviteBean.getTitle();
                String describe = mInviteBean.getDescribe();
                String shareImg = mInviteBean.getShare_img();

                // Moments (type 2) passes 1 and friends (type 3) passes 0, both to the WxUtils
                // instance and to the share call.
                WxUtils.getInstance(wxAppIdBean, mInviteType == 2 ? 1 : 0).shareWebpageToWx(url,
                        title, describe, shareImg, mInviteType == 2 ? 1 : 0);
            }
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_input_invite_code;
    }
}
