/*
 * Every constructor and method throws a RuntimeException whose message joins the class name, its
 * class loader and a note that another container must load it. No counts are ever kept or read
 * back, so accumulate, the getters and setTimeWindow impose no call order on callers.
 */
package com.taobao.hsf.tps.model;

import com.taobao.hsf.domain.HSFRequest;

/**
 * <pre>
 * Stat counter on calling.
 * </pre>
 */
public class InvocationCollector {

    /**
     * Construction fails at once, and any subclass constructor that chains to this one fails the
     * same way.
     */
    public InvocationCollector() {
        throw new RuntimeException(InvocationCollector.class.getName()
                + " was loaded by " + InvocationCollector.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws whatever the request is, null included, so no call is recorded.
     */
    public void accumulate(HSFRequest request) {
        throw new RuntimeException(InvocationCollector.class.getName()
                + " was loaded by " + InvocationCollector.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like the other getters, this never returns a long, because the throw happens before the
     * request is read.
     */
    public long getServiceAmount(HSFRequest request) {
        throw new RuntimeException(InvocationCollector.class.getName()
                + " was loaded by " + InvocationCollector.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws for any consumerName, empty or null.
     */
    public long getConsumerAmount(String consumerName) {
        throw new RuntimeException(InvocationCollector.class.getName()
                + " was loaded by " + InvocationCollector.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws without reading the request.
     */
    public long getMethodAmount(HSFRequest request) {
        throw new RuntimeException(InvocationCollector.class.getName()
                + " was loaded by " + InvocationCollector.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The window value is discarded by the throw, so no later count depends on it.
     */
    public void setTimeWindow(final long window) {
        throw new RuntimeException(InvocationCollector.class.getName()
                + " was loaded by " + InvocationCollector.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * toString also throws, so logging an instance or concatenating it into a string raises the
     * same exception.
     */
    @Override
    public String toString() {
        throw new RuntimeException(InvocationCollector.class.getName()
                + " was loaded by " + InvocationCollector.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
