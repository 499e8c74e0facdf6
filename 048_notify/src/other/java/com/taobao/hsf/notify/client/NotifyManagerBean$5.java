/*
 * Has the same callback shape as the NotifyManagerBean$4 class: doInTransaction throws a
 * RuntimeException before reading the message status, naming this class and the class loader that
 * loaded it.
 */
package com.taobao.hsf.notify.client;

class NotifyManagerBean$5 implements com.taobao.notify.remotingclient.SendMessageCallback {
    public Object doInTransaction(com.taobao.notify.remotingclient.MessageStatus status) {
        throw new RuntimeException(NotifyManagerBean$5.class.getName() + " was loaded by "
                + NotifyManagerBean$5.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
