/*
 * Fetches the income records once per getIncomeRecord call and passes only the bean's list on to
 * the view, with null for any failure.
 */
package com.lanvatra.juqianbao.ui.memberincomerecord;

import com.lanvatra.juqianbao.bean.IncomeRecordBean;
import com.lanvatra.juqianbao.bean.NetErrorBean;
import com.lanvatra.juqianbao.net.BaseResponse;
import com.lanvatra.juqianbao.net.RetrofitManager;
import com.lanvatra.juqianbao.net.observer.BaseObserver;

/**
 * The request returns silently if the model or view is detached.
 */
public class IncomeRecordPresenter extends IncomeRecordContract.AbstractPresenter {

    @Override
    public void getIncomeRecord() {
        if (mModel == null || mView == null) {
            return;
        }
        mRxManager.add(RetrofitManager.getInstance()
                .request(mModel.getIncomeRecord(), new BaseObserver<BaseResponse<IncomeRecordBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<IncomeRecordBean> response) {
                        IncomeRecordBean bean = response.getData();
                        // Both a missing bean and a bean with a null list give the view null.
                        mView.onGetIncomeRecord(bean != null ? bean.getList() : null);
                    }

                    @Override
                    public void onError(NetErrorBean errorBean) {
                        // super.onError runs first, and then the view gets null, which
                        // IncomeRecordActivity passes to its adapter.
                        super.onError(errorBean);
                        mView.onGetIncomeRecord(null);
                    }
                }));
    }
}
