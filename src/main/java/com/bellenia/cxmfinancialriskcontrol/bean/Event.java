package com.bellenia.cxmfinancialriskcontrol.bean;

/**
 * Message posted on the EventBus: a code saying what happened and optional data.
 */
public class Event<T> {

    public int code;
    public T data;

    public Event(int code) {
        this.code = code;
    }

    public Event(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }
}
