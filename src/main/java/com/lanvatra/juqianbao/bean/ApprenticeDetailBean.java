/*
 * Holds the header profile and contribution amounts of one apprentice, filled by Gson from the
 * answer's data, with each field matched to the JSON key of the same name.
 */
package com.lanvatra.juqianbao.bean;

/**
 * 徒弟详情：头部资料与贡献金额
 */
public class ApprenticeDetailBean {

    private String memberId;
    private String showName;
    private String headImgUrl;
    private String mobile;
    /**
     * 微信号
     */
    private String account;
    /**
     * Amounts are strings as sent, so nothing here parses or rounds them; a missing key leaves
     * null.
     */
    private String todayMoney;
    private String yesterdayMoney;
    private String totalMoney;

    public String getMemberId() {
        return memberId;
    }

    public String getShowName() {
        return showName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAccount() {
        return account;
    }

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
