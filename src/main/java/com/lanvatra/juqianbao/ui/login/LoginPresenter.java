/*
 * Sends the sign-in requests and turns each outcome into exactly one view callback.
 */
package com.lanvatra.juqianbao.ui.login;

import com.lanvatra.juqianbao.bean.LoginBean;
import com.lanvatra.juqianbao.bean.NetErrorBean;
import com.lanvatra.juqianbao.net.BaseResponse;
import com.lanvatra.juqianbao.net.RetrofitManager;
import com.lanvatra.juqianbao.net.observer.BaseObserver;

public class LoginPresenter extends LoginContract.AbstractPresenter {

    @Override
    public void sendVerificationCode(String mobile) {
        // Detached presenter: no request and no callback.
        if (mModel == null || mView == null) return;
        mRxManager.add(RetrofitManager.getInstance().request(mModel.sendVerificationCode(mobile),
                new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // The server's message is passed on, though LoginActivity shows its own
                        // text on success.
                        mView.onSendVerificationCode(true, response.getMessage());
                    }

                    @Override
                    public void onError(NetErrorBean error) {
                        super.onError(error);
                        mView.onSendVerificationCode(false, error.getMessage());
                    }
                }));
    }

    @Override
    public void login(String mobile, String code) {
        if (mModel == null || mView == null) return;
        mRxManager.add(RetrofitManager.getInstance().request(mModel.login(mobile, code),
                new BaseObserver<BaseResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<LoginBean> response) {
                        LoginBean data = response.getData();
                        // A response without data is reported as a failure with the server's
                        // message, so the view never gets a success with a null bean.
                        mView.onLogin(data != null, data, response.getMessage());
                    }

                    @Override
                    public void onError(NetErrorBean error) {
                        super.onError(error);
                        // The message is the server's for a refused answer (code other than 200)
                        // and the exception's message for a failed request.
                        mView.onLogin(false, null, error.getMessage());
                    }
                }));
    }
}
