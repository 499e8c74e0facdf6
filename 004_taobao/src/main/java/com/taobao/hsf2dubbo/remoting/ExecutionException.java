/*
 * Exposes the ExecutionException API, whose constructors take a Channel or a local and remote
 * address plus a message, a cause, or both, along with getRequest. Each constructor first
 * delegates to RemotingException(Channel, String), which already throws. Construction therefore
 * stops in the superclass, and the RuntimeException a caller sees names RemotingException rather
 * than this class.
 */
package com.taobao.hsf2dubbo.remoting;

import java.net.InetSocketAddress;

/**
 * Placeholder class; every constructor and method fails because the real
 * implementation must be loaded by the Pandora Container.
 */
public class ExecutionException extends RemotingException {

    public ExecutionException(Object request, Channel channel, String message, Throwable cause)
    {
        // Casting both nulls selects RemotingException(Channel, String); uncast nulls would also
        // match the (Channel, Throwable) constructor and fail to compile as ambiguous. The
        // request, channel, message and cause parameters are never stored.
        super((Channel)null, (String)null); if(true) throw new RuntimeException("com.taobao.hsf2dubbo.remoting.ExecutionException was loaded by " + ExecutionException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The overloads differ only in which of message and cause they accept, and none passes either
     * value on. The resulting RuntimeException carries no cause and none of the supplied text.
     */
    public ExecutionException(Object request, Channel channel, String message)
    {
        super((Channel)null, (String)null); if(true) throw new RuntimeException("com.taobao.hsf2dubbo.remoting.ExecutionException was loaded by " + ExecutionException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ExecutionException(Object request, Channel channel, Throwable cause)
    {
        super((Channel)null, (String)null); if(true) throw new RuntimeException("com.taobao.hsf2dubbo.remoting.ExecutionException was loaded by " + ExecutionException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The address-based constructors still pass a null Channel to the superclass, so localAddress
     * and remoteAddress are dropped and the same superclass RuntimeException results.
     */
    public ExecutionException(Object request, InetSocketAddress localAddress, InetSocketAddress remoteAddress, String message, Throwable cause)
    {
        super((Channel)null, (String)null); if(true) throw new RuntimeException("com.taobao.hsf2dubbo.remoting.ExecutionException was loaded by " + ExecutionException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    public ExecutionException(Object request, InetSocketAddress localAddress, InetSocketAddress remoteAddress, String message)
    {
        super((Channel)null, (String)null); if(true) throw new RuntimeException("com.taobao.hsf2dubbo.remoting.ExecutionException was loaded by " + ExecutionException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    public ExecutionException(Object request, InetSocketAddress localAddress, InetSocketAddress remoteAddress, Throwable cause)
    {
        super((Channel)null, (String)null); if(true) throw new RuntimeException("com.taobao.hsf2dubbo.remoting.ExecutionException was loaded by " + ExecutionException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Unlike the constructors, this method throws directly, so its message names
     * ExecutionException and the loader of this class.
     */
    public Object getRequest() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.ExecutionException was loaded by " + ExecutionException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
