/*
 * Holds the earnings figures shown on the mine page, all kept as strings as sent.
 */
package com.lanvatra.juqianbao.bean;

/**
 * 我的收益
 */
public class MineIncomeBean {

    /**
     * Each field is filled only when a JSON key has exactly its name.
     */
    private String totalEarnings;
    private String todayEarnings;
    /**
     * 转发奖励
     */
    private String transPondEarnings;
    private String balance;

    public String getTotalEarnings() {
        return totalEarnings;
    }

    public String getTodayEarnings() {
        return todayEarnings;
    }

    public String getTransPondEarnings() {
        return transPondEarnings;
    }

    public String getBalance() {
        return balance;
    }
}
