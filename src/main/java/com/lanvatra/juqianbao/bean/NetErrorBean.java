/*
 * Describes a failed request by code and message; it is built in code rather than parsed, and has
 * no setters.
 */
package com.lanvatra.juqianbao.bean;

/**
 * 请求失败：服务端的错误码与提示，或网络异常
 */
public class NetErrorBean {

    private int code;
    private String message;

    public NetErrorBean(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
