/*
 * Requests the share parameters and the WX app id through mModel and answers the view with a
 * success flag and the bean. Both methods do nothing when the model or view is absent, and both
 * hand the subscription to mRxManager. Both report a response without data the same as a failed
 * one, so the view gets a non-null bean exactly when the flag is true.
 */
package com.lanvatra.juqianbao.ui.commonweb;

import com.lanvatra.juqianbao.bean.InviteBean;
import com.lanvatra.juqianbao.bean.NetErrorBean;
import com.lanvatra.juqianbao.bean.WXAppIdBean;
import com.lanvatra.juqianbao.net.BaseResponse;
import com.lanvatra.juqianbao.net.RetrofitManager;
import com.lanvatra.juqianbao.net.observer.BaseObserver;

import io.reactivex.Observable;

/**
 * Runs the model requests and maps each response or error to one view callback.
 */
public class CommonWebPresenter extends CommonWebContract.AbstractPresenter {

    @Override
    public void invite(int type) {
        // Without both, no request is made and the view gets no callback.
        if (mModel == null || mView == null) return;

        Observable<BaseResponse<InviteBean>> observable = mModel.invite(type);
        mRxManager.add(RetrofitManager.getInstance().request(observable,
                new BaseObserver<BaseResponse<InviteBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<InviteBean> response) {
                        InviteBean data = response.getData();
                        // A response without data counts as failure, so the view never gets a
                        // success with a null bean.
                        mView.onInvite(data != null, data);
                    }

                    @Override
                    public void onError(NetErrorBean netErrorBean) {
                        // Logs the code and message through BaseObserver before the view hears of
                        // it; a refused answer carries the server's code, and a failed request
                        // carries -1.
                        super.onError(netErrorBean);

                        mView.onInvite(false, null);
                    }
                }));
    }

    @Override
    public void getWxAppId() {
        if (mModel == null || mView == null) return;

        Observable<BaseResponse<WXAppIdBean>> observable = mModel.getWxAppId();
        mRxManager.add(RetrofitManager.getInstance().request(observable,
                new BaseObserver<BaseResponse<WXAppIdBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<WXAppIdBean> response) {
                        WXAppIdBean data = response.getData();
                        // Same rule as invite: a null data field reaches the view as a failure.
                        mView.onGetWxAppId(data != null, data);
                    }

                    @Override
                    public void onError(NetErrorBean netErrorBean) {
                        super.onError(netErrorBean);

                        mView.onGetWxAppId(false, null);
                    }
                }));
    }
}
