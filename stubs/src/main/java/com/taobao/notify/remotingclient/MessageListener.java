/*
 * Stand-in for the notify remoting client's MessageListener: receives each delivered message.
 */
package com.taobao.notify.remotingclient;

import com.taobao.notify.message.Message;

public interface MessageListener {

    void receiveMessage(Message message, MessageStatus status);
}
