/*
 * Constructing this class always throws a RuntimeException naming its class loader, but its public
 * static key can still be read without an instance.
 */
package com.taobao.hsf.io.netty.h2;

public class HSFInternalHeaders {
    public static Metadata.Key<String> SERVICE_VERSION_KEY;

    public HSFInternalHeaders() {
        throw new RuntimeException(
                "com.taobao.hsf.io.netty.h2.HSFInternalHeaders was loaded by " + HSFInternalHeaders.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
