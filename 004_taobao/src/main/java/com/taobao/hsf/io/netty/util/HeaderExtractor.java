/*
 * HeaderExtractor offers a static header-extraction entry point and a constructor, and both throw
 * a RuntimeException naming this class and its class loader. No headers are ever read or returned,
 * whether the code calls the static method or creates an instance.
 */
package com.taobao.hsf.io.netty.util;

import com.taobao.hsf.remoting.HSFHttpRequest;

import java.util.Map;

public class HeaderExtractor {
    /**
     * The request is never read, so a null or empty request gives the same exception, and no Map
     * is returned.
     */
    public static Map<String, String> extractorDefaultHeaders(HSFHttpRequest hsfHttpRequest) {
        throw new RuntimeException(
            new StringBuilder().append(
                    "com.taobao.hsf.io.netty.util.HeaderExtractor was loaded by ")
                .append(HeaderExtractor.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * This throws when an instance is made, but the static method above throws without one.
     */
    public HeaderExtractor() {
        throw new RuntimeException(
            new StringBuilder().append(
                    "com.taobao.hsf.io.netty.util.HeaderExtractor was loaded by ")
                .append(HeaderExtractor.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
