/*
 * Holds the token and account type that phone sign-in returns; a missing type key reads as 0.
 */
package com.lanvatra.juqianbao.bean;

/**
 * 手机号登录结果
 */
public class LoginBean {

    private String token;
    /**
     * 账号类型：1 会员，2 代理
     */
    private int type;

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }
}
