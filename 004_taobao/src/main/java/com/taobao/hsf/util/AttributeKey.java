package com.taobao.hsf.util;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A key of an {@link AttributeMap}, made once per alias by its {@link AttributeNamespace}.
 */
public class AttributeKey {

    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final int id = NEXT_ID.getAndIncrement();
    private final AttributeNamespace namespace;
    private final String name;

    protected AttributeKey(AttributeNamespace namespace, String alias) {
        this.namespace = namespace;
        this.name = alias;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public AttributeNamespace getNamespace() {
        return namespace;
    }
}
