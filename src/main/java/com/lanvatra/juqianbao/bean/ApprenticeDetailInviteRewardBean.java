/*
 * Holds the apprentice's invite reward steps as rows of title, amount and status, read by Gson
 * using the field names as keys.
 */
package com.lanvatra.juqianbao.bean;

import java.util.List;

/**
 * 徒弟详情：邀请奖励进度列表
 */
public class ApprenticeDetailInviteRewardBean {

    /**
     * Null when the answer has no list key.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        private String amount;
        /**
         * 状态名称，如 "已获得"
         */
        private String statusName;

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getStatusName() {
            return statusName;
        }
    }
}
