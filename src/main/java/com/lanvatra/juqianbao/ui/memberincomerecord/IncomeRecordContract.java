package com.lanvatra.juqianbao.ui.memberincomerecord;

import com.lanvatra.juqianbao.base.BasePresenter;
import com.lanvatra.juqianbao.base.IBaseModel;
import com.lanvatra.juqianbao.base.IBaseView;
import com.lanvatra.juqianbao.bean.IncomeRecordBean;
import com.lanvatra.juqianbao.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract for the income record screen.
 */
public interface IncomeRecordContract {

    interface IModel extends IBaseModel {

        Observable<BaseResponse<IncomeRecordBean>> getIncomeRecord();
    }

    interface IView extends IBaseView {

        /**
         * list is null after a failure and when the response carries no data.
         */
        void onGetIncomeRecord(List<IncomeRecordBean.ListBean> list);
    }

    abstract class AbstractPresenter extends BasePresenter<IModel, IView> {

        public abstract void getIncomeRecord();
    }
}
