/*
 * Stand-in for the notify remoting client's AsynSendResultListener: told the outcome of an
 * asynchronous send.
 */
package com.taobao.notify.remotingclient;

import com.taobao.notify.message.Message;

public interface AsynSendResultListener {

    void handleSendResult(Message message, SendResult sendResult);

    void handleThrowable(Message message, Throwable t);
}
