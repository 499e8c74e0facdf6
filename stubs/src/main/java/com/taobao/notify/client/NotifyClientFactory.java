/*
 * Stand-in for the notify client's NotifyClientFactory: hands out the process's one NotifyClient
 * (the in-process broker).
 */
package com.taobao.notify.client;

public class NotifyClientFactory {

    private static final NotifyClient CLIENT = new NotifyClient();

    public static NotifyClient getSingletonNotifyClient() {
        return CLIENT;
    }
}
