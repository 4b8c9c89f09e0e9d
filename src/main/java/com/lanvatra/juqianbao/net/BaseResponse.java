package com.lanvatra.juqianbao.net;

/**
 * Envelope of every answer: code 200 is success, anything else an error whose message is shown.
 */
public class BaseResponse<T> {

    public static final int CODE_SUCCESS = 200;

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
