/*
 * Implements an asynchronous send-result listener in which both callbacks throw a
 * RuntimeException, the one for a send result and the one for a send failure, so neither outcome
 * is recorded; each message names this class and its class loader.
 */
package com.taobao.hsf.notify.client;

import com.taobao.notify.message.Message;

class NotifyManagerBean$6 implements com.taobao.notify.remotingclient.AsynSendResultListener {
    public void handleSendResult(Message msg,
            com.taobao.notify.remotingclient.SendResult sendResult) {
        throw new RuntimeException(NotifyManagerBean$6.class.getName() + " was loaded by "
                + NotifyManagerBean$6.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * The Throwable passed in is not set as the cause of the new exception, so its stack trace is
     * lost from this failure.
     */
    public void handleThrowable(Message message, Throwable t) {
        throw new RuntimeException(NotifyManagerBean$6.class.getName() + " was loaded by "
                + NotifyManagerBean$6.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
