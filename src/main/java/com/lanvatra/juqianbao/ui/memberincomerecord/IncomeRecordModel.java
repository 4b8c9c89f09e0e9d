package com.lanvatra.juqianbao.ui.memberincomerecord;

import com.lanvatra.juqianbao.bean.IncomeRecordBean;
import com.lanvatra.juqianbao.net.BaseResponse;
import com.lanvatra.juqianbao.net.RetrofitManager;
import com.lanvatra.juqianbao.net.api.ApiService;

import io.reactivex.Observable;

/**
 * Only builds the request. Nothing is sent until the presenter subscribes to the returned
 * Observable.
 */
public class IncomeRecordModel implements IncomeRecordContract.IModel {

    @Override
    public Observable<BaseResponse<IncomeRecordBean>> getIncomeRecord() {
        return RetrofitManager.getInstance()
                .createService(ApiService.class)
                .teamMemberIncomeRecord();
    }
}
