/*
 * Guava CacheLoader from String keys to MethodSpecial whose load always throws a RuntimeException
 * naming the class and its loader. A LoadingCache using it wraps that exception in
 * UncheckedExecutionException and caches no entry.
 */
package com.taobao.hsf.remoting.service;

import com.google.common.cache.CacheLoader;
import com.taobao.hsf.model.metadata.MethodSpecial;

final class GlobalURLParamCache$1 extends CacheLoader<String, MethodSpecial> {
    @Override
    public MethodSpecial load(String key) {
        throw new RuntimeException(new StringBuilder().append(GlobalURLParamCache$1.class.getName()).append(" was loaded by ").append(GlobalURLParamCache$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }
}
