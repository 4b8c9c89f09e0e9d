/*
 * Runs the detail and invite-reward requests and forwards each outcome to the view. Each success
 * handler and each error handler calls the view once, so the activity gets a callback to close its
 * refresh indicator. The subscriptions are added to mRxManager.
 */
package com.lanvatra.juqianbao.ui.memberapprenticedetail;

import com.lanvatra.juqianbao.bean.ApprenticeDetailBean;
import com.lanvatra.juqianbao.bean.ApprenticeDetailInviteRewardBean;
import com.lanvatra.juqianbao.bean.NetErrorBean;
import com.lanvatra.juqianbao.net.BaseResponse;
import com.lanvatra.juqianbao.net.RetrofitManager;
import com.lanvatra.juqianbao.net.observer.BaseObserver;

public class ApprenticeDeatilPresenter extends ApprenticeDetailContract.AbstractPresenter {

    @Override
    public void getDetail(String memberId) {
        // If the model or the view is missing, this returns before making the request, so the view
        // gets no callback at all.
        if (mModel == null || mView == null) {
            return;
        }

        mRxManager.add(RetrofitManager.getInstance()
                .request(mModel.getDetail(memberId), new BaseObserver<BaseResponse<ApprenticeDetailBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ApprenticeDetailBean> response) {
                        ApprenticeDetailBean detailBean = response.getData();
                        mView.onGetDetail(detailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base observer handles the error, the view receives a null bean
                        // so it can still end its refresh.
                        mView.onGetDetail(null);
                    }
                }));
    }

    @Override
    public void getInviteReward(String memberId) {
        if (mModel == null || mView == null) {
            return;
        }
        mRxManager.add(RetrofitManager.getInstance()
                .request(mModel.getInviteReward(memberId), new BaseObserver<BaseResponse<ApprenticeDetailInviteRewardBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ApprenticeDetailInviteRewardBean> response) {
                        ApprenticeDetailInviteRewardBean bean = response.getData();
                        // A missing data body is reported as success with a null list, which is
                        // kept apart from the failure call below.
                        if (bean != null) {
                            mView.onGetInviteReward(true, bean.getList());
                        } else {
                            mView.onGetInviteReward(true, null);
                        }
                    }

                    @Override
                    public void onError(NetErrorBean errorBean) {
                        super.onError(errorBean);
                        mView.onGetInviteReward(false, null);
                    }
                }));
    }
}
