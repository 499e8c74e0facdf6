/*
 * A FrameworkComponent whose constructor, name() and init() all throw a RuntimeException. The
 * exception names the class and its class loader and states that a different container must load
 * it. Because construction already throws, neither interface method can run on an instance of this
 * class.
 */
package com.taobao.hsf.io.netty.common.logger;

import com.taobao.hsf.FrameworkComponent;

public class HSFNettyLoggerComponent implements FrameworkComponent {
    /**
     * A subclass cannot avoid the failure, since its constructor must invoke this one.
     */
    public HSFNettyLoggerComponent() {
        throw new RuntimeException(new StringBuilder(HSFNettyLoggerComponent.class.getName())
                .append(" was loaded by ").append(HSFNettyLoggerComponent.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Declared to return a String, yet it compiles with no return statement because the throw ends
     * the method.
     */
    @Override
    public String name() {
        throw new RuntimeException(new StringBuilder(HSFNettyLoggerComponent.class.getName())
                .append(" was loaded by ").append(HSFNettyLoggerComponent.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Throws before any setup work is done.
     */
    @Override
    public void init() {
        throw new RuntimeException(new StringBuilder(HSFNettyLoggerComponent.class.getName())
                .append(" was loaded by ").append(HSFNettyLoggerComponent.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
