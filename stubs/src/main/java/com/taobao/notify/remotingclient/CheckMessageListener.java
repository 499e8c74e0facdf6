/*
 * Stand-in for the notify remoting client's CheckMessageListener: asked whether a transactional
 * message whose outcome is unknown is committed (leave the status alone) or rolled back.
 */
package com.taobao.notify.remotingclient;

import com.taobao.notify.message.Message;

public interface CheckMessageListener {

    void receiveCheckMessage(Message message, MessageStatus status);
}
