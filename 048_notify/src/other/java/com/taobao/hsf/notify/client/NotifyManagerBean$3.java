/*
 * Implements a client selector whose select throws instead of picking a server, whatever topic,
 * key or list it gets; an empty or null server list ends the same way, with a message naming this
 * class and its loader.
 */
package com.taobao.hsf.notify.client;

import java.util.List;

class NotifyManagerBean$3 implements com.taobao.notify.client.IOClientSelector {
    public String select(String topic, String subscribeKey, List<String> serverLists) {
        throw new RuntimeException(NotifyManagerBean$3.class.getName() + " was loaded by "
                + NotifyManagerBean$3.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
