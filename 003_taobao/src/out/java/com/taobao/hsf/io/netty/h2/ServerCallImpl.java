/*
 * Server-side call type whose overrides cover serialization type, message flow control, header and
 * message sending, closing, readiness and cancellation state, connection attributes and authority,
 * and the provider method and service models. Each override throws a RuntimeException built from
 * the class name and its loader instead of doing that work. The nested listener takes stream
 * events (messages available, half-close, close, ready), and its constructor throws before
 * returning. Nothing is stored in fields, so call order does not matter: the first call on any
 * member fails.
 */
package com.taobao.hsf.io.netty.h2;

import com.google.common.annotations.VisibleForTesting;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.model.ProviderMethodModel;
import com.taobao.hsf.model.ProviderServiceModel;

final class ServerCallImpl extends ServerCall {
	
	
    /**
     * Returns no serialization type name; the String result is never produced because the throw
     * comes first.
     */
    @Override
    public String getSerializeType() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallImpl was loaded by " + ServerCallImpl.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");    
    }

    /**
     * numMessages is ignored, so a request for zero or a negative count fails the same way as a
     * positive one.
     */
    @Override
    public void request(int numMessages) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallImpl was loaded by " + ServerCallImpl.class.getClassLoader()
        + ", it should be loaded by Pandora Container. "
        + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  
    }

    /**
     * The headers are not sent or copied, and a null Metadata argument reaches the same throw.
     */
    @Override
    public void sendHeaders(Metadata headers) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallImpl was loaded by " + ServerCallImpl.class.getClassLoader()
        + ", it should be loaded by Pandora Container. "
        + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  
    }

    /**
     * The RPCResult is not written anywhere, so a caller that sends a message and then closes gets
     * its failure at the send step.
     */
    @Override
    public void sendMessage(RPCResult message) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallImpl was loaded by " + ServerCallImpl.class.getClassLoader()
        + ", it should be loaded by Pandora Container. "
        + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  
    }

    /**
     * Gives no readiness answer, so a caller that polls this before each send stops at the first
     * poll.
     */
    @Override
    public boolean isReady() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallImpl was loaded by " + ServerCallImpl.class.getClassLoader()
        + ", it should be loaded by Pandora Container. "
        + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  
    }

    /**
     * Neither status nor trailing metadata is used; closing twice, or closing after a failed send,
     * throws each time because nothing records that the call was closed.
     */
    @Override
    public void close(Status status, Metadata metadata) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallImpl was loaded by " + ServerCallImpl.class.getClassLoader()
        + ", it should be loaded by Pandora Container. "
        + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  
    }

    @Override
    public boolean isCancelled() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallImpl was loaded by " + ServerCallImpl.class.getClassLoader()
        + ", it should be loaded by Pandora Container. "
        + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  
    }

    /**
     * Connection attributes and authority are never looked up; both getters throw with the same
     * message.
     */
    @Override
    public Attributes getAttributes() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallImpl was loaded by " + ServerCallImpl.class.getClassLoader()
        + ", it should be loaded by Pandora Container. "
        + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  
    }

    @Override
    public String getAuthority() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallImpl was loaded by " + ServerCallImpl.class.getClassLoader()
        + ", it should be loaded by Pandora Container. "
        + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  
    }

    /**
     * The provider method model and service model getters throw too, so code that resolves the
     * target method or service from the call cannot get either model.
     */
    @Override
    public ProviderMethodModel getMethodModel() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallImpl was loaded by " + ServerCallImpl.class.getClassLoader()
        + ", it should be loaded by Pandora Container. "
        + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  
        }

    @Override
    public ProviderServiceModel getServiceModel() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallImpl was loaded by " + ServerCallImpl.class.getClassLoader()
        + ", it should be loaded by Pandora Container. "
        + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  
        }

    /**
     * Guava's VisibleForTesting marks this nested class as given wider visibility for tests; it
     * does not change what the code does.
     */
    @VisibleForTesting
	static final class ServerStreamListenerImpl implements ServerStreamListener {
        
        /**
         * The call, listener and cancellable context passed in are not kept; the constructor
         * throws before storing any of them, so no ServerStreamListenerImpl ever finishes
         * construction this way.
         */
        public ServerStreamListenerImpl(ServerCallImpl serverCallImpl, ServerCall.Listener listener,
                Context.CancellableContext context) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallImpl$ServerStreamListenerImpl was loaded by "
                    + ServerStreamListenerImpl.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. "
                    + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  

        }

        /**
         * The producer is never drained, so no inbound message is read through this listener.
         */
        @Override
        public void messagesAvailable(StreamListener.MessageProducer producer) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallImpl$ServerStreamListenerImpl was loaded by "
                    + ServerStreamListenerImpl.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. "
                    + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  

        }

        /**
         * The message names the nested class by its binary name,
         * ServerCallImpl$ServerStreamListenerImpl, so a stack trace shows which of the two classes
         * failed.
         */
        @Override
        public void halfClosed() {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallImpl$ServerStreamListenerImpl was loaded by "
                    + ServerStreamListenerImpl.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. "
                    + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  

        }

        /**
         * The status passed on close is dropped, and no cancellation of the context follows from
         * it.
         */
        @Override
        public void closed(Status status) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallImpl$ServerStreamListenerImpl was loaded by "
                    + ServerStreamListenerImpl.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. "
                    + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  

        }

        /**
         * Readiness events stop here as well: the throw happens before any outgoing work could
         * start.
         */
        @Override
        public void onReady() {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallImpl$ServerStreamListenerImpl was loaded by "
                    + ServerStreamListenerImpl.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. "
                    + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  

        }

    }
}
