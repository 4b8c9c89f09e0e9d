/*
 * Drives the team agency screen by subscribing to the model's requests and turning each response
 * into a view callback. A public method does nothing unless both mModel and mView are set, and
 * each subscription is handed to mRxManager. Success handlers unwrap BaseResponse.getData and
 * tolerate null data. The contribution, invite and WeChat app id requests also report failure to
 * the view, while banner and statistics rely only on BaseObserver's default error handling.
 */
package com.lanvatra.juqianbao.ui.mainteamagency;

import com.lanvatra.juqianbao.bean.BannerBean;
import com.lanvatra.juqianbao.bean.InviteBean;
import com.lanvatra.juqianbao.bean.NetErrorBean;
import com.lanvatra.juqianbao.bean.TeamAgencyListBean;
import com.lanvatra.juqianbao.bean.TeamAgencyStatisticsBean;
import com.lanvatra.juqianbao.bean.WXAppIdBean;
import com.lanvatra.juqianbao.net.BaseResponse;
import com.lanvatra.juqianbao.net.RetrofitManager;
import com.lanvatra.juqianbao.net.observer.BaseObserver;

import java.util.HashMap;
import java.util.Map;

public class TeamAgencyPresenter extends TeamAgencyContract.AbstractPresenter {

    @Override
    public void getBanner() {
        if (mModel != null && mView != null) {
            mRxManager.add(RetrofitManager.getInstance().request(mModel.getBanner(), new BaseObserver<BaseResponse<BannerBean>>() {
                @Override
                public void onSuccess(BaseResponse<BannerBean> response) {
                    BannerBean bean = response.getData();
                    // When data is null, the view still gets a call, with a null list, rather than
                    // no call at all.
                    mView.onGetBanner(bean != null ? bean.getList() : null);
                }
            }));
        }
    }

    @Override
    public void getStatistics() {
        if (mModel != null && mView != null) {
            mRxManager.add(RetrofitManager.getInstance().request(mModel.getStatistics(), new BaseObserver<BaseResponse<TeamAgencyStatisticsBean>>() {

                @Override
                public void onSuccess(BaseResponse<TeamAgencyStatisticsBean> response) {
                    TeamAgencyStatisticsBean bean = response.getData();
                    // When data is null, no callback is made at all, so whatever statistics the
                    // view already shows stay unchanged.
                    if (bean != null) {
                        mView.onGetStatistics(bean);
                    }
                }

            }));
        }
    }

    @Override
    public void getContribution(int page, int perpage, int type) {
        if (mModel != null && mView != null) {
            // Builds the query map with the server's key names; page 2 of 20 items of type 1 gives
            // page=2, per_page=20, type=1.
            Map<String, Object> params = new HashMap<>();
            params.put("page", page);
            params.put("per_page", perpage);
            params.put("type", type);
            mRxManager.add(RetrofitManager.getInstance().request(mModel.getContribution(params), new BaseObserver<BaseResponse<TeamAgencyListBean>>() {

                @Override
                public void onSuccess(BaseResponse<TeamAgencyListBean> response) {
                    TeamAgencyListBean bean = response.getData();
                    if (bean != null) {
                        // The summary callback runs before the list callback. When data is null,
                        // only the list callback runs, and it still reports success with a null
                        // list.
                        mView.onGetContribution(bean);
                        mView.onGetContributionList(true, bean.getList());
                    } else {
                        mView.onGetContributionList(true, null);
                    }
                }

                @Override
                public void onError(NetErrorBean error) {
                    // super.onError keeps BaseObserver's default error handling before the view is
                    // told that the list load failed.
                    super.onError(error);
                    mView.onGetContributionList(false, null);
                }
            }));
        }
    }

    @Override
    public void invite(int type) {
        if (mModel != null && mView != null) {
            mRxManager.add(RetrofitManager.getInstance().request(mModel.invite(type), new BaseObserver<BaseResponse<InviteBean>>() {

                @Override
                public void onSuccess(BaseResponse<InviteBean> response) {
                    InviteBean bean = response.getData();
                    // Success is reported only when data is non-null, so a response with empty
                    // data reaches the view flagged as a failure.
                    mView.onInvite(bean != null, bean);
                }

                @Override
                public void onError(NetErrorBean error) {
                    super.onError(error);
                    mView.onInvite(false, null);
                }
            }));
        }
    }

    @Override
    public void getWxAppId() {
        if (mModel != null && mView != null) {
            mRxManager.add(RetrofitManager.getInstance().request(mModel.getWxAppId(), new BaseObserver<BaseResponse<WXAppIdBean>>() {

                @Override
                public void onSuccess(BaseResponse<WXAppIdBean> response) {
                    WXAppIdBean bean = response.getData();
                    mView.onGetWxAppId(bean != null, bean);
                }

                @Override
                public void onError(NetErrorBean error) {
                    super.onError(error);
                    mView.onGetWxAppId(false, null);
                }
            }));
        }
    }

}
