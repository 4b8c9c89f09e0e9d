/*
 * Holds the agency team's totals: contributions, today's members, today's active members, and all
 * members, each as a string.
 */
package com.lanvatra.juqianbao.bean;

/**
 * 代理团队统计
 */
public class TeamAgencyStatisticsBean {

    /**
     * 总贡献次数
     */
    private String contributeTotal;
    /**
     * A missing key leaves null rather than 0.
     */
    private String todayMemberTotal;
    private String todayActiveMemberTotal;
    private String memberTotal;

    public String getContributeTotal() {
        return contributeTotal;
    }

    public String getTodayMemberTotal() {
        return todayMemberTotal;
    }

    public String getTodayActiveMemberTotal() {
        return todayActiveMemberTotal;
    }

    public String getMemberTotal() {
        return memberTotal;
    }
}
