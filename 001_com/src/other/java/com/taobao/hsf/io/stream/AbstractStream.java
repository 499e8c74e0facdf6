/*
 * Abstract base of all streams in this package whose constructor and every concrete method throw a
 * RuntimeException naming AbstractStream, its class loader and the container that should load it.
 * Every subclass constructor must call this constructor, so no stream built on this class can be
 * instantiated. The abstract closeChannel, isWritable and send, together with the Stream methods
 * not declared here, are left for subclasses to supply.
 */
package com.taobao.hsf.io.stream;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.client.MessageAnswerHandler;
import com.taobao.hsf.util.ConcurrentAttributeMap;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * Stream's isActive, remoteIp, address getters and the two write timeout methods are not declared
 * here, so a concrete subclass must implement them.
 */
public abstract class AbstractStream implements Stream {

    /**
     * Volatile so a change made by one thread is seen by others; protected so subclasses can set
     * it directly, since disable, enable and isDisabled throw.
     */
    protected volatile boolean disabled;

    public AbstractStream() {
        // AbstractStream.class is fixed, so the message names AbstractStream even when a subclass
        // constructor triggers it.
        throw new RuntimeException(AbstractStream.class.getName() + " was loaded by "
                                   + AbstractStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws without closing anything; closeChannel is not called from here.
     */
    public void close() {
        throw new RuntimeException(AbstractStream.class.getName() + " was loaded by "
                                   + AbstractStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before any removal takes place.
     */
    public void removeFromManager() {
        throw new RuntimeException(AbstractStream.class.getName() + " was loaded by "
                                   + AbstractStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws, so the disabled flag keeps whatever value it had.
     */
    public void enable() {
        throw new RuntimeException(AbstractStream.class.getName() + " was loaded by "
                                   + AbstractStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No attribute map is returned, not even an empty one.
     */
    public ConcurrentAttributeMap attributeMap() {
        throw new RuntimeException(AbstractStream.class.getName() + " was loaded by "
                                   + AbstractStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws, so the disabled field is not set; subclasses that need it set must write it
     * directly.
     */
    public void disable() {
        throw new RuntimeException(AbstractStream.class.getName() + " was loaded by "
                                   + AbstractStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Left for subclasses; a concrete stream must implement it to compile.
     */
    protected abstract void closeChannel();

    protected abstract boolean isWritable();

    /**
     * Throws instead of reading the disabled field, so callers cannot ask through this method
     * whether a stream is disabled.
     */
    public boolean isDisabled() {
        throw new RuntimeException(AbstractStream.class.getName() + " was loaded by "
                                   + AbstractStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Overrides Object.toString, so logging or concatenating a stream that does not override it
     * again throws this exception.
     */
    @Override
    public String toString() {
        throw new RuntimeException(AbstractStream.class.getName() + " was loaded by "
                                   + AbstractStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws on the calling thread before any packet is built, so send is never reached from here.
     */
    public void write(RPCResult obj) {
        throw new RuntimeException(AbstractStream.class.getName() + " was loaded by "
                                   + AbstractStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The exception is thrown directly, not delivered through a failed future, so a caller that
     * only adds listeners to the returned future never sees it; it surfaces at the call itself.
     */
    public ListenableFuture<RPCResult> write(Invocation invo) {
        throw new RuntimeException(AbstractStream.class.getName() + " was loaded by "
                                   + AbstractStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No field backs this flag; the query throws instead of returning false.
     */
    public boolean supportBiDirection() {
        throw new RuntimeException(AbstractStream.class.getName() + " was loaded by "
                                   + AbstractStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument is discarded as the method throws.
     */
    public void setBiDirectionSupport(boolean support) {
        throw new RuntimeException(AbstractStream.class.getName() + " was loaded by "
                                   + AbstractStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Subclasses define how the message reaches the transport.
     */
    public abstract void send(Object obj);

    /**
     * Throws instead of returning a handler, so even an unknown message id yields an exception
     * rather than null.
     */
    public MessageAnswerHandler removeAnswerHandler(long messageId) {
        throw new RuntimeException(AbstractStream.class.getName() + " was loaded by "
                                   + AbstractStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before any pending handler is answered or removed.
     */
    public void removeAnswerHandlers() {
        throw new RuntimeException(AbstractStream.class.getName() + " was loaded by "
                                   + AbstractStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before storing the handler, so no write timeout is started for messageId.
     */
    public void putAnswerHandler(long messageId, MessageAnswerHandler messageAnswerHandler, int writeTimeout) {
        throw new RuntimeException(AbstractStream.class.getName() + " was loaded by "
                                   + AbstractStream.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
