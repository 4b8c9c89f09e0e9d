/*
 * Supplies the team member tab's presenter with its requests, each a one-line call on ApiService
 * typed as an Observable of a BaseResponse. Only getFriends and invite take caller input, and both
 * pass it on unchanged. Every other request has either no arguments or constants written here.
 */
package com.lanvatra.juqianbao.ui.mainteammember;

import com.lanvatra.juqianbao.bean.BannerBean;
import com.lanvatra.juqianbao.bean.InviteBean;
import com.lanvatra.juqianbao.bean.TeamMemberBean;
import com.lanvatra.juqianbao.bean.TeamMemberContributionBean;
import com.lanvatra.juqianbao.bean.TeamMemberHorseLampBean;
import com.lanvatra.juqianbao.bean.TeamMemberMakeMoneySkillBean;
import com.lanvatra.juqianbao.bean.WXAppIdBean;
import com.lanvatra.juqianbao.net.BaseResponse;
import com.lanvatra.juqianbao.net.RetrofitManager;
import com.lanvatra.juqianbao.net.api.ApiService;

import io.reactivex.Observable;

/**
 * Each call fetches the ApiService from the RetrofitManager singleton and returns its Observable
 * without subscribing. The presenter sends the request by subscribing.
 */
public class TeamMemberModel implements TeamMemberContract.IModel {

    @Override
    public Observable<BaseResponse<TeamMemberContributionBean>> getContribution() {
        return RetrofitManager.getInstance().createService(ApiService.class)
                .teamMemberContribution();
    }

    /**
     * MineModel passes the caller's type and 1 instead, so the two tabs request banners with
     * different arguments.
     */
    @Override
    public Observable<BaseResponse<BannerBean>> getBanner() {
        // The arguments (1, 2) are fixed for this screen; callers cannot choose them.
        return RetrofitManager.getInstance().createService(ApiService.class)
                .banner(1, 2);
    }

    /**
     * page and perPage reach the endpoint without checks; TeamMemberPresenter.getFriends forwards
     * them as it receives them.
     */
    @Override
    public Observable<BaseResponse<TeamMemberBean>> getFriends(int page, int perPage) {
        return RetrofitManager.getInstance().createService(ApiService.class)
                .teamMemberFriends(page, perPage);
    }

    /**
     * No paging arguments are sent; the presenter turns the returned list into display texts.
     */
    @Override
    public Observable<BaseResponse<TeamMemberHorseLampBean>> getHorseLampList() {
        return RetrofitManager.getInstance().createService(ApiService.class)
                .teamMemberHorseLampList();
    }

    @Override
    public Observable<BaseResponse<InviteBean>> invite(int type) {
        return RetrofitManager.getInstance().createService(ApiService.class)
                .invite(type);
    }

    @Override
    public Observable<BaseResponse<WXAppIdBean>> getWxAppId() {
        // This is the same fixed argument 2 as in MineModel.getWxAppId.
        return RetrofitManager.getInstance().createService(ApiService.class)
                .wxAppId(2);
    }

    /**
     * Returns the request behind the view's onGetMakeMoneySkillImage callback; it takes no input.
     */
    @Override
    public Observable<BaseResponse<TeamMemberMakeMoneySkillBean>> getMakeMoneySkillImage() {
        return RetrofitManager.getInstance().createService(ApiService.class)
                .makeMoneySkill();
    }
}
