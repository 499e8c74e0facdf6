/*
 * Stand-in for the notify client's AllNotifyClientProperties: message sizes and the time to wait
 * for a connection. The in-process broker is connected at once, so nothing reads them.
 */
package com.taobao.notify.config;

import com.taobao.notify.common.config.MessageProperties;

public class AllNotifyClientProperties {

    private MessageProperties messageProperties;
    private long waitForConnTime;

    public void setMessageProperties(MessageProperties messageProperties) { this.messageProperties = messageProperties; }

    public void setWaitForConnTime(long waitForConnTime) { this.waitForConnTime = waitForConnTime; }
}
