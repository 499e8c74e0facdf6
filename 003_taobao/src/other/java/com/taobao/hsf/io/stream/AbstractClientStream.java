/*
 * Client-side stream base that joins AbstractStream with the ClientStream and ClientAware
 * contracts, adding a Client reference, a protocol-type byte and the ContinuousHb counters. Every
 * concrete method here throws a RuntimeException naming the loader of this class, and the
 * constructor throws too, so no subclass instance can be created from this copy of the class.
 * Subclasses would still owe send, closeChannel and isWritable from AbstractStream, plus the
 * Stream methods AbstractStream leaves unimplemented.
 */
package com.taobao.hsf.io.stream;

import com.taobao.hsf.io.client.Client;

public abstract class AbstractClientStream
        extends AbstractStream
        implements ClientStream, ClientAware {
    /**
     * Protected so subclasses can read it directly; nothing here assigns it, because setClient
     * throws first, so it stays null.
     */
    protected Client client;

    /**
     * Both protocol-type accessors throw; there is no field holding the protocol byte.
     */
    @Override
    public byte protocolType() {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractClientStream was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void setProtocolType(byte protocolType) {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractClientStream was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The connectionId argument is ignored: failLoading() is evaluated as the super-call argument
     * and throws, so AbstractStream's constructor never runs and the error message names
     * AbstractClientStream.
     */
    public AbstractClientStream(long connectionId){//important! must invoke super constructor!
        // fails before the super constructor can throw its own message
        super(failLoading());
    }

    /**
     * Declared to return long only so it can sit inside super(...), where Java allows no statement
     * before the call; it never returns normally.
     */
    private static long failLoading() {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractClientStream was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The get, add and clear methods for both ContinuousHb counters throw the same error, so no
     * counter value is kept and none can be incremented or reset.
     */
    @Override
    public int getContinuousHbTimes() {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractClientStream was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void clearContinuousHbTimes() {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractClientStream was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void addContinuousHbTimes() {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractClientStream was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public int getContinuousHbFailedTimes() {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractClientStream was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void addContinuousHbFailedTimes() {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractClientStream was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void clearContinuousHbFailedTimes() {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractClientStream was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before any assignment, so the client field is never set through this method.
     */
    @Override
    public void setClient(Client client) {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractClientStream was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Even string conversion throws, so concatenating or logging a stream instance raises the same
     * error.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractClientStream was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
