/*
 * Implements ServerStreamListener, but its constructor and every callback throw a RuntimeException
 * whose message reports NoopListener's class loader and says the class should be loaded by a
 * container. No state is kept and no callback order matters, because each call fails the same way.
 */
package com.taobao.hsf.io.netty.h2;

public final class NoopListener implements ServerStreamListener {

    /**
     * This is the only constructor of a final class, so no NoopListener can be created and the
     * callbacks below cannot be reached through an instance; a caller expecting a listener that
     * does nothing gets the exception at creation time instead.
     */
    public NoopListener() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.NoopListener was loaded by " + com.taobao.hsf.io.netty.h2.NoopListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
    }

    @Override
    public void messagesAvailable(StreamListener.MessageProducer producer) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.NoopListener was loaded by " + com.taobao.hsf.io.netty.h2.NoopListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
    }

    @Override
    public void halfClosed() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.NoopListener was loaded by " + com.taobao.hsf.io.netty.h2.NoopListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
    }

    @Override
    public void closed(Status status) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.NoopListener was loaded by " + com.taobao.hsf.io.netty.h2.NoopListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
    }

    @Override
    public void onReady() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.NoopListener was loaded by " + com.taobao.hsf.io.netty.h2.NoopListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
    }
}
