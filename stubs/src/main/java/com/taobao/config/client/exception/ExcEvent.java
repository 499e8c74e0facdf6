/*
 * Stand-in for the config client's ExcEvent: an error event for one registration key.
 */
package com.taobao.config.client.exception;

public class ExcEvent {

    private final ExcType excType;
    private final String key;
    private final String message;

    public ExcEvent(ExcType excType, String key, String message) {
        this.excType = excType;
        this.key = key;
        this.message = message;
    }

    public ExcType getExcType() {
        return excType;
    }

    public String getKey() {
        return key;
    }

    public String getMessage() {
        return message;
    }
}
