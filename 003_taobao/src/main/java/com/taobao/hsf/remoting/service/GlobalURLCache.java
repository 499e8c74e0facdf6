/*
 * Exposes static loadURL and evict operations keyed by a URL string. Every member, including the
 * constructor, throws a RuntimeException naming the class and its loader.
 */
package com.taobao.hsf.remoting.service;

import com.taobao.hsf.protocol.ServiceURL;

public class GlobalURLCache {
    public GlobalURLCache() {
        throw new RuntimeException(new StringBuilder().append(GlobalURLCache.class.getName()).append(" was loaded by ").append(GlobalURLCache.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    /**
     * Callable without an instance, but it throws before any ServiceURL is produced, so callers
     * never receive a value or null from it.
     */
    public static ServiceURL loadURL(String url) {
        throw new RuntimeException(new StringBuilder().append(GlobalURLCache.class.getName()).append(" was loaded by ").append(GlobalURLCache.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    /**
     * Throws the same message for any url, so nothing is removed.
     */
    public static void evict(String url) {
        throw new RuntimeException(new StringBuilder().append(GlobalURLCache.class.getName()).append(" was loaded by ").append(GlobalURLCache.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }
}
