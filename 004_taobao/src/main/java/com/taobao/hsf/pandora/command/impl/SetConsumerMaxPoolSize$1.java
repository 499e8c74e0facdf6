/*
 * A PrintUtils.MapViewCallback whose processValue, keys and column each throw a RuntimeException.
 * The exception names the class loader that loaded this class and says it must be loaded by the
 * Pandora Container. Any PrintUtils formatting call using it fails on its first callback.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.utils.PrintUtils;

class SetConsumerMaxPoolSize$1 extends PrintUtils.MapViewCallback{

    public Object processValue(String key, Object value) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.SetConsumerMaxPoolSize$1 was loaded by " + SetConsumerMaxPoolSize$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public String[] keys() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.SetConsumerMaxPoolSize$1 was loaded by " + SetConsumerMaxPoolSize$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws like the other two methods, so no column width is ever returned.
     */
    public int column(final String key) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.SetConsumerMaxPoolSize$1 was loaded by " + SetConsumerMaxPoolSize$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
