package com.taobao.hsf.threadpool.impl;

/**
 * The framework's thread factory under the thread pool package.
 */
public class NamedThreadFactory extends com.taobao.hsf.NamedThreadFactory {

    public NamedThreadFactory(String namePrefix) {
        super(namePrefix);
    }

    public NamedThreadFactory(String namePrefix, boolean daemon) {
        super(namePrefix, daemon);
    }
}
