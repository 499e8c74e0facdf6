/*
 * Implements the value, key and column hooks of PrintUtils.MapViewCallback, but each override
 * throws a RuntimeException instead of returning. The message names GetCurConsumerMaxPoolSize$1
 * and appends the loader of this callback class, which prints as null under Java string
 * concatenation when that loader is the bootstrap loader. Printing that relies on this callback
 * fails at the first hook it calls.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.utils.PrintUtils;

/**
 * Map view callback used to print the command result.
 */
class GetCurConsumerMaxPoolSizeCallback extends PrintUtils.MapViewCallback {

    /**
     * The key and value are never examined, so no value is passed through.
     */
    @Override
    public Object processValue(String key, Object value) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetCurConsumerMaxPoolSize$1"
                + " was loaded by " + GetCurConsumerMaxPoolSizeCallback.class.getClassLoader()
                + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }

    /**
     * Returns no key list at all, so no column set can be derived.
     */
    @Override
    public String[] keys() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetCurConsumerMaxPoolSize$1"
                + " was loaded by " + GetCurConsumerMaxPoolSizeCallback.class.getClassLoader()
                + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }

    /**
     * No string, known or unknown, is mapped to a column; the call throws first.
     */
    @Override
    public int column(String str) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetCurConsumerMaxPoolSize$1"
                + " was loaded by " + GetCurConsumerMaxPoolSizeCallback.class.getClassLoader()
                + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }
}
