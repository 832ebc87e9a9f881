/*
 * Holds a bare reply status, the int code and the message text, which stay 0 and null until set.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

/**
 * Reply with only a code and a message.
 */
public class CodeBean {

    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
