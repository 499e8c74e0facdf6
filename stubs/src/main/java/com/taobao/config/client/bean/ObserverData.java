/*
 * Stand-in for the config client's ObserverData: one published datum as pushed to an observer.
 */
package com.taobao.config.client.bean;

public class ObserverData {

    private final Object data;

    public ObserverData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
