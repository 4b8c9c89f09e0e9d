/*
 * Each method takes an Observable from the model, passes it with a BaseObserver to
 * RetrofitManager.request, and keeps the returned value in mRxManager. Results come back to the
 * view as a success flag plus a message or a bean. If the model or the view is null, every method
 * returns before any request, so the view then gets no callback at all.
 */
package com.lanvatra.juqianbao.ui.inputinvitecode;

import com.lanvatra.juqianbao.bean.InputInviteCodeBindBean;
import com.lanvatra.juqianbao.bean.InviteBean;
import com.lanvatra.juqianbao.bean.NetErrorBean;
import com.lanvatra.juqianbao.bean.WXAppIdBean;
import com.lanvatra.juqianbao.net.BaseResponse;
import com.lanvatra.juqianbao.net.RetrofitManager;
import com.lanvatra.juqianbao.net.observer.BaseObserver;

import io.reactivex.Observable;

public class InputInviteCodePresenter extends InputInviteCodeContract.AbstractPresenter {
    @Override
    public void bind(String inviteCode) {
        if (mModel == null || mView == null) return;

        Observable<BaseResponse<InputInviteCodeBindBean>> observable = mModel.bind(inviteCode);
        mRxManager.add(RetrofitManager.getInstance().request(observable,
                new BaseObserver<BaseResponse<InputInviteCodeBindBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<InputInviteCodeBindBean> response) {
                        // Success reports only the response's message; its data body is not passed
                        // to the view.
                        mView.onBind(true, response.getMessage());
                    }

                    @Override
                    public void onError(NetErrorBean netErrorBean) {
                        // Unlike invite and getWxAppId, this does not call super.onError; the
                        // error message goes to the view, which shows it as a toast.
                        mView.onBind(false, netErrorBean.getMessage());
                    }
                }));
    }

    @Override
    public void invite(int type) {
        if (mModel == null || mView == null) return;

        Observable<BaseResponse<InviteBean>> observable = mModel.invite(type);
        mRxManager.add(RetrofitManager.getInstance().request(observable,
                new BaseObserver<BaseResponse<InviteBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<InviteBean> response) {
                        InviteBean data = response.getData();
                        // A successful response with null data is reported as a failure, so the
                        // view never gets success together with a null bean.
                        mView.onInvite(data != null, data);
                    }

                    @Override
                    public void onError(NetErrorBean netErrorBean) {
                        // The base handling runs first; the view then gets false with null so that
                        // it can hide its loading dialog.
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
                        // The null-data rule from invite applies here too: success requires a
                        // non-null WXAppIdBean.
                        mView.onGetWxAppId(data != null, data);
                    }

                    @Override
                    public void onError(NetErrorBean netErrorBean) {
                        super.onError(netErrorBean);

                        // A false result makes the activity hide its dialog without sharing.
                        mView.onGetWxAppId(false, null);
                    }
                }));
    }
}
