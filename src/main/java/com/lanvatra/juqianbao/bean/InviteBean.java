/*
 * Carries what an invite share needs: a title, a description, an image and two links, one for the
 * WeChat share and one for copying.
 */
package com.lanvatra.juqianbao.bean;

/**
 * 邀请分享参数
 */
public class InviteBean {

    private String title;
    private String describe;
    /**
     * The snake_case name matches the JSON key; renaming it breaks Gson's mapping.
     */
    private String share_img;
    /**
     * 微信分享地址
     */
    private String url;
    /**
     * 邀请链接，复制链接时使用
     */
    private String inviteContentLink;

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getUrl() {
        return url;
    }

    public String getInviteContentLink() {
        return inviteContentLink;
    }
}
