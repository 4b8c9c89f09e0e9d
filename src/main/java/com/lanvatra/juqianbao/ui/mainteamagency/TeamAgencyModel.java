/*
 * Supplies the team agency screen's network requests as Observables, each obtained through
 * RetrofitManager.createService. Nothing here subscribes; requests run once the presenter passes
 * them to RetrofitManager.request.
 */
package com.lanvatra.juqianbao.ui.mainteamagency;

import com.lanvatra.juqianbao.bean.BannerBean;
import com.lanvatra.juqianbao.bean.InviteBean;
import com.lanvatra.juqianbao.bean.TeamAgencyListBean;
import com.lanvatra.juqianbao.bean.TeamAgencyStatisticsBean;
import com.lanvatra.juqianbao.bean.WXAppIdBean;
import com.lanvatra.juqianbao.net.BaseResponse;
import com.lanvatra.juqianbao.net.RetrofitManager;
import com.lanvatra.juqianbao.net.api.ApiService;

import io.reactivex.Observable;

import java.util.Map;

public class TeamAgencyModel implements TeamAgencyContract.IModel {

    @Override
    public Observable<BaseResponse<BannerBean>> getBanner() {
        return RetrofitManager.getInstance().createService(ApiService.class)
                .banner(2, 2);
    }

    @Override
    public Observable<BaseResponse<TeamAgencyStatisticsBean>> getStatistics() {
        return RetrofitManager.getInstance().createService(ApiService.class)
                .teamAgencyStatistics();
    }

    @Override
    public Observable<BaseResponse<TeamAgencyListBean>> getContribution(Map<String, Object> params) {
        // The map is forwarded exactly as the presenter built it, with the keys page, per_page and
        // type.
        return RetrofitManager.getInstance().createService(ApiService.class)
                .teamAgencyContribution(params);
    }

    @Override
    public Observable<BaseResponse<InviteBean>> invite(int type) {
        // type is passed through unchanged from the presenter's invite call.
        return RetrofitManager.getInstance().createService(ApiService.class)
                .invite(type);
    }

    @Override
    public Observable<BaseResponse<WXAppIdBean>> getWxAppId() {
        return RetrofitManager.getInstance().createService(ApiService.class)
                .wxAppId(2);
    }

}
