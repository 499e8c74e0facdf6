/*
 * Keeps the shape of an attribute key, with a protected constructor taking a namespace and an
 * alias plus three getters, while every member throws a RuntimeException naming this class and its
 * loader. It holds no fields, so no id, name or namespace is ever stored.
 */
package com.taobao.hsf.util;

public class AttributeKey {
    /**
     * The constructor is protected and always throws, so neither this package nor a subclass can
     * build a key. The namespace and alias are dropped unread.
     */
    protected AttributeKey(AttributeNamespace namespace, String alias) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.util.AttributeKey was loaded by ").append(AttributeKey.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * With no counter or field behind it, no id is ever handed out; the call only throws.
     */
    public int getId() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.util.AttributeKey was loaded by ").append(AttributeKey.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getName() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.util.AttributeKey was loaded by ").append(AttributeKey.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public AttributeNamespace getNamespace() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.util.AttributeKey was loaded by ").append(AttributeKey.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
