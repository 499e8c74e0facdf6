/*
 * Declares a factory for ConnectionSupport objects whose constructor and static build method both
 * throw a RuntimeException naming this class and its class loader, so no factory instance or
 * ConnectionSupport comes out of it.
 */
package com.taobao.hsf.protocol;

public class ConnectionSupportFactory {
    public ConnectionSupportFactory() {
            throw new RuntimeException(
                    new StringBuilder().append("com.taobao.hsf.protocol.ConnectionSupportFactory was loaded by ").append(ConnectionSupportFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws before looking at conditionURL or type, so any argument, a null URL or any int type
     * value, ends in the same exception.
     */
    public static ConnectionSupport buildConnectionSupport(ServiceURL conditionURL, int type) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.hsf.protocol.ConnectionSupportFactory was loaded by ").append(ConnectionSupportFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

}
