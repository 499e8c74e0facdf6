/*
 * Overrides the three PrintUtils.MapViewCallback hooks (value processing, key list and column
 * lookup), yet each of them throws a RuntimeException. Any formatting that consults this callback
 * therefore stops at its first call. The error text names GetConsumerMaxPoolSize$1 rather than
 * this class, while the loader it reports is this class's own.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.utils.PrintUtils;

/**
 * Map view callback used to print the command result.
 */
class GetConsumerMaxPoolSizeCallback extends PrintUtils.MapViewCallback {

    /**
     * Throws for any key and value, nulls included, because neither argument is read.
     */
    @Override
    public Object processValue(String key, Object value) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetConsumerMaxPoolSize$1"
                + " was loaded by " + GetConsumerMaxPoolSizeCallback.class.getClassLoader()
                + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }

    /**
     * No key array is ever built, so a caller gets no column names from here.
     */
    @Override
    public String[] keys() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetConsumerMaxPoolSize$1"
                + " was loaded by " + GetConsumerMaxPoolSizeCallback.class.getClassLoader()
                + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }

    /**
     * Gives no column number for any string; every call ends in the exception.
     */
    @Override
    public int column(String str) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetConsumerMaxPoolSize$1"
                + " was loaded by " + GetConsumerMaxPoolSizeCallback.class.getClassLoader()
                + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }
}
