/*
 * Stand-in for the notify remoting client's SendMessageCallback: the local transaction of a
 * transactional send.
 */
package com.taobao.notify.remotingclient;

public interface SendMessageCallback {

    Object doInTransaction(MessageStatus status);
}
