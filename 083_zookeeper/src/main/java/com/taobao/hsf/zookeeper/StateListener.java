package com.taobao.hsf.zookeeper;

/**
 * 
 * @Filename StateListener.java
 *
 * @Description: 连接状态变更监听器
 *
 */
public interface StateListener {
    /**
     * stateChanged receives one of these codes, despite the parameter name.
     */
    int DISCONNECTED = 0;
    int CONNECTED = 1;
    int RECONNECTED = 2;

    /**
     * When the network connection changes.
     *
     * @param connected
     */
    void stateChanged(int connected);
}
