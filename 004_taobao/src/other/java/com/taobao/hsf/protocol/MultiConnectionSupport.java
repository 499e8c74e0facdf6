/*
 * MultiConnectionSupport throws a RuntimeException naming the class and its class loader from its
 * constructor and from both ConnectionSupport methods. Because no instance can exist, no
 * connection IDs are created and neither poll nor peek hands one out.
 */
package com.taobao.hsf.protocol;

public class MultiConnectionSupport implements ConnectionSupport {
    /**
     * Neither serviceURL nor numberOfWarmupConn is read, so a count of zero or below has no effect
     * before the throw.
     */
    public MultiConnectionSupport(ServiceURL serviceURL, int numberOfWarmupConn) {
        throw new RuntimeException(new StringBuilder().append(MultiConnectionSupport.class.getName()).append(" was loaded by ").append(MultiConnectionSupport.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public ConnectionID pollConnectionID() {
        // pollConnectionID has no counter to advance; it only throws.
        throw new RuntimeException(new StringBuilder().append(MultiConnectionSupport.class.getName()).append(" was loaded by ").append(MultiConnectionSupport.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public ConnectionID peekConnectionID() {
        throw new RuntimeException(new StringBuilder().append(MultiConnectionSupport.class.getName()).append(" was loaded by ").append(MultiConnectionSupport.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
