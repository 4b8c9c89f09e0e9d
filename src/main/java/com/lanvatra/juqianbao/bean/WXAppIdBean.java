/*
 * Holds the WeChat AppId used for sharing and the texts of the optional dialog shown before a
 * share.
 */
package com.lanvatra.juqianbao.bean;

/**
 * 微信分享使用的 AppId，以及分享前第三方应用提示弹框的内容
 */
public class WXAppIdBean {

    private String appId;
    /**
     * 1 分享前显示第三方应用弹框，0 不显示
     */
    private int isShow;
    /**
     * These four and circle are, in this order, the arguments ThirdAppDialogFragment.actionShow
     * takes after its FragmentManager.
     */
    private String title;
    private String subtitle;
    private String precautions_title;
    private String precautions_content;
    /**
     * 目标圈子
     */
    private String circle;

    public String getAppId() {
        return appId;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPrecautions_title() {
        return precautions_title;
    }

    public String getPrecautions_content() {
        return precautions_content;
    }

    public String getCircle() {
        return circle;
    }
}
