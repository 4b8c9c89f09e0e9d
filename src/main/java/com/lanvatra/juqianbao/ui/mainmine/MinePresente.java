/*
 * Connects MineModel's requests to the mine tab's view. Each public method starts one request
 * through RetrofitManager.request with a BaseObserver that unpacks response.getData() and calls
 * the matching view callback. Callbacks that take a success flag (user info, feedback url, invite,
 * app id) also answer from onError with false and null. Income, banner and message prompt override
 * only onSuccess, so when those requests fail the view hears nothing from this class.
 */
package com.lanvatra.juqianbao.ui.mainmine;

import com.lanvatra.juqianbao.bean.BannerBean;
import com.lanvatra.juqianbao.bean.InviteBean;
import com.lanvatra.juqianbao.bean.MineFeedbackBean;
import com.lanvatra.juqianbao.bean.MineIncomeBean;
import com.lanvatra.juqianbao.bean.MineMessagePromptBean;
import com.lanvatra.juqianbao.bean.MineUserInfoBean;
import com.lanvatra.juqianbao.bean.NetErrorBean;
import com.lanvatra.juqianbao.bean.WXAppIdBean;
import com.lanvatra.juqianbao.net.BaseResponse;
import com.lanvatra.juqianbao.net.RetrofitManager;
import com.lanvatra.juqianbao.net.observer.BaseObserver;

/**
 * Every request is skipped silently while the model or view is null. Otherwise its subscription is
 * added to mRxManager.
 */
public class MinePresente extends MineContract.AbstractPresenter {

    @Override
    public void getUserInfo() {
        if (mModel == null || mView == null) return;

        mRxManager.add(RetrofitManager.getInstance().request(mModel.getUserInfo(),
                new BaseObserver<BaseResponse<MineUserInfoBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<MineUserInfoBean> response) {
                        MineUserInfoBean bean = response.getData();
                        // A success with no data reports false and a null bean, the same pair the
                        // error path sends, so the view cannot tell a failed call from an empty
                        // answer.
                        mView.onGetUserInfo(bean != null, bean);
                    }

                    @Override
                    public void onError(NetErrorBean netErrorBean) {
                        // super.onError runs before the view is told, so whatever BaseObserver
                        // does with the error happens first.
                        super.onError(netErrorBean);
                        // The view is told on failure too, so the refresh header closes.
                        mView.onGetUserInfo(false, null);
                    }
                }));
    }

    @Override
    public void getIncome() {
        if (mModel == null || mView == null) return;

        // The income request has no error handler of its own, so a failure goes only to
        // BaseObserver's default onError.
        mRxManager.add(RetrofitManager.getInstance().request(mModel.getIncome(),
                new BaseObserver<BaseResponse<MineIncomeBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<MineIncomeBean> response) {
                        MineIncomeBean bean = response.getData();
                        // When the response has no data, the view gets no callback.
                        if (bean != null) {
                            mView.onGetIncome(bean);
                        }
                    }
                }));
    }

    /**
     * The type goes straight to MineModel.getBanner, which adds the fixed second argument.
     */
    @Override
    public void getBanner(int type) {
        if (mModel == null || mView == null) return;

        mRxManager.add(RetrofitManager.getInstance().request(mModel.getBanner(type),
                new BaseObserver<BaseResponse<BannerBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<BannerBean> response) {
                        BannerBean bean = response.getData();
                        // A response without data still reaches the view, as a null list, so the
                        // banner is hidden.
                        mView.onGetBanner(bean != null ? bean.getList() : null);
                    }
                }));
    }

    @Override
    public void getMsgPrompt() {
        if (mModel == null || mView == null) return;

        mRxManager.add(RetrofitManager.getInstance().request(mModel.getMsgPrompt(),
                new BaseObserver<BaseResponse<MineMessagePromptBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<MineMessagePromptBean> response) {
                        MineMessagePromptBean bean = response.getData();
                        // As with income, a null bean or a failed request means the view gets no
                        // call at all, since only onSuccess is overridden here.
                        if (bean != null) {
                            mView.onGetMsgPrompt(bean);
                        }
                    }
                }));
    }

    @Override
    public void getFeedbackUrl() {
        if (mModel == null || mView == null) return;

        mRxManager.add(RetrofitManager.getInstance().request(mModel.getFeedbackUrl(),
                new BaseObserver<BaseResponse<MineFeedbackBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<MineFeedbackBean> response) {
                        MineFeedbackBean bean = response.getData();
                        // As with user info, false here means either an empty response or, through
                        // onError, a failed request.
                        mView.onGetFeedbackUrl(bean != null, bean);
                    }

                    @Override
                    public void onError(NetErrorBean netErrorBean) {
                        super.onError(netErrorBean);
                        // The loading dialog the view opened is closed on this path too.
                        mView.onGetFeedbackUrl(false, null);
                    }
                }));
    }

    @Override
    public void invite(int type) {
        if (mModel == null || mView == null) return;

        mRxManager.add(RetrofitManager.getInstance().request(mModel.invite(type),
                new BaseObserver<BaseResponse<InviteBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<InviteBean> response) {
                        InviteBean bean = response.getData();
                        // The bean is passed on even though the flag already says whether it is
                        // non-null, so the view need not check it again when the flag is true.
                        mView.onInvite(bean != null, bean);
                    }

                    @Override
                    public void onError(NetErrorBean netErrorBean) {
                        super.onError(netErrorBean);
                        mView.onInvite(false, null);
                    }
                }));
    }

    @Override
    public void getWxAppId() {
        if (mModel == null || mView == null) return;

        mRxManager.add(RetrofitManager.getInstance().request(mModel.getWxAppId(),
                new BaseObserver<BaseResponse<WXAppIdBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<WXAppIdBean> response) {
                        WXAppIdBean bean = response.getData();
                        // The flag is true only when the response carried a WXAppIdBean.
                        mView.onGetWxAppId(bean != null, bean);
                    }

                    @Override
                    public void onError(NetErrorBean netErrorBean) {
                        super.onError(netErrorBean);
                        mView.onGetWxAppId(false, null);
                    }
                }));
    }
}
