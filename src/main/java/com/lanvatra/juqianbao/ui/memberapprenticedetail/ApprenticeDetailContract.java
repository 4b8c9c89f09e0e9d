/*
 * Ties the apprentice detail screen's view, model and presenter together. The presenter takes
 * Observables from IModel and pushes results into IView. AbstractPresenter binds BasePresenter to
 * these two interfaces and declares the two requests that the activity triggers on refresh.
 */
package com.lanvatra.juqianbao.ui.memberapprenticedetail;

import com.lanvatra.juqianbao.base.BasePresenter;
import com.lanvatra.juqianbao.base.IBaseModel;
import com.lanvatra.juqianbao.base.IBaseView;
import com.lanvatra.juqianbao.bean.ApprenticeDetailBean;
import com.lanvatra.juqianbao.bean.ApprenticeDetailInviteRewardBean;
import com.lanvatra.juqianbao.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface ApprenticeDetailContract {

    interface IView extends IBaseView {

        /**
         * The bean is null both when the request fails and when the response carries no data.
         */
        void onGetDetail(ApprenticeDetailBean detailBean);

        /**
         * datas is null both after a failure and when the response carries no data. isSuccess
         * tells the two apart.
         */
        void onGetInviteReward(boolean isSuccess, List<ApprenticeDetailInviteRewardBean.ListBean> datas);
    }

    interface IModel extends IBaseModel {

        Observable<BaseResponse<ApprenticeDetailBean>> getDetail(String memberId);

        Observable<BaseResponse<ApprenticeDetailInviteRewardBean>> getInviteReward(String memberId);
    }

    abstract class AbstractPresenter extends BasePresenter<IModel, IView> {
        public abstract void getDetail(String memberId);

        public abstract void getInviteReward(String memberId);
    }
}
