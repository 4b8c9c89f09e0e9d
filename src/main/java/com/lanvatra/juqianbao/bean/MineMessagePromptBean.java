/*
 * Holds three unread flags for the mine page, one per entry.
 */
package com.lanvatra.juqianbao.bean;

/**
 * 消息提示：各项为 1 时表示有未读
 */
public class MineMessagePromptBean {

    /**
     * 我的消息
     */
    private int isRead;
    /**
     * 我发布的内容
     */
    private int isReadMyArticleUpload;
    /**
     * 任务中心
     */
    private int task;

    /**
     * A missing key leaves the flag at 0, not 1.
     */
    public int getIsRead() {
        return isRead;
    }

    public int getIsReadMyArticleUpload() {
        return isReadMyArticleUpload;
    }

    public int getTask() {
        return task;
    }
}
