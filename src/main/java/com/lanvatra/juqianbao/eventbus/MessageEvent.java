package com.lanvatra.juqianbao.eventbus;

/**
 * An app-wide event; its type code says what happened (e.g. 104 invite code bound, 109 signed in).
 */
public class MessageEvent {

    private final int type;

    public MessageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "MessageEvent{type=" + type + "}";
    }
}
