package com.lanvatra.juqianbao.bean;

/**
 * 绑定邀请码的返回数据；页面只读取外层的 message
 */
public class InputInviteCodeBindBean {
}
