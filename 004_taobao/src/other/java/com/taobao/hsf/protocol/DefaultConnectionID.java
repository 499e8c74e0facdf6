/*
 * DefaultConnectionID throws a RuntimeException naming the class and its class loader from the
 * constructor and from every ConnectionID and Object method it overrides. Since hashCode, equals
 * and toString also throw, an instance could not be stored in a hash collection, compared or
 * logged. In any case, the constructor already stops any instance from existing.
 */
package com.taobao.hsf.protocol;

/**
 * 默认的 Connection ID
 */
public class DefaultConnectionID implements ConnectionID {
    /**
     * None of the interface name, warm-up connection count or action offset parameters is read,
     * because the throw comes first.
     */
    public DefaultConnectionID(ServiceURL url, String interfaceName, int numberOfWarmupConn, int actionOffset) {
        throw new RuntimeException(new StringBuilder().append(DefaultConnectionID.class.getName()).append(" was loaded by ").append(DefaultConnectionID.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public String getID() {
        // getID returns no identifier text; the caller sees the exception instead.
        throw new RuntimeException(new StringBuilder().append(DefaultConnectionID.class.getName()).append(" was loaded by ").append(DefaultConnectionID.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public ServiceURL getServiceURL() {
        // getServiceURL returns no ServiceURL, even though one is passed to the constructor.
        throw new RuntimeException(new StringBuilder().append(DefaultConnectionID.class.getName()).append(" was loaded by ").append(DefaultConnectionID.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public int hashCode() {
        // hashCode is overridden to throw instead of inheriting identity hashing from Object.
        throw new RuntimeException(new StringBuilder().append(DefaultConnectionID.class.getName()).append(" was loaded by ").append(DefaultConnectionID.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public boolean equals(Object obj) {
        // equals throws for any argument, including null and the same object.
        throw new RuntimeException(new StringBuilder().append(DefaultConnectionID.class.getName()).append(" was loaded by ").append(DefaultConnectionID.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public String toString() {
        // toString throws, so string concatenation or logging of an instance would raise the error
        // too.
        throw new RuntimeException(new StringBuilder().append(DefaultConnectionID.class.getName()).append(" was loaded by ").append(DefaultConnectionID.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
