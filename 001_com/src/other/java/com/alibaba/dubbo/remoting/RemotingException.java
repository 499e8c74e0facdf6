/*
 * Keeps the constructor and method signatures of a checked remoting exception but refuses every
 * use: each constructor and each address getter throws an unchecked RuntimeException instead of
 * doing any work. The message is built the same way everywhere, from the class name and this
 * class's loader, so the failure shows which loader picked up the class. Because the thrown type
 * is unchecked, no member needs a throws clause, and code that compiles against this class fails
 * only at run time.
 */
package com.alibaba.dubbo.remoting;

import java.net.InetSocketAddress;

public class RemotingException extends Exception {
    /**
     * The implicit super() to Exception runs first and succeeds, since fillInStackTrace is not
     * overridden here; the throw in the body then aborts construction, so no instance reaches the
     * caller.
     */
    public RemotingException(Channel channel, String message) {
        if (true) {
            throw new RuntimeException("com.alibaba.dubbo.remoting.RemotingException was loaded by " + RemotingException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Same outcome as the channel-based constructor: the address and message arguments are never
     * read or stored.
     */
    public RemotingException(InetSocketAddress localAddress, InetSocketAddress remoteAddress, String message) {
        if (true) {
            throw new RuntimeException("com.alibaba.dubbo.remoting.RemotingException was loaded by " + RemotingException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    public RemotingException(Channel channel, Throwable cause) {
        if (true) {
            throw new RuntimeException("com.alibaba.dubbo.remoting.RemotingException was loaded by " + RemotingException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * A cause passed here is not chained; the thrown RuntimeException is created fresh with only a
     * message, so the caller's cause is lost.
     */
    public RemotingException(InetSocketAddress localAddress, InetSocketAddress remoteAddress, Throwable cause) {
        if (true) {
            throw new RuntimeException("com.alibaba.dubbo.remoting.RemotingException was loaded by " + RemotingException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    public RemotingException(Channel channel, String message, Throwable cause) {
        if (true) {
            throw new RuntimeException("com.alibaba.dubbo.remoting.RemotingException was loaded by " + RemotingException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    public RemotingException(InetSocketAddress localAddress, InetSocketAddress remoteAddress, String message, Throwable cause) {
        if (true) {
            throw new RuntimeException("com.alibaba.dubbo.remoting.RemotingException was loaded by " + RemotingException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * No address is stored anywhere in the class, so this getter has nothing to return and throws
     * on every call.
     */
    public InetSocketAddress getLocalAddress() {
        throw new RuntimeException("com.alibaba.dubbo.remoting.RemotingException was loaded by " + RemotingException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like getLocalAddress, this throws instead of returning a remote address.
     */
    public InetSocketAddress getRemoteAddress() {
        throw new RuntimeException("com.alibaba.dubbo.remoting.RemotingException was loaded by " + RemotingException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
