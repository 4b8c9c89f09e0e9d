/*
 * Holds the apprentices' contribution totals for today, yesterday and overall, each a string as
 * sent.
 */
package com.lanvatra.juqianbao.bean;

/**
 * 团队成员：徒弟贡献汇总
 */
public class TeamMemberContributionBean {

    private String todayMoney;
    private String yesterdayMoney;
    private String totalMoney;

    public String getTodayMoney() {
        return todayMoney;
    }

    public String getYesterdayMoney() {
        return yesterdayMoney;
    }

    public String getTotalMoney() {
        return totalMoney;
    }
}
