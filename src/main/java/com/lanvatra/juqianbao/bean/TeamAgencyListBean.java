/*
 * Holds one page of the agency team's contribution ranking, plus two period totals that come with
 * each page.
 */
package com.lanvatra.juqianbao.bean;

import java.util.List;

/**
 * 代理团队贡献榜（一页）
 */
public class TeamAgencyListBean {

    /**
     * 本时段贡献成员数
     */
    private String memberTotal;
    /**
     * 本时段有效贡献次数
     */
    private String efferUv;
    /**
     * Rows of this page in the order sent; null when the key is missing.
     */
    private List<ListBean> list;

    public String getMemberTotal() {
        return memberTotal;
    }

    public String getEfferUv() {
        return efferUv;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Ids and counts are strings as sent, so sorting or summing them means parsing first.
         */
        private String memberId;
        private String showName;
        private String headImgUrl;
        /**
         * 贡献次数
         */
        private String contributeTotal;

        public String getMemberId() {
            return memberId;
        }

        public String getShowName() {
            return showName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getContributeTotal() {
            return contributeTotal;
        }
    }
}
