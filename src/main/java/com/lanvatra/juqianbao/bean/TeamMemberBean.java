/*
 * Holds one page of the friends list with the friend count and today's count. Its ListBean serves
 * both as the parsed friend row and as the rows built in code for the skill image, the summary and
 * the empty view. That is why only the fields those built rows need have setters.
 */
package com.lanvatra.juqianbao.bean;

import java.util.List;

/**
 * 团队成员：我的好友（一页）。ListBean 也用作列表行，itemType 见 TeamMemberAdapter
 */
public class TeamMemberBean {

    /**
     * friendTotal is an int while todayTotal is a string, the same as the two fields of those
     * names in ListBean, so a summary row can copy them through its setters.
     */
    private int friendTotal;
    private String todayTotal;
    private List<ListBean> list;

    public int getFriendTotal() {
        return friendTotal;
    }

    public String getTodayTotal() {
        return todayTotal;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * 0 赚钱技巧，1 好友汇总，2 好友，3 空视图；服务端返回的好友行为 2
         */
        private int itemType;
        /**
         * Server rows fill the snake_case and camelCase keys exactly as named; renaming a field in
         * either style breaks Gson's mapping.
         */
        private String member_id;
        private String memberName;
        private String head_imgurl;
        /**
         * 累计贡献
         */
        private String total;
        private String trans_level;
        private int friendTotal;
        private String todayTotal;
        /**
         * These three have the same names and types as in TeamMemberMakeMoneySkillBean, so a skill
         * row can be filled from it through the setters.
         */
        private String earning_skill;
        private int earning_skill_image_width;
        private int earning_skill_image_height;

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getHead_imgurl() {
            return head_imgurl;
        }

        public String getTotal() {
            return total;
        }

        public String getTrans_level() {
            return trans_level;
        }

        public int getFriendTotal() {
            return friendTotal;
        }

        public void setFriendTotal(int friendTotal) {
            this.friendTotal = friendTotal;
        }

        public void setTodayTotal(String todayTotal) {
            this.todayTotal = todayTotal;
        }

        public String getEarning_skill() {
            return earning_skill;
        }

        public void setEarning_skill(String earning_skill) {
            this.earning_skill = earning_skill;
        }

        public int getEarning_skill_image_width() {
            return earning_skill_image_width;
        }

        public void setEarning_skill_image_width(int earning_skill_image_width) {
            this.earning_skill_image_width = earning_skill_image_width;
        }

        public int getEarning_skill_image_height() {
            return earning_skill_image_height;
        }

        public void setEarning_skill_image_height(int earning_skill_image_height) {
            this.earning_skill_image_height = earning_skill_image_height;
        }
    }
}
