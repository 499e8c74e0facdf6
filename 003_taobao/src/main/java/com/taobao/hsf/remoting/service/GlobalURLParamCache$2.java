/*
 * Guava CacheLoader producing URLParam values. Its load throws the loader message for every key,
 * so a LoadingCache get fails with UncheckedExecutionException.
 */
package com.taobao.hsf.remoting.service;

import com.google.common.cache.CacheLoader;

final class GlobalURLParamCache$2 extends CacheLoader<String, URLParam> {
    @Override
    public URLParam load(String key) {
        throw new RuntimeException(new StringBuilder().append(GlobalURLParamCache$2.class.getName()).append(" was loaded by ").append(GlobalURLParamCache$2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }
}
