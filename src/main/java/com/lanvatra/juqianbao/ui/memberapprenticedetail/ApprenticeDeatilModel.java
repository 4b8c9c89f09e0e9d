/*
 * Supplies the two network requests the presenter runs for a member id: the apprentice detail and
 * the invite reward list. Each call builds an ApiService through RetrofitManager and returns the
 * Observable without subscribing to it. The presenter subscribes later through
 * RetrofitManager.request.
 */
package com.lanvatra.juqianbao.ui.memberapprenticedetail;

import com.lanvatra.juqianbao.bean.ApprenticeDetailBean;
import com.lanvatra.juqianbao.bean.ApprenticeDetailInviteRewardBean;
import com.lanvatra.juqianbao.net.BaseResponse;
import com.lanvatra.juqianbao.net.RetrofitManager;
import com.lanvatra.juqianbao.net.api.ApiService;

import io.reactivex.Observable;

public class ApprenticeDeatilModel implements ApprenticeDetailContract.IModel {

    @Override
    public Observable<BaseResponse<ApprenticeDetailBean>> getDetail(String memberId) {
        return RetrofitManager.getInstance()
                .createService(ApiService.class)
                .apprenticeDetail(memberId);
    }

    @Override
    public Observable<BaseResponse<ApprenticeDetailInviteRewardBean>> getInviteReward(String memberId) {
        return RetrofitManager.getInstance()
                .createService(ApiService.class)
                .apprenticeDetailInviteReward(memberId);
    }
}
