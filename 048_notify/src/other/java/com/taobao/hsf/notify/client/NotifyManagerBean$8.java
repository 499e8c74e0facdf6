/*
 * Implements one more send-message callback whose doInTransaction throws on each call and ignores
 * the status it receives; the error names this class, with its $8 suffix, and its loader.
 */
package com.taobao.hsf.notify.client;

class NotifyManagerBean$8 implements com.taobao.notify.remotingclient.SendMessageCallback {
    public Object doInTransaction(com.taobao.notify.remotingclient.MessageStatus status) {
        throw new RuntimeException(NotifyManagerBean$8.class.getName() + " was loaded by "
                + NotifyManagerBean$8.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
