/*
 * Declares the mine tab's model requests, the presenter calls that start them and the view
 * callbacks that report them. Each presenter call has a matching model method and view callback.
 * onGetIncome and onGetMsgPrompt take no success flag, so they carry only the bean.
 */
package com.lanvatra.juqianbao.ui.mainmine;

import com.lanvatra.juqianbao.base.BasePresenter;
import com.lanvatra.juqianbao.base.IBaseModel;
import com.lanvatra.juqianbao.base.IBaseView;
import com.lanvatra.juqianbao.bean.BannerBean;
import com.lanvatra.juqianbao.bean.InviteBean;
import com.lanvatra.juqianbao.bean.MineFeedbackBean;
import com.lanvatra.juqianbao.bean.MineIncomeBean;
import com.lanvatra.juqianbao.bean.MineMessagePromptBean;
import com.lanvatra.juqianbao.bean.MineUserInfoBean;
import com.lanvatra.juqianbao.bean.WXAppIdBean;
import com.lanvatra.juqianbao.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract for the "mine" tab. Callbacks with a success flag get a null bean whenever the flag
 * is false.
 */
public interface MineContract {

    interface IModel extends IBaseModel {

        Observable<BaseResponse<MineUserInfoBean>> getUserInfo();

        Observable<BaseResponse<MineIncomeBean>> getIncome();

        /**
         * Takes only the banner type; ApiService.banner also needs a location, which the
         * implementing model has to supply.
         */
        Observable<BaseResponse<BannerBean>> getBanner(int type);

        Observable<BaseResponse<MineMessagePromptBean>> getMsgPrompt();

        Observable<BaseResponse<MineFeedbackBean>> getFeedbackUrl();

        /**
         * type is sent as the invite endpoint's type form field.
         */
        Observable<BaseResponse<InviteBean>> invite(int type);

        Observable<BaseResponse<WXAppIdBean>> getWxAppId();
    }

    interface IView extends IBaseView {

        /**
         * Called on failure too, so the refresh header can close.
         */
        void onGetUserInfo(boolean success, MineUserInfoBean bean);

        void onGetIncome(MineIncomeBean bean);

        /**
         * bean is null when the response carries no data.
         */
        void onGetBanner(List<BannerBean.ListBean> bean);

        /**
         * Same shape as CommonWebPresenter's onInvite, so either presenter's result fits this
         * view.
         */
        void onInvite(boolean success, InviteBean bean);

        void onGetWxAppId(boolean success, WXAppIdBean bean);

        void onGetMsgPrompt(MineMessagePromptBean bean);

        void onGetFeedbackUrl(boolean success, MineFeedbackBean bean);
    }

    /**
     * Subclasses implement each call by pairing the model method with its view callback, as the
     * other presenters here do.
     */
    abstract class AbstractPresenter extends BasePresenter<IModel, IView> {

        public abstract void getUserInfo();

        public abstract void getIncome();

        public abstract void getBanner(int type);

        public abstract void getMsgPrompt();

        public abstract void getFeedbackUrl();

        public abstract void invite(int type);

        public abstract void getWxAppId();
    }
}
