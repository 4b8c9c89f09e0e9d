/*
 * Turns the list held by BaseQuickAdapter into item_team_agency rows; convert runs once per bound
 * row and reads only the item it is given.
 */
package com.lanvatra.juqianbao.ui.mainteamagency;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.bean.TeamAgencyListBean;
import com.lanvatra.juqianbao.util.ImageLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * One row per member of the contribution board: avatar, name, ID and contribution times.
 */
public class TeamAgencyAdapter extends BaseQuickAdapter<TeamAgencyListBean.ListBean, BaseViewHolder> {

    /**
     * The given list becomes the adapter's data, and rows are drawn from it in order.
     */
    public TeamAgencyAdapter(List<TeamAgencyListBean.ListBean> data) {
        super(R.layout.item_team_agency, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, TeamAgencyListBean.ListBean item) {
        ImageView ivAvatar = helper.getView(R.id.iv_team_agency_item_avatar);
        ImageLoader.loadCircleHead(mContext, item.getHeadImgUrl(), ivAvatar);
        helper.setText(R.id.tv_team_agency_item_name, item.getShowName());
        // The member ID and the contribution total fill the placeholder_member_id and
        // placeholder_times format strings through Context.getString, so their wording lives in
        // resources.
        helper.setText(R.id.tv_team_agency_item_id, mContext.getString(R.string.placeholder_member_id, item.getMemberId()));
        helper.setText(R.id.tv_team_agency_item_contribution, mContext.getString(R.string.placeholder_times, item.getContributeTotal()));
    }
}
