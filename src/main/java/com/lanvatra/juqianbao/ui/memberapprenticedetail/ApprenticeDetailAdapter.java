/*
 * Binds each invite reward row: the amount formatted with placeholder_yuan, the status name and
 * the title. The status text uses color_999999 when the status name equals "已获得" and color_2b2b2b
 * otherwise.
 */
package com.lanvatra.juqianbao.ui.memberapprenticedetail;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.bean.ApprenticeDetailInviteRewardBean;
import com.lanvatra.juqianbao.util.StringUtils;

import org.jetbrains.annotations.NotNull;

public class ApprenticeDetailAdapter extends BaseQuickAdapter<ApprenticeDetailInviteRewardBean.ListBean, BaseViewHolder> {

    public ApprenticeDetailAdapter() {
        super(R.layout.item_apprentice_detailt_list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ApprenticeDetailInviteRewardBean.ListBean item) {
        // The amount goes through getNotEmptyMoney before formatting, the same way as the header
        // amounts in the activity.
        helper.setText(R.id.tv_apprentice_detail_award_money, mContext.getString(R.string.placeholder_yuan, StringUtils.getNotEmptyMoney(item.getAmount())));

        TextView tvState = helper.getView(R.id.tv_apprentice_detail_award_state);
        tvState.setText(item.getStatusName());
        // The status must match exactly. Any other value, including null, gets color_2b2b2b.
        int statusColor = mContext.getResources().getColor(TextUtils.equals(item.getStatusName(), "已获得") ? R.color.color_999999 : R.color.color_2b2b2b);
        tvState.setTextColor(statusColor);

        helper.setText(R.id.tv_apprentice_detail_invite_award, item.getTitle());
    }
}
