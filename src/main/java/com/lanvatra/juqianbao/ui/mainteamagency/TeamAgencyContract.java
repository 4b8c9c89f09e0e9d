/*
 * Declares the three parts of the team agency tab's MVP split. IModel returns the request
 * Observables, AbstractPresenter starts them, and IView receives the unwrapped beans. The
 * statistics, banner and contribution summary callbacks carry data only. The contribution list,
 * invite and app id callbacks add a success flag.
 */
package com.lanvatra.juqianbao.ui.mainteamagency;

import com.lanvatra.juqianbao.base.BasePresenter;
import com.lanvatra.juqianbao.base.IBaseModel;
import com.lanvatra.juqianbao.base.IBaseView;
import com.lanvatra.juqianbao.bean.BannerBean;
import com.lanvatra.juqianbao.bean.InviteBean;
import com.lanvatra.juqianbao.bean.TeamAgencyListBean;
import com.lanvatra.juqianbao.bean.TeamAgencyStatisticsBean;
import com.lanvatra.juqianbao.bean.WXAppIdBean;
import com.lanvatra.juqianbao.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * MVP contract for the team agency tab.
 */
public interface TeamAgencyContract {

    interface IModel extends IBaseModel {

        Observable<BaseResponse<BannerBean>> getBanner();

        Observable<BaseResponse<TeamAgencyStatisticsBean>> getStatistics();

        /**
         * params holds page, per_page and type.
         */
        Observable<BaseResponse<TeamAgencyListBean>> getContribution(Map<String, Object> params);

        Observable<BaseResponse<InviteBean>> invite(int type);

        Observable<BaseResponse<WXAppIdBean>> getWxAppId();
    }

    interface IView extends IBaseView {

        void onGetStatistics(TeamAgencyStatisticsBean bean);

        void onGetBanner(List<BannerBean.ListBean> bannerList);

        /**
         * onGetContribution gets a whole TeamAgencyListBean, while onGetContributionList gets only
         * its rows.
         */
        void onGetContribution(TeamAgencyListBean bean);

        /**
         * list is null both after a failure and when the response carries no data. isSuccess
         * tells the two apart.
         */
        void onGetContributionList(boolean isSuccess, List<TeamAgencyListBean.ListBean> list);

        /**
         * This is the same success-flag shape the mine and team member tabs use for invite and app
         * id.
         */
        void onInvite(boolean success, InviteBean inviteBean);

        void onGetWxAppId(boolean success, WXAppIdBean wxAppIdBean);
    }

    abstract class AbstractPresenter extends BasePresenter<IModel, IView> {

        /**
         * getBanner takes no argument here, unlike the mine tab's, whose type is forwarded to the
         * banner request.
         */
        public abstract void getBanner();

        public abstract void getStatistics();

        public abstract void getContribution(int page, int perpage, int type);

        public abstract void invite(int type);

        public abstract void getWxAppId();
    }
}
