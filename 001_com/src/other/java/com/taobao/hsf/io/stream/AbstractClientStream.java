/*
 * Client-side base stream whose constructor and every method, including toString, throw a
 * RuntimeException built from AbstractClientStream's name, its class loader and the container that
 * should load it. Because the constructor throws, no subclass instance can be created, and the
 * connection id, heartbeat counters and client are never stored or read.
 */
package com.taobao.hsf.io.stream;

import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.protocol.ConnectionID;

/**
 * Subclasses still inherit the ClientStream and ClientAware contracts; any method not declared
 * here falls through to AbstractStream.
 */
public abstract class AbstractClientStream extends AbstractStream implements ClientStream, ClientAware {

    /**
     * Protected so subclasses can reach it directly; setClient throws rather than assigning it.
     */
    protected Client client;

    public AbstractClientStream(ConnectionID connectionID) {
        // Java runs this parent constructor first, so an exception thrown there surfaces before
        // the one below.
        super();

        // The condition is the constant true, so once super() returns the throw always runs and
        // the connectionID argument is never kept.
        if (true) {
            // String concatenation calls the loader's toString, and a null loader would appear as
            // the text null; the class name stays AbstractClientStream even when a subclass
            // triggers the throw.
            throw new RuntimeException(AbstractClientStream.class.getName() + " was loaded by "
                                       + AbstractClientStream.class.getClassLoader()
                                       + ", it should be loaded by Pandora Container."
                                       + " Can not load this fake sdk class. "
                                       + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
	}

    /**
     * Throws instead of returning the id, so not even a null result is ever seen.
     */
    public ConnectionID connectionID() {
        throw new RuntimeException(AbstractClientStream.class.getName() + " was loaded by "
                                   + AbstractClientStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than returning a count, so callers get an exception and never a 0.
     */
    public int getContinuousHbTimes() {
        throw new RuntimeException(AbstractClientStream.class.getName() + " was loaded by "
                                   + AbstractClientStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before any reset, so the count is not set back to 0.
     */
    public void clearContinuousHbTimes() {
        throw new RuntimeException(AbstractClientStream.class.getName() + " was loaded by "
                                   + AbstractClientStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like the other counter methods, increments nothing and throws.
     */
    public void addContinuousHbTimes() {
        throw new RuntimeException(AbstractClientStream.class.getName() + " was loaded by "
                                   + AbstractClientStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No failed-heartbeat count is ever returned; the call throws.
     */
    public int getContinuousHbFailedTimes() {
        throw new RuntimeException(AbstractClientStream.class.getName() + " was loaded by "
                                   + AbstractClientStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void addContinuousHbFailedTimes() {
        throw new RuntimeException(AbstractClientStream.class.getName() + " was loaded by "
                                   + AbstractClientStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before clearing, the same as clearContinuousHbTimes.
     */
    public void clearContinuousHbFailedTimes() {
        throw new RuntimeException(AbstractClientStream.class.getName() + " was loaded by "
                                   + AbstractClientStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

	/**
	 * The client field is left untouched because the throw comes first.
	 */
	public void setClient(Client client) {
        throw new RuntimeException(AbstractClientStream.class.getName() + " was loaded by "
                                   + AbstractClientStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Overrides AbstractStream.toString with its own message, so printing a subclass instance
	 * names AbstractClientStream.
	 */
	@Override
	public String toString() {
        throw new RuntimeException(AbstractClientStream.class.getName() + " was loaded by "
                                   + AbstractClientStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

}
