/*
 * Binds the team member list as a multi-type adapter, where each row's layout is chosen by the
 * item's own getItemType value. convert sends make-money, friends-info and friend rows to their
 * binders; empty-friends rows show their layout with no data bound. The three money strings are
 * shared adapter state: setContributionData fills them, and they are read only when a friends-info
 * row is bound, so that row is rebound once contribution data arrives. A header's invite button
 * gets a scale animation whenever the header is attached.
 */
package com.lanvatra.juqianbao.ui.mainteammember;

import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.bean.TeamMemberBean;
import com.lanvatra.juqianbao.bean.TeamMemberContributionBean;
import com.lanvatra.juqianbao.util.ImageLoader;
import com.lanvatra.juqianbao.util.LogUtils;
import com.lanvatra.juqianbao.util.MathUtils;
import com.lanvatra.juqianbao.util.ScreenUtils;
import com.lanvatra.juqianbao.util.StringUtils;
import com.lanvatra.juqianbao.util.ViewUtils;
import com.lanvatra.juqianbao.widget.text.Spanny;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TeamMemberAdapter extends BaseQuickAdapter<TeamMemberBean.ListBean, BaseViewHolder> {

    /**
     * Row type ids returned by item getItemType and registered to layouts in the constructor.
     */
    public static final int TYPE_MAKE_MONEY = 0;
    public static final int TYPE_FRIENDS_INFO = 1;
    public static final int TYPE_FRIEND = 2;
    public static final int TYPE_EMPTY_FRIENDS = 3;

    /**
     * Contribution amounts, set together by setContributionData and null until it is first called.
     */
    public String mYesterdayMoney;
    public String mTotalMoney;
    public String mTodayMoney;

    public TeamMemberAdapter(List<TeamMemberBean.ListBean> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<TeamMemberBean.ListBean>() {
            @Override
            public int getItemType(TeamMemberBean.ListBean bean) {
                return bean.getItemType();
            }
        });
        getMultiTypeDelegate().registerItemType(TYPE_MAKE_MONEY, R.layout.fragment_team_member_item_make_money)
                .registerItemType(TYPE_FRIENDS_INFO, R.layout.fragment_team_member_item_friends_info)
                .registerItemType(TYPE_FRIEND, R.layout.fragment_team_member_item_friend)
                .registerItemType(TYPE_EMPTY_FRIENDS, R.layout.empty_view_team);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, TeamMemberBean.ListBean item) {
        // TYPE_EMPTY_FRIENDS has no case, so that row keeps its static layout content.
        switch (holder.getItemViewType()) {
            case TYPE_MAKE_MONEY:
                setMakeMoneyDatas(holder, item);
                break;
            case TYPE_FRIENDS_INFO:
                setFriendsInfoDatas(holder, item);
                break;
            case TYPE_FRIEND:
                setFriendDatas(holder, item);
                break;
        }
    }

    private void setMakeMoneyDatas(BaseViewHolder holder, TeamMemberBean.ListBean item) {
        ImageView ivImage = holder.getView(R.id.iv_team_member_make_money);
        setMakeMoneyImageSize(item, ivImage);
        ImageLoader.load(mContext, item.getEarning_skill(), ivImage);
    }

    private void setMakeMoneyImageSize(TeamMemberBean.ListBean item, ImageView ivImage) {
        try {
            int screenWidth = ScreenUtils.getScreenWidth(mContext);
            LogUtils.d("赚钱技巧图片原始宽：" + item.getEarning_skill_image_width() + "，赚钱技巧图片显示宽：" + screenWidth);
            // Scales the image to screen width: scale = screenWidth / original width, then height
            // = scale × original height. For example, a 1080 px screen and a 750×1500 image give a
            // scale of 1.44 and a height of 2160.
            String scale = MathUtils.divide(String.valueOf(screenWidth), String.valueOf(item.getEarning_skill_image_width()));
            String divideHeight = MathUtils.multiply(scale, String.valueOf(item.getEarning_skill_image_height()));
            // The product string is cut at its first '.', which truncates the fraction instead of
            // rounding it.
            int endIndex = divideHeight.indexOf(".");
            int divideHeightInt = Integer.parseInt(divideHeight.substring(0, endIndex));
            LogUtils.d("赚钱技巧图片原始高：" + item.getEarning_skill_image_height() + "，赚钱技巧图片显示高：" + divideHeightInt);
            ViewUtils.setWidthAndHeight(ivImage, screenWidth, divideHeightInt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFriendsInfoDatas(BaseViewHolder holder, TeamMemberBean.ListBean item) {
        TextView tvNumber = holder.getView(R.id.tv_team_member_friends_number);
        TextView tvAmount = holder.getView(R.id.tv_team_member_contribution_amount);
        tvNumber.setText(mContext.getString(R.string.team_member_header_placeholder_tab_info, item.getFriendTotal()));
        tvAmount.setText(mContext.getString(R.string.team_member_placeholder_today_total, StringUtils.getNotEmptyMoney(mTodayMoney)));
        // Registering these three texts routes their taps to the adapter's item child click
        // listener.
        holder.addOnClickListener(R.id.tv_team_member_contribution_total_amount, R.id.tv_team_member_contribution_yestertoday_amount, R.id.tv_team_member_contribution_today_amount);
        // Joins the friend count and the total money, both colored color_f73f50, with fixed text
        // between and after them.
        holder.setText(R.id.tv_team_member_contribution_total_amount, new Spanny()
                .append(String.valueOf(item.getFriendTotal()), new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_f73f50)))
                .append("位徒弟共计帮你赚了")
                .append(StringUtils.getNotEmptyMoney(mTotalMoney), new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_f73f50)))
                .append("元"));
        holder.setText(R.id.tv_team_member_contribution_today_amount, new Spanny()
                .append("今日贡献：")
                .append(String.format("%s元", StringUtils.getNotEmptyMoney(mTodayMoney)), new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_f2d924))));
        holder.setText(R.id.tv_team_member_contribution_yestertoday_amount, new Spanny()
                .append("昨日贡献：")
                .append(String.format("%s元", StringUtils.getNotEmptyMoney(mYesterdayMoney)), new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_333333))));
    }

    private void setFriendDatas(BaseViewHolder holder, TeamMemberBean.ListBean item) {
        ImageView ivHead = holder.getView(R.id.iv_team_member_item_avatar);
        TextView tvName = holder.getView(R.id.tv_team_member_item_nickname);
        TextView tvId = holder.getView(R.id.tv_team_member_item_id);
        TextView tvAmount = holder.getView(R.id.tv_team_member_item_contribution_amount);
        ImageLoader.loadCircleHead(mContext, item.getHead_imgurl(), ivHead);
        // Name and id are written only when non-empty, while the amount always gets a value,
        // falling back to the zero_amount string.
        if (StringUtils.notEmpty(item.getMemberName())) {
            tvName.setText(item.getMemberName());
        }
        if (StringUtils.notEmpty(item.getMember_id())) {
            tvId.setText(mContext.getString(R.string.placeholder_member_id, item.getMember_id()));
        }
        tvAmount.setText(StringUtils.notEmpty(item.getTotal()) ? item.getTotal() : mContext.getString(R.string.zero_amount));
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // HEADER_VIEW is BaseQuickAdapter's view type for header rows, so this affects only
        // headers, and only those that contain iv_immediately_invite.
        if (holder.getItemViewType() == HEADER_VIEW) {
            View view = holder.getView(R.id.iv_immediately_invite);
            if (view != null) {
                Animation animation = view.getAnimation();
                // On the first attach the animation is loaded and set on the view; on later
                // attaches the existing animation is reset to its start instead of a new one being
                // created.
                if (animation == null) {
                    animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_btn_invite_scale);
                    view.setAnimation(animation);
                } else {
                    animation.reset();
                }
            }
        }
    }

    /**
     * Stores all three amounts and then rebinds every row, since the amounts are read only while
     * friends-info rows are bound. A null bean throws here.
     */
    public void setContributionData(TeamMemberContributionBean bean) {
        mYesterdayMoney = bean.getYesterdayMoney();
        mTotalMoney = bean.getTotalMoney();
        mTodayMoney = bean.getTodayMoney();
        notifyDataSetChanged();
    }

}
