package com.basic.lattercore.util.event;

/**
 * An EventBus message: a code (see cn.alterel.driver.EventCode) and an optional payload.
 */
public class EventMessage<T> {

    private final int code;
    private final T data;

    public EventMessage(int code) {
        this(code, null);
    }

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
