/*
 * Implements another asynchronous send-result listener with the same behaviour: both the result
 * callback and the failure callback throw at once, naming this class, with its $7 suffix, and its
 * class loader.
 */
package com.taobao.hsf.notify.client;

import com.taobao.notify.message.Message;

class NotifyManagerBean$7 implements com.taobao.notify.remotingclient.AsynSendResultListener {
    public void handleSendResult(Message msg,
            com.taobao.notify.remotingclient.SendResult sendResult) {
        throw new RuntimeException(NotifyManagerBean$7.class.getName() + " was loaded by "
                + NotifyManagerBean$7.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * As with the result callback, t is ignored rather than chained as a cause, so the caller sees
     * only this class's loader message.
     */
    public void handleThrowable(Message message, Throwable t) {
        throw new RuntimeException(NotifyManagerBean$7.class.getName() + " was loaded by "
                + NotifyManagerBean$7.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
