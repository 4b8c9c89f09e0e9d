/*
 * Shows a single list filled by one request. initView creates the RecyclerView and mAdapter,
 * initData sets the title and asks the presenter for the records, and onGetIncomeRecord hands what
 * arrives to the adapter. Because that callback writes to mAdapter, initView must have run before
 * a result arrives.
 */
package com.lanvatra.juqianbao.ui.memberincomerecord;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.base.BaseMvpActivity;
import com.lanvatra.juqianbao.bean.IncomeRecordBean;
import com.lanvatra.juqianbao.util.DeviceUtils;
import com.lanvatra.juqianbao.widget.recyclerview.layoutmanager.WrapLinearLayoutManager;

import java.util.List;

/**
 * Lists the contribution income records of the member's apprentices.
 */
public class IncomeRecordActivity extends BaseMvpActivity<IncomeRecordPresenter, IncomeRecordModel>
        implements IncomeRecordContract.IView {

    public RecyclerView mRv;
    public IncomeRecordAdapter mAdapter;

    @Override
    public boolean isStatusBarLightMode() {
        return DeviceUtils.isSDKVersion23AndAbove();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_income_record;
    }

    @Override
    public void initView() {
        super.initView();
        mRv = findViewById(R.id.recyclerView);
        mRv.setLayoutManager(new WrapLinearLayoutManager(this));
        mAdapter = new IncomeRecordAdapter();
        mRv.setAdapter(mAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setActionBarTitle(R.string.income_record_title);
        // Without a presenter, the screen stays on its empty adapter and no request is made.
        if (mPresenter == null) {
            return;
        }
        mPresenter.getIncomeRecord();
    }

    @Override
    public void onGetIncomeRecord(List<IncomeRecordBean.ListBean> list) {
        // The null list that the presenter sends after a failure or an empty response goes to
        // setNewData as well.
        mAdapter.setNewData(list);
    }
}
