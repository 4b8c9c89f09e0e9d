/*
 * Holds the lines of scrolling text, one content string per entry; the list is null when its key
 * is absent.
 */
package com.lanvatra.juqianbao.bean;

import java.util.List;

/**
 * 团队成员：滚动跑马文字
 */
public class TeamMemberHorseLampBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
