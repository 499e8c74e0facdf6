/*
 * Base for the client and server stream classes: it implements the connection id, close, enable
 * and disable, both write directions, answer-handler bookkeeping, the bi-directional flag and the
 * attribute map, and leaves closeChannel, isWritable and send abstract. Every implemented method
 * and the constructor throw a RuntimeException naming the loader of this class, so only the
 * abstract declarations and the disabled field carry over to subclasses. isActive, remoteIp, the
 * address getters and the write-timeout methods of Stream get no body here.
 */
package com.taobao.hsf.io.stream;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.client.MessageAnswerHandler;
import com.taobao.hsf.util.ConcurrentAttributeMap;
import com.taobao.hsf.util.concurrent.ListenableFuture;

public abstract class AbstractStream implements Stream {
    /**
     * volatile, so a write by one thread is visible to others without locking; the disable, enable
     * and isDisabled shown here throw instead of touching it.
     */
    protected volatile boolean disabled;

    /**
     * Protected and throwing, so any subclass construction that reaches this call fails here with
     * this class named in the message.
     */
    protected AbstractStream(long connectionId) {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractStream was loaded by " + AbstractStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws; the connectionId passed to the constructor is not stored anywhere.
     */
    @Override
    public long connectionId() {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractStream was loaded by " + AbstractStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws; closeChannel is not reached from this path.
     */
    @Override
    public void close() {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractStream was loaded by " + AbstractStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void enable() {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractStream was loaded by " + AbstractStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void disable() {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractStream was loaded by " + AbstractStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Left to subclasses; no method in this class calls it.
     */
    protected abstract void closeChannel();

    /**
     * Also left to subclasses and not called here.
     */
    protected abstract boolean isWritable();

    /**
     * Throws rather than returning the disabled field.
     */
    public boolean isDisabled() {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractStream was loaded by " + AbstractStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractStream was loaded by " + AbstractStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Both write overloads throw: the RPCResult form returns void and the Invocation form is
     * declared to return a ListenableFuture<RPCResult>, but neither reaches send.
     */
    @Override
    public void write(RPCResult msg) {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractStream was loaded by " + AbstractStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public ListenableFuture<RPCResult> write(Invocation msg) {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractStream was loaded by " + AbstractStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * The bi-directional flag has no backing field; getter and setter both throw.
     */
    @Override
    public boolean supportBiDirection() {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractStream was loaded by " + AbstractStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void setBiDirectionSupport(boolean support) {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractStream was loaded by " + AbstractStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    //invoke-> write data to net
    public abstract void send(Object msg);

    /**
     * Removing one handler by reqId or all handlers throws, so no handler map exists for a reply
     * lookup to hit.
     */
    @Override
    public MessageAnswerHandler removeAnswerHandler(long reqId) {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractStream was loaded by " + AbstractStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void removeAnswerHandlers() {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractStream was loaded by " + AbstractStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws; neither the handler nor writeTimeoutMillis is recorded.
     */
    @Override
    public void putAnswerHandler(long reqId, MessageAnswerHandler answerHandler, int writeTimeoutMillis) {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractStream was loaded by " + AbstractStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No attribute map is held; the call throws.
     */
    @Override
    public ConcurrentAttributeMap attributeMap() {
        throw new RuntimeException("com.taobao.hsf.io.stream.AbstractStream was loaded by " + AbstractStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
