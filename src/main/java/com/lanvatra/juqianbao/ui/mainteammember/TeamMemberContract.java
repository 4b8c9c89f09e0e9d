/*
 * Defines the team member screen's MVP contract. Each presenter request method matches one model
 * Observable by name, and results return to the view through the IView callbacks. The abstract
 * presenter ties the model and view types together through BasePresenter.
 */
package com.lanvatra.juqianbao.ui.mainteammember;

import com.lanvatra.juqianbao.base.BasePresenter;
import com.lanvatra.juqianbao.base.IBaseModel;
import com.lanvatra.juqianbao.base.IBaseView;
import com.lanvatra.juqianbao.bean.BannerBean;
import com.lanvatra.juqianbao.bean.InviteBean;
import com.lanvatra.juqianbao.bean.TeamMemberBean;
import com.lanvatra.juqianbao.bean.TeamMemberContributionBean;
import com.lanvatra.juqianbao.bean.TeamMemberHorseLampBean;
import com.lanvatra.juqianbao.bean.TeamMemberMakeMoneySkillBean;
import com.lanvatra.juqianbao.bean.WXAppIdBean;
import com.lanvatra.juqianbao.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface TeamMemberContract {

    interface IView extends IBaseView {

        void onGetContribution(TeamMemberContributionBean bean);

        /**
         * Callbacks that take an isSuccess flag let the view tell failed requests from successful
         * ones; the other callbacks receive only data.
         */
        void onGetFriends(boolean isSuccess, TeamMemberBean bean);

        void onInvite(boolean isSuccess, InviteBean bean);

        void onGetWxAppId(boolean isSuccess, WXAppIdBean bean);

        void onGetMakeMoneySkillImage(boolean isSuccess, TeamMemberMakeMoneySkillBean bean);

        /**
         * Takes a CharSequence array rather than the TeamMemberHorseLampBean that getHorseLampList
         * in IModel returns.
         */
        void onHorseLampList(CharSequence[] list);

        void onGetBanner(List<BannerBean.ListBean> data);
    }

    interface IModel extends IBaseModel {

        Observable<BaseResponse<TeamMemberContributionBean>> getContribution();

        Observable<BaseResponse<BannerBean>> getBanner();

        /**
         * Paged like the agency contribution list, but page and perPage are separate arguments
         * instead of a params map.
         */
        Observable<BaseResponse<TeamMemberBean>> getFriends(int page, int perPage);

        Observable<BaseResponse<TeamMemberHorseLampBean>> getHorseLampList();

        Observable<BaseResponse<InviteBean>> invite(int type);

        Observable<BaseResponse<WXAppIdBean>> getWxAppId();

        Observable<BaseResponse<TeamMemberMakeMoneySkillBean>> getMakeMoneySkillImage();

    }

    abstract class AbstractPresenter extends BasePresenter<TeamMemberContract.IModel, TeamMemberContract.IView> {

        public abstract void getContribution();

        public abstract void getBanner();

        public abstract void getFriends(int page, int perPage);

        public abstract void getHorseLampList();

        public abstract void invite(int type);

        public abstract void getWxAppId();

        public abstract void getMakeMoneySkillImage();

    }

}
