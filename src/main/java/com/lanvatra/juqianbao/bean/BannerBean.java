/*
 * Holds the banner list; each entry pairs an image path with an action code and the url that code
 * uses.
 */
package com.lanvatra.juqianbao.bean;

import java.util.List;

/**
 * 轮播图列表
 */
public class BannerBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * 图片地址
         */
        private String path;
        /**
         * 1001 跳转h5，1002 跳转原生（url 为页面代码），1003 邀请分享
         */
        private int action_code;
        /**
         * Its meaning depends on action_code; a missing action_code key leaves 0, which is none of
         * the listed codes.
         */
        private String url;

        public String getPath() {
            return path;
        }

        public int getAction_code() {
            return action_code;
        }

        public String getUrl() {
            return url;
        }
    }
}
