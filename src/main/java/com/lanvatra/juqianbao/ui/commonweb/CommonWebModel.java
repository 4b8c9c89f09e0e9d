/*
 * Builds the two requests from the ApiService created by the shared RetrofitManager. invite passes
 * its type straight through, and getWxAppId always calls wxAppId with the fixed argument 2.
 */
package com.lanvatra.juqianbao.ui.commonweb;

import com.lanvatra.juqianbao.bean.InviteBean;
import com.lanvatra.juqianbao.bean.WXAppIdBean;
import com.lanvatra.juqianbao.net.BaseResponse;
import com.lanvatra.juqianbao.net.RetrofitManager;
import com.lanvatra.juqianbao.net.api.ApiService;

import io.reactivex.Observable;

public class CommonWebModel implements CommonWebContract.IModel {

    @Override
    public Observable<BaseResponse<InviteBean>> invite(int type) {
        return RetrofitManager.getInstance().createService(ApiService.class).invite(type);
    }

    @Override
    public Observable<BaseResponse<WXAppIdBean>> getWxAppId() {
        return RetrofitManager.getInstance().createService(ApiService.class).wxAppId(2);
    }

}
