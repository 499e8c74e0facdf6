/*
 * Holds a static lookup that takes two strings and declares a list of address strings as its
 * result. The lookup and the constructor both throw a RuntimeException naming this class and its
 * class loader.
 */
package com.taobao.hsf.registry;

import java.util.List;

public class CacheAddressListenerInterceptor {
    public CacheAddressListenerInterceptor() {
        throw new RuntimeException(new StringBuilder().append(CacheAddressListenerInterceptor.class.getName()).append(" " +
                "was loaded by ").append(CacheAddressListenerInterceptor.class.getClassLoader()).append(", it should " +
                "be loaded by Pandora Container. Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * Throws on every call, whatever the two strings are and including null, so callers never
     * receive a list, not even an empty one.
     */
    public static List<String> getServiceAddressList(String first, String second) {
        throw new RuntimeException(new StringBuilder().append(CacheAddressListenerInterceptor.class.getName()).append
                (" " + "was loaded by ").append(CacheAddressListenerInterceptor.class.getClassLoader())
                .append(", it should " + "be loaded by Pandora Container. Can not load this fake sdk class. please " +
                        "refer to " +
                        "http://wiki.example/pandora-boot/faq for the solution." +
                        "")
                .toString());
    }
}
