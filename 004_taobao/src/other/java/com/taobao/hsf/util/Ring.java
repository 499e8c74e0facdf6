/*
 * Every constructor and method of Ring throws a RuntimeException naming the class and its loader.
 * The only constructor throws, and any subclass constructor must call it, so no instance can be
 * obtained through construction. As a result addItem, pollItem, peekItem and listItems are never
 * reached on a normally built object.
 */
package com.taobao.hsf.util;

import java.util.List;

public class Ring<T> {
    public Ring() {
        throw new RuntimeException("com.taobao.hsf.util.Ring was loaded by " + Ring.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The item is not stored, so pollItem has no items to rotate through.
     */
    public void addItem(T obj) {
        throw new RuntimeException("com.taobao.hsf.util.Ring was loaded by " + Ring.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No item is handed out and no position advances before the throw.
     */
    public T pollItem() {
        throw new RuntimeException("com.taobao.hsf.util.Ring was loaded by " + Ring.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like pollItem, it throws rather than returning null for an empty ring.
     */
    public T peekItem() {
        throw new RuntimeException("com.taobao.hsf.util.Ring was loaded by " + Ring.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No list is returned, not even an empty one.
     */
    public List<T> listItems() {
        throw new RuntimeException("com.taobao.hsf.util.Ring was loaded by " + Ring.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
