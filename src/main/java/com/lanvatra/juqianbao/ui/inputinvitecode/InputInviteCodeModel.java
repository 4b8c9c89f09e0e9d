/*
 * Each method gets the ApiService from RetrofitManager on every call and returns its Observable
 * without subscribing; the presenter subscribes to it. The methods map one to one onto the
 * contract's three requests.
 */
package com.lanvatra.juqianbao.ui.inputinvitecode;

import com.lanvatra.juqianbao.bean.InputInviteCodeBindBean;
import com.lanvatra.juqianbao.bean.InviteBean;
import com.lanvatra.juqianbao.bean.WXAppIdBean;
import com.lanvatra.juqianbao.net.BaseResponse;
import com.lanvatra.juqianbao.net.RetrofitManager;
import com.lanvatra.juqianbao.net.api.ApiService;

import io.reactivex.Observable;

public class InputInviteCodeModel implements InputInviteCodeContract.IModel {
    @Override
    public Observable<BaseResponse<InputInviteCodeBindBean>> bind(String inviteCode) {
        return RetrofitManager.getInstance().createService(ApiService.class).inputInviteCodeBind(inviteCode);
    }

    @Override
    public Observable<BaseResponse<InviteBean>> invite(int type) {
        return RetrofitManager.getInstance().createService(ApiService.class).invite(type);
    }

    @Override
    public Observable<BaseResponse<WXAppIdBean>> getWxAppId() {
        // The app id request always sends the constant 2, so callers cannot choose that argument.
        return RetrofitManager.getInstance().createService(ApiService.class).wxAppId(2);
    }
}
