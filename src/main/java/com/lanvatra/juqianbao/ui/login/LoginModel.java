/*
 * Supplies the sign-in screen's two requests by getting an ApiService from RetrofitManager and
 * returning its Observable; nothing is sent until the presenter subscribes.
 */
package com.lanvatra.juqianbao.ui.login;

import com.lanvatra.juqianbao.bean.LoginBean;
import com.lanvatra.juqianbao.net.BaseResponse;
import com.lanvatra.juqianbao.net.RetrofitManager;
import com.lanvatra.juqianbao.net.api.ApiService;

import io.reactivex.Observable;

public class LoginModel implements LoginContract.IModel {

    @Override
    public Observable<BaseResponse<Object>> sendVerificationCode(String mobile) {
        return RetrofitManager.getInstance().createService(ApiService.class).sendVerificationCode(mobile);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> login(String mobile, String code) {
        // Sign-in goes to ApiService.phoneLogin, which sends mobile and code as form fields.
        return RetrofitManager.getInstance().createService(ApiService.class).phoneLogin(mobile, code);
    }
}
