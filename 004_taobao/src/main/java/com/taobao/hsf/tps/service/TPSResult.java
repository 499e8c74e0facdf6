package com.taobao.hsf.tps.service;

import java.io.Serializable;

/**
 * The verdict of a TPS or white-list rule on one request: allowed unless a rule refused it, with
 * the refusing rule's name as the message.
 */
public class TPSResult implements Serializable {

    private boolean allowed = true;
    private String message;

    public boolean isAllowed() {
        return allowed;
    }

    public void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "TPSResult [allowed=" + allowed + ", message=" + message + "]";
    }
}
