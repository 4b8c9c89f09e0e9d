package com.lanvatra.juqianbao.ui.login;

import com.lanvatra.juqianbao.base.BasePresenter;
import com.lanvatra.juqianbao.base.IBaseModel;
import com.lanvatra.juqianbao.base.IBaseView;
import com.lanvatra.juqianbao.bean.LoginBean;
import com.lanvatra.juqianbao.net.BaseResponse;

import io.reactivex.Observable;

/**
 * MVP contract of the sign-in screen: an SMS code to the phone, then the phone and the code.
 */
public interface LoginContract {

    interface IModel extends IBaseModel {
        Observable<BaseResponse<Object>> sendVerificationCode(String mobile);

        Observable<BaseResponse<LoginBean>> login(String mobile, String code);
    }

    interface IView extends IBaseView {
        void onSendVerificationCode(boolean isSuccess, String message);

        /**
         * bean is null whenever isSuccess is false; message is the server's.
         */
        void onLogin(boolean isSuccess, LoginBean bean, String message);
    }

    abstract class AbstractPresenter extends BasePresenter<IModel, IView> {
        public abstract void sendVerificationCode(String mobile);

        public abstract void login(String mobile, String code);
    }
}
