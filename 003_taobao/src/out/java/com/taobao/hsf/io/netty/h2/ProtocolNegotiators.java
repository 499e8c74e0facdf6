/*
 * Static factories return ProtocolNegotiator instances, and nested Netty handlers and negotiators
 * sit behind them. Every method, and every declared constructor except the empty one in
 * PlaintextProtocolNegotiator, ends in a RuntimeException naming its class and that class's
 * loader. Factory calls therefore fail before any negotiator exists, whatever the arguments, null
 * included. The classes with no throwing constructor can be created and fail on their first method
 * call instead. ProtocolNegotiationHandler is the base of WaitUntilActiveHandler and
 * ClientTlsHandler, and both call super(next), so the base constructor's exception is the one
 * callers of those constructors see.
 */
package com.taobao.hsf.io.netty.h2;

import com.google.common.annotations.VisibleForTesting;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.ssl.SslContext;
import io.netty.util.AsciiString;

import java.util.concurrent.Executor;

// Placeholder SDK class: every member fails, the real implementation is provided by the Pandora container.
final class ProtocolNegotiators {

    /**
     * Throws at once and builds nothing, so a caller gets no negotiator to fall back on; the
     * exception is the only outcome.
     */
    public static ProtocolNegotiator serverPlaintext() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators was loaded by " + ProtocolNegotiators.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither serverTls overload reads sslContext or executor, so a null context and a configured
     * one lead to the same exception.
     */
    public static ProtocolNegotiator serverTls(SslContext sslContext, Executor executor) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators was loaded by " + ProtocolNegotiators.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The one-argument form does not delegate to the executor overload; it throws its own
     * exception directly.
     */
    public static ProtocolNegotiator serverTls(SslContext sslContext) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators was loaded by " + ProtocolNegotiators.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The tls overloads behave like serverTls: sslContext and executor are ignored and the call
     * throws unconditionally.
     */
    public static ProtocolNegotiator tls(SslContext sslContext, Executor executor) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators was loaded by " + ProtocolNegotiators.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like the one-argument serverTls, this does not forward to the two-argument form; it throws
     * on its own.
     */
    public static ProtocolNegotiator tls(SslContext sslContext) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators was loaded by " + ProtocolNegotiators.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes no arguments and throws unconditionally, so choosing plaintextUpgrade over plaintext
     * changes only which method appears in the stack trace.
     */
    public static ProtocolNegotiator plaintextUpgrade() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators was loaded by " + ProtocolNegotiators.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static ProtocolNegotiator plaintext() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators was loaded by " + ProtocolNegotiators.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Extends ChannelDuplexHandler, so it receives both inbound and outbound events. Its
     * handlerAdded and userEventTriggered are final, so subclasses customise it through the
     * handlerAdded0 and userEventTriggered0 hooks, as ClientTlsHandler does.
     */
    static class ProtocolNegotiationHandler
            extends ChannelDuplexHandler {

        /**
         * Both constructors throw, so neither this class nor any subclass can be instantiated; in
         * a subclass the super call is where the exception starts.
         */
        protected ProtocolNegotiationHandler(ChannelHandler next, String negotiatorName) {
        	throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$ProtocolNegotiationHandler was loaded by " + ProtocolNegotiationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * This is the form that WaitUntilActiveHandler and ClientTlsHandler call; it throws by
         * itself instead of delegating to the two-argument form.
         */
        protected ProtocolNegotiationHandler(ChannelHandler next) {
        	throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$ProtocolNegotiationHandler was loaded by " + ProtocolNegotiationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Netty calls handlerAdded when the handler joins a pipeline; because the method is final,
         * no subclass can replace this throw.
         */
        @Override
        public final void handlerAdded(ChannelHandlerContext ctx) throws Exception {
        	throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$ProtocolNegotiationHandler was loaded by " + ProtocolNegotiationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Overridable hook used in place of the final handlerAdded; ClientTlsHandler overrides it,
         * but its override cannot be reached, because construction already fails.
         */
        protected void handlerAdded0(ChannelHandlerContext ctx) throws Exception {
        	throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$ProtocolNegotiationHandler was loaded by " + ProtocolNegotiationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Final for the same reason as handlerAdded; any pipeline user event lands here and throws
         * before its type is checked.
         */
        @Override
        public final void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        	throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$ProtocolNegotiationHandler was loaded by " + ProtocolNegotiationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * WaitUntilActiveHandler overrides this hook; the base version throws too, so neither path
         * yields a negotiation event.
         */
        protected void protocolNegotiationEventTriggered(ChannelHandlerContext ctx) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$ProtocolNegotiationHandler was loaded by " + ProtocolNegotiationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Hook for subclass event handling, overridden by ClientTlsHandler; evt is never examined,
         * so null and every event type throw alike.
         */
        protected void userEventTriggered0(ChannelHandlerContext ctx, Object evt) throws Exception {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$ProtocolNegotiationHandler was loaded by " + ProtocolNegotiationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * This accessor and the two after it are final, so subclasses cannot override them, and
         * each throws, so no event can be read, swapped or fired through this class.
         */
        protected final ProtocolNegotiationEvent getProtocolNegotiationEvent() {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$ProtocolNegotiationHandler was loaded by " + ProtocolNegotiationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        protected final void replaceProtocolNegotiationEvent(ProtocolNegotiationEvent pne) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$ProtocolNegotiationHandler was loaded by " + ProtocolNegotiationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        protected final void fireProtocolNegotiationEvent(ChannelHandlerContext ctx) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$ProtocolNegotiationHandler was loaded by " + ProtocolNegotiationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    static final class WaitUntilActiveHandler extends ProtocolNegotiationHandler {

        /**
         * The constructor only calls super(next), so the exception comes from
         * ProtocolNegotiationHandler, and its message names that class, not
         * WaitUntilActiveHandler.
         */
        WaitUntilActiveHandler(ChannelHandler next) {
            super(next);
        }

        /**
         * Netty calls channelActive when the channel becomes active; this override throws instead
         * of passing the event to the next handler.
         */
        @Override
        public void channelActive(ChannelHandlerContext ctx) throws Exception {
                throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$WaitUntilActiveHandler was loaded by " + WaitUntilActiveHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Replaces the base hook with a message naming WaitUntilActiveHandler, so a stack trace
         * shows which of the two versions ran.
         */
        @Override
        protected void protocolNegotiationEventTriggered(ChannelHandlerContext ctx) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$WaitUntilActiveHandler was loaded by " + WaitUntilActiveHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * No constructor is declared, so the default one succeeds and instances can exist; scheme,
     * newHandler and close each throw on first use.
     */
    static final class PlaintextUpgradeProtocolNegotiator implements ProtocolNegotiator {

        @Override
        public AsciiString scheme() {
        	throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$PlaintextUpgradeProtocolNegotiator was loaded by " + PlaintextUpgradeProtocolNegotiator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * http2Handler is never read; the call throws before any handler is wrapped or returned.
         */
        @Override
        public ChannelHandler newHandler(GrpcHttp2ConnectionHandler http2Handler) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$PlaintextUpgradeProtocolNegotiator was loaded by " + PlaintextUpgradeProtocolNegotiator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public void close() {
        	throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$PlaintextUpgradeProtocolNegotiator was loaded by " + PlaintextUpgradeProtocolNegotiator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    static final class PlaintextProtocolNegotiator implements ProtocolNegotiator {
        /**
         * This explicit empty constructor is the only declared constructor here that does not
         * throw, so new PlaintextProtocolNegotiator() succeeds and failure moves to its three
         * methods.
         */
        public PlaintextProtocolNegotiator() {}

        @Override
        public AsciiString scheme() {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$PlaintextProtocolNegotiator was loaded by " + PlaintextProtocolNegotiator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public ChannelHandler newHandler(GrpcHttp2ConnectionHandler http2Handler) {
        	throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$PlaintextProtocolNegotiator was loaded by " + PlaintextProtocolNegotiator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public void close() {
        	throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$PlaintextProtocolNegotiator was loaded by " + PlaintextProtocolNegotiator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Uses the default constructor, so it can be created; handlerAdded throws as the handler is
     * added to a pipeline, and userEventTriggered throws for any event object.
     */
    static final class Http2UpgradeAndGrpcHandler extends ChannelInboundHandlerAdapter {

        @Override
        public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$Http2UpgradeAndGrpcHandler was loaded by " + Http2UpgradeAndGrpcHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
                throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$Http2UpgradeAndGrpcHandler was loaded by " + Http2UpgradeAndGrpcHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    static final class GrpcNegotiationHandler extends ChannelInboundHandlerAdapter {

        /**
         * Unlike the other inbound handlers, this one fails at construction rather than on
         * pipeline events; the GrpcHttp2ConnectionHandler argument is never stored.
         */
        public GrpcNegotiationHandler(GrpcHttp2ConnectionHandler next) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$GrpcNegotiationHandler was loaded by " + GrpcNegotiationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$GrpcNegotiationHandler was loaded by " + GrpcNegotiationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * The constructor throws before sslContext or executor are stored, so no instance exists
     * through normal construction and the three interface methods cannot be reached that way.
     */
    static final class ClientTlsProtocolNegotiator implements ProtocolNegotiator {

        public ClientTlsProtocolNegotiator(SslContext sslContext, Executor executor) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$ClientTlsProtocolNegotiator was loaded by " + ClientTlsProtocolNegotiator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public AsciiString scheme() {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$ClientTlsProtocolNegotiator was loaded by " + ClientTlsProtocolNegotiator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public ChannelHandler newHandler(GrpcHttp2ConnectionHandler handler) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$ClientTlsProtocolNegotiator was loaded by " + ClientTlsProtocolNegotiator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public void close() {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$ClientTlsProtocolNegotiator was loaded by " + ClientTlsProtocolNegotiator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

    }

    /**
     * Guava's VisibleForTesting only records that visibility is wider than production code needs
     * and has no runtime effect; the constructor throws for any host and port, including null or
     * out-of-range values.
     */
    @VisibleForTesting
    static final class HostPort {

        public HostPort(String host, int port) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$HostPort was loaded by " + HostPort.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Customises ProtocolNegotiationHandler through its two non-final hooks, because handlerAdded
     * and userEventTriggered are final in the base.
     */
    static final class ClientTlsHandler
            extends ProtocolNegotiationHandler {

        ClientTlsHandler(
                SslContext sslContext, ChannelHandler next, Executor executor) {
            // super(next) runs first and throws, so the exception a caller sees names
            // ProtocolNegotiationHandler, and sslContext and executor are never read.
            super(next);
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$ClientTlsHandler was loaded by " + ClientTlsHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * This override drops the base hook's throws Exception clause, which Java allows because
         * an override may narrow its checked exceptions.
         */
        @Override
        protected void handlerAdded0(ChannelHandlerContext ctx) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$ClientTlsHandler was loaded by " + ClientTlsHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        protected void userEventTriggered0(ChannelHandlerContext ctx, Object evt) throws Exception {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$ClientTlsHandler was loaded by " + ClientTlsHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

    }

    /**
     * No constructor is declared, so it can be created and added to a pipeline, where handlerAdded
     * throws right away; userEventTriggered throws for any event object, null included.
     */
    static final class ServerTlsHandler
            extends ChannelInboundHandlerAdapter {

        @Override
        public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$ServerTlsHandler was loaded by " + ServerTlsHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$ServerTlsHandler was loaded by " + ServerTlsHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
