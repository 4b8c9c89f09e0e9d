/*
 * Holds the mine page profile: ids, name, avatar, own invite code, and the fields that decide the
 * invite code entries.
 */
package com.lanvatra.juqianbao.bean;

/**
 * 我的页面用户信息
 */
public class MineUserInfoBean {

    private String memberId;
    /**
     * 师父ID，0 表示未输入邀请码
     */
    private int parentId;
    private String showName;
    private String headImgUrl;
    private String inviteCode;
    /**
     * 1/2/3，决定“输入他人邀请码”和“我的师父”两项的显示
     */
    private int showType;

    public String getMemberId() {
        return memberId;
    }

    public int getParentId() {
        return parentId;
    }

    public String getShowName() {
        return showName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getShowType() {
        return showType;
    }
}
