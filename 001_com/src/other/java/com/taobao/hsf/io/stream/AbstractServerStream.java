/*
 * Server-side base stream whose constructor and isKeepAlive each throw a RuntimeException naming
 * AbstractServerStream, its class loader and the expected container, so no instance is created.
 */
package com.taobao.hsf.io.stream;

public abstract class AbstractServerStream extends AbstractStream implements ServerStream, ServerAware {

    public AbstractServerStream() {
        // The parent constructor runs first, so an exception from it wins over the one below.
        super();

        if (true) {
            throw new RuntimeException(AbstractServerStream.class.getName() + " was loaded by "
                                       + AbstractServerStream.class.getClassLoader()
                                       + ", it should be loaded by Pandora Container."
                                       + " Can not load this fake sdk class. "
                                       + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
	}

    /**
     * Throws rather than answering true or false, so no keep-alive decision can be read.
     */
    public boolean isKeepAlive() {
        throw new RuntimeException(AbstractServerStream.class.getName() + " was loaded by "
                                   + AbstractServerStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
