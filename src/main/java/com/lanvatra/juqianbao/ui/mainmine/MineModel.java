/*
 * Supplies the mine tab's presenter with one request per piece of data the tab shows, each typed
 * as an Observable of a BaseResponse around its bean. No method keeps state or looks at a
 * response. Unwrapping the data and reporting to the view are left to MinePresente.
 */
package com.lanvatra.juqianbao.ui.mainmine;

import com.lanvatra.juqianbao.bean.BannerBean;
import com.lanvatra.juqianbao.bean.InviteBean;
import com.lanvatra.juqianbao.bean.MineFeedbackBean;
import com.lanvatra.juqianbao.bean.MineIncomeBean;
import com.lanvatra.juqianbao.bean.MineMessagePromptBean;
import com.lanvatra.juqianbao.bean.MineUserInfoBean;
import com.lanvatra.juqianbao.bean.WXAppIdBean;
import com.lanvatra.juqianbao.net.BaseResponse;
import com.lanvatra.juqianbao.net.RetrofitManager;
import com.lanvatra.juqianbao.net.api.ApiService;

import io.reactivex.Observable;

/**
 * Each call asks RetrofitManager for the ApiService and returns the request unsubscribed. The
 * presenter subscribes.
 */
public class MineModel implements MineContract.IModel {

    @Override
    public Observable<BaseResponse<MineUserInfoBean>> getUserInfo() {
        return RetrofitManager.getInstance().createService(ApiService.class)
                .mineUserInfo();
    }

    /**
     * Takes no arguments, so every call yields the same request; the presenter drops the result
     * when it carries no data.
     */
    @Override
    public Observable<BaseResponse<MineIncomeBean>> getIncome() {
        return RetrofitManager.getInstance().createService(ApiService.class)
                .mineIncome();
    }

    @Override
    public Observable<BaseResponse<BannerBean>> getBanner(int type) {
        // The location is fixed to 1 for this tab; only the type comes from the caller.
        return RetrofitManager.getInstance().createService(ApiService.class)
                .banner(type, 1);
    }

    @Override
    public Observable<BaseResponse<MineMessagePromptBean>> getMsgPrompt() {
        return RetrofitManager.getInstance().createService(ApiService.class)
                .mineMessagePrompt();
    }

    @Override
    public Observable<BaseResponse<MineFeedbackBean>> getFeedbackUrl() {
        return RetrofitManager.getInstance().createService(ApiService.class)
                .mineFeedback();
    }

    @Override
    public Observable<BaseResponse<InviteBean>> invite(int type) {
        // The type reaches the endpoint unchanged, exactly as MinePresente.invite received it from
        // the view.
        return RetrofitManager.getInstance().createService(ApiService.class)
                .invite(type);
    }

    @Override
    public Observable<BaseResponse<WXAppIdBean>> getWxAppId() {
        // The argument 2 is fixed; TeamMemberModel.getWxAppId sends the same value, so both tabs
        // make the identical request.
        return RetrofitManager.getInstance().createService(ApiService.class)
                .wxAppId(2);
    }
}
