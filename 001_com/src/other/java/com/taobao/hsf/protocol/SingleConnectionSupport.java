/*
 * Implements ConnectionSupport for a service URL, but its constructor and both connection ID
 * accessors throw a RuntimeException naming this class and the loader that loaded it. Because the
 * constructor throws, ordinary construction yields no instance, so the accessors run only if an
 * instance is obtained some other way.
 */
package com.taobao.hsf.protocol;

public class SingleConnectionSupport implements ConnectionSupport {
    /**
     * Throws before keeping serviceURL, so no URL is stored whatever is passed, null included.
     */
    public SingleConnectionSupport(ServiceURL serviceURL) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.hsf.protocol.SingleConnectionSupport was loaded by ").append(SingleConnectionSupport.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws instead of returning a ConnectionID, so callers through the interface get the
     * exception, not null.
     */
    @Override
    public ConnectionID pollConnectionID() {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.hsf.protocol.SingleConnectionSupport was loaded by ").append(SingleConnectionSupport.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    /**
     * Ends like pollConnectionID: the peek accessor also throws rather than returning a
     * ConnectionID.
     */
    @Override
    public ConnectionID peekConnectionID() {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.hsf.protocol.SingleConnectionSupport was loaded by ").append(SingleConnectionSupport.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());    }
}
