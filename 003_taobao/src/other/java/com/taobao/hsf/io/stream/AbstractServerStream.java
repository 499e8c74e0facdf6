/*
 * Server-side stream base joining AbstractStream with the ServerStream and ServerAware contracts;
 * construction and isKeepAlive both throw a RuntimeException naming this class's loader.
 */
package com.taobao.hsf.io.stream;

public abstract class AbstractServerStream
        extends AbstractStream
        implements ServerStream, ServerAware {

    /**
     * connectionId is unused: failLoading throws while the super-call argument is evaluated,
     * before AbstractStream's constructor starts.
     */
    public AbstractServerStream(long connectionId){//important! must invoke super constructor!
        // fails before the super constructor can throw its own message
        super(failLoading());
    }

    private static long failLoading() {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractServerStream was loaded by " + AbstractServerStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isKeepAlive() {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractServerStream was loaded by " + AbstractServerStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
