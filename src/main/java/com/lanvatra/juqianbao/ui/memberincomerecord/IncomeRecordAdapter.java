/*
 * Draws item_income_record rows for the list that IncomeRecordActivity hands it through
 * setNewData; the adapter starts with no data.
 */
package com.lanvatra.juqianbao.ui.memberincomerecord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.bean.IncomeRecordBean;

import org.jetbrains.annotations.NotNull;

/**
 * One row per income record: its title, amount and time.
 */
public class IncomeRecordAdapter extends BaseQuickAdapter<IncomeRecordBean.ListBean, BaseViewHolder> {

    public IncomeRecordAdapter() {
        super(R.layout.item_income_record);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, IncomeRecordBean.ListBean item) {
        helper.setText(R.id.tv_income_record_title, item.getTitle());
        // The amount and time are shown exactly as the bean holds them; no formatting happens
        // here.
        helper.setText(R.id.tv_income_record_amount, item.getAmount());
        helper.setText(R.id.tv_income_record_time, item.getCreateTime());
    }
}
