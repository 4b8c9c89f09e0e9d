/*
 * Holds the address of the feedback page, read from the feedback key.
 */
package com.lanvatra.juqianbao.bean;

/**
 * 意见反馈页面地址
 */
public class MineFeedbackBean {

    private String feedback;

    public String getFeedback() {
        return feedback;
    }
}
