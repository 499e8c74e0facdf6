/*
 * Implements a send-message callback whose doInTransaction throws on every call, so the status is
 * never examined and no value goes back to the sender; the message names this class and its
 * loader.
 */
package com.taobao.hsf.notify.client;

class NotifyManagerBean$4 implements com.taobao.notify.remotingclient.SendMessageCallback {
    public Object doInTransaction(com.taobao.notify.remotingclient.MessageStatus status) {
        throw new RuntimeException(NotifyManagerBean$4.class.getName() + " was loaded by "
                + NotifyManagerBean$4.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
