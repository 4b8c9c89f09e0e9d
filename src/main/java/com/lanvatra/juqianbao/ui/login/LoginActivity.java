/*
 * Both buttons land in onClick, which first requires a non-blank phone number. The send-code
 * button then asks for an SMS code. The confirm button also requires a non-blank code, hides the
 * keyboard, shows a loading dialog and signs in. The presenter answers through
 * onSendVerificationCode and onLogin, and onLogin closes the dialog on either outcome.
 */
package com.lanvatra.juqianbao.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.base.BaseMvpActivity;
import com.lanvatra.juqianbao.bean.LoginBean;
import com.lanvatra.juqianbao.eventbus.EventBusUtils;
import com.lanvatra.juqianbao.eventbus.MessageEvent;
import com.lanvatra.juqianbao.util.DeviceUtils;
import com.lanvatra.juqianbao.util.LoginUtils;
import com.lanvatra.juqianbao.util.StringUtils;

/**
 * Sign-in with phone number and SMS code. A success keeps the token and account kind, posts
 * event 109 (the team tabs reload on it) and closes the screen.
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter, LoginModel> implements LoginContract.IView, View.OnClickListener {

    private EditText mEtMobile;
    private EditText mEtCode;

    @Override
    public boolean isStatusBarLightMode() {
        return DeviceUtils.isSDKVersion23AndAbove();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        super.initView();
        mEtMobile = findViewById(R.id.et_login_mobile);
        mEtCode = findViewById(R.id.et_login_code);
        findViewById(R.id.tv_login_send_code).setOnClickListener(this);
        findViewById(R.id.tv_login_confirm).setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setActionBarTitle(R.string.login_title);
    }

    @Override
    public void onClick(View v) {
        // Trimmed before the check, so leading and trailing spaces never reach the server.
        String mobile = mEtMobile.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)) {
            showToast(R.string.login_toast_empty_mobile);
            return;
        }
        // Sending a code needs only the phone number, so the code field is not read for this
        // button.
        if (v.getId() == R.id.tv_login_send_code) {
            mPresenter.sendVerificationCode(mobile);
            return;
        }
        String code = mEtCode.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            showToast(R.string.login_toast_empty_code);
            return;
        }
        hideSoftInput(mEtCode);
        // The dialog is shown only for sign-in; sending a code shows none.
        showLoadingDialog();
        mPresenter.login(mobile, code);
    }

    @Override
    public void onSendVerificationCode(boolean isSuccess, String message) {
        // On success the server's message is ignored in favour of the local text; on failure the
        // message from the server or the error is shown.
        showToast(isSuccess ? getString(R.string.login_toast_code_sent) : message);
    }

    @Override
    public void onLogin(boolean isSuccess, LoginBean bean, String message) {
        // Hidden before the branch, so a failed sign-in also closes the dialog.
        hideLoadingDialog();
        if (!isSuccess) {
            showToast(message);
            return;
        }
        // bean is non-null here because LoginPresenter reports success only when the response
        // carries data.
        LoginUtils.saveLogin(this, bean.getToken(), bean.getType());
        EventBusUtils.post(new MessageEvent(109));
        finish();
    }
}
