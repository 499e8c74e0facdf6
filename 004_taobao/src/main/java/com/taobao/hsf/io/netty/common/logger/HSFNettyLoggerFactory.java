/*
 * A Netty InternalLoggerFactory subclass that takes a Logger. Both its constructor and newInstance
 * throw a RuntimeException naming the class and its class loader.
 */
package com.taobao.hsf.io.netty.common.logger;

import com.taobao.middleware.logger.Logger;

import io.netty.util.internal.logging.InternalLogger;
import io.netty.util.internal.logging.InternalLoggerFactory;

public class HSFNettyLoggerFactory extends InternalLoggerFactory {

    /**
     * Fails for any Logger, null included, since the body throws without reading the argument; so
     * no factory is ever produced to hand to InternalLoggerFactory.setDefaultFactory.
     */
    public HSFNettyLoggerFactory(Logger logger) {
        throw new RuntimeException(new StringBuilder(HSFNettyLoggerFactory.class.getName())
                .append(" was loaded by ").append(HSFNettyLoggerFactory.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Netty calls newInstance from InternalLoggerFactory.getInstance on the default factory; this
     * override throws instead of returning a logger.
     */
    @Override
    protected InternalLogger newInstance(String name) {
        throw new RuntimeException(new StringBuilder(HSFNettyLoggerFactory.class.getName())
                .append(" was loaded by ").append(HSFNettyLoggerFactory.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
