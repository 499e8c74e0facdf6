/*
 * Declares a server stream that writes RPC results and reports keep-alive. The constructor, write
 * and isKeepAlive all throw a RuntimeException naming the class and its loader. Only send is left
 * for subclasses to supply.
 */
package com.taobao.hsf.io.stream;

import com.taobao.hsf.invocation.RPCResult;

public abstract class AbstractServerStream extends AbstractStream implements ServerStream, ServerAware {
	/**
	 * The implicit super() runs AbstractStream's throwing constructor first, so AbstractStream is
	 * the class named when construction fails.
	 */
	public AbstractServerStream() {
		// never reach here.
        throw new RuntimeException(AbstractServerStream.class.getName() + " was loaded by " + AbstractServerStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
	}

    @Override
    public void write(RPCResult result) {
        // never reach here.
        throw new RuntimeException(AbstractServerStream.class.getName() + " was loaded by " + AbstractServerStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Public here, unlike the protected send on the client side.
     */
    public abstract void send(Object message);

    public boolean isKeepAlive() {
        // never reach here.
        throw new RuntimeException(AbstractServerStream.class.getName() + " was loaded by " + AbstractServerStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }
}
