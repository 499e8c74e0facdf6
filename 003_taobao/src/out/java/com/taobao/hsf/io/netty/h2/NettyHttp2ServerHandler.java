/*
 * HTTP/2 server handler in which every method declared here, including the static lookup and the
 * nested listener and writer methods, throws a RuntimeException. The message reports the class
 * loader that loaded the class and says a container loader is required. No path reaches frame
 * parsing, writing or stream handling. In a pipeline, the handler fails in handlerAdded, frame
 * callbacks fail on arrival and the frame writer fails in its constructor. Each message spells its
 * class name as a literal, so moving or renaming a class leaves the text stale until it is edited.
 */
package com.taobao.hsf.io.netty.h2;

import com.taobao.hsf.model.metadata.ServiceMetadata;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.handler.codec.http2.DecoratingHttp2FrameWriter;
import io.netty.handler.codec.http2.Http2Exception;
import io.netty.handler.codec.http2.Http2FrameAdapter;
import io.netty.handler.codec.http2.Http2FrameWriter;
import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.http2.Http2Settings;

/**
 * No constructor is declared, so creating the handler runs only the implicit one. Failures start
 * at the first overridden callback Netty invokes, normally handlerAdded.
 */
public class NettyHttp2ServerHandler extends AbstractNettyHandler {

    /**
     * 4 * 1024 * 1024 = 4,194,304 bytes (4 MiB). As a compile-time constant it is inlined into
     * callers, so reading it neither initializes this class nor throws.
     */
    public static final int DEFAULT_MAX_MESSAGE_SIZE = 4 * 1024 * 1024;

    /**
     * Because the method is static, it throws even when no handler exists. serviceName is not
     * read, and no ServiceMetadata, not even null, is returned.
     */
    public static ServiceMetadata findServiceWithFallback(String serviceName) {
        // If getClassLoader() returns null, string concatenation prints "null" instead of failing.
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler was loaded by "
                + NettyHttp2ServerHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This inner class is not static, so each listener keeps a reference to its handler. Frame
     * types it does not override, such as GOAWAY or WINDOW_UPDATE, keep Http2FrameAdapter's
     * defaults.
     */
    private class FrameListener extends Http2FrameAdapter {
        /**
         * The settings argument is not read before the exception.
         */
        @Override
        public void onSettingsRead(ChannelHandlerContext ctx, Http2Settings settings) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler$FrameListener was loaded by "
                    + FrameListener.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                    "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Http2FrameAdapter's version returns the processed byte count used for flow control. Here
         * no count is returned, so this data is never reported as consumed.
         */
        @Override
        public int onDataRead(ChannelHandlerContext ctx, int streamId, ByteBuf data, int padding, boolean endOfStream) throws Http2Exception {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler$FrameListener was loaded by "
                    + FrameListener.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                    "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * This is the headers form carrying priority fields. The shorter onHeadersRead is not
         * overridden and keeps the adapter's behaviour.
         */
        @Override
        public void onHeadersRead(ChannelHandlerContext ctx, int streamId, Http2Headers headers, int streamDependency,
                                  short weight, boolean exclusive, int padding, boolean endStream) throws Http2Exception {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler$FrameListener was loaded by "
                    + FrameListener.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                    "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * errorCode is a long because HTTP/2 error codes are unsigned 32-bit values; it is not
         * read here.
         */
        @Override
        public void onRstStreamRead(ChannelHandlerContext ctx, int streamId, long errorCode) throws Http2Exception {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler$FrameListener was loaded by "
                    + FrameListener.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                    "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * The 8-byte PING payload arrives as a long. No acknowledgement is written from this
         * method.
         */
        @Override
        public void onPingRead(ChannelHandlerContext ctx, long data) throws Http2Exception {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler$FrameListener was loaded by "
                    + FrameListener.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                    "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * The ack payload is not compared with any ping that was sent.
         */
        @Override
        public void onPingAckRead(ChannelHandlerContext ctx, long data) throws Http2Exception {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler$FrameListener was loaded by "
                    + FrameListener.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                    "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * This nested class is static, so it holds no handler reference. Writes it does not override
     * would pass to the delegate, but construction never completes, so no instance exists to call
     * them on.
     */
    private static class WriteMonitoringFrameWriter extends DecoratingHttp2FrameWriter {

        public WriteMonitoringFrameWriter(Http2FrameWriter delegate, final KeepAliveEnforcer keepAliveEnforcer) {
            // super(delegate) must come first in a Java constructor, so any failure in
            // DecoratingHttp2FrameWriter's constructor surfaces before this RuntimeException.
            super(delegate);
            // The condition is constant true, so the new expression never yields an instance.
            if (true) {
                throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler$WriteMonitoringFrameWriter was loaded by "
                        + WriteMonitoringFrameWriter.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                        "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
            }
        }

        /**
         * The promise is neither completed nor failed, so anything waiting on it gets no result
         * from this call.
         */
        @Override
        public ChannelFuture writeData(ChannelHandlerContext ctx, int streamId, ByteBuf data, int padding, boolean endStream, ChannelPromise promise) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler$WriteMonitoringFrameWriter was loaded by "
                    + WriteMonitoringFrameWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                    "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * This is the short headers form without priority fields; like writeData, it leaves the
         * promise untouched.
         */
        @Override
        public ChannelFuture writeHeaders(ChannelHandlerContext ctx, int streamId, Http2Headers headers, int padding, boolean endStream, ChannelPromise promise) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler$WriteMonitoringFrameWriter was loaded by "
                    + WriteMonitoringFrameWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                    "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * With all three overridden writes throwing, no DATA or HEADERS frame can pass through
         * this writer.
         */
        @Override
        public ChannelFuture writeHeaders(ChannelHandlerContext ctx, int streamId, Http2Headers headers, int streamDependency, short weight, boolean exclusive, int padding, boolean endStream, ChannelPromise promise) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler$WriteMonitoringFrameWriter was loaded by "
                    + WriteMonitoringFrameWriter.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                    "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Netty calls this when the handler joins a pipeline, so this is normally where the first
     * exception appears. The superclass handlerAdded is never invoked.
     */
    @Override
    public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler was loaded by "
                + NettyHttp2ServerHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The RuntimeException is built without cause or http2Ex as its cause, so the original error
     * is absent from its stack trace.
     */
    @Override
    protected void onConnectionError(ChannelHandlerContext ctx, boolean outbound, Throwable cause, Http2Exception http2Ex) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler was loaded by "
                + NettyHttp2ServerHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * As in onConnectionError, the stream error is dropped. The outbound flag, which marks errors
     * raised by writes, is not read.
     */
    @Override
    protected void onStreamError(ChannelHandlerContext ctx, boolean outbound, Throwable cause, Http2Exception.StreamException http2Ex) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler was loaded by "
                + NettyHttp2ServerHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void handleProtocolNegotiationCompleted(Attributes attributes) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler was loaded by "
                + NettyHttp2ServerHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * ctx.fireChannelInactive is not called, so later handlers never get this event from here.
     */
    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler was loaded by "
                + NettyHttp2ServerHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * msg is not passed on with ctx.write, and the promise stays incomplete, so nothing is written
     * through this handler.
     */
    @Override
    public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler was loaded by "
                + NettyHttp2ServerHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * ctx.close is not called, so this method neither closes the channel nor completes the
     * promise.
     */
    @Override
    public void close(ChannelHandlerContext ctx, ChannelPromise promise) throws Exception {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler was loaded by "
                + NettyHttp2ServerHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is an empty final inner class; creating one needs an enclosing handler instance, and
     * nothing inside it throws.
     */
    final class GracefulShutdown {
    }

    /**
     * No ServerStreamListener is returned, and ctx is not cancelled before the exception leaves.
     */
    public ServerStreamListener process(ServerStream stream, String methodName, Metadata headers, Context.CancellableContext ctx) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler was loaded by "
                + NettyHttp2ServerHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * ctx.fireChannelActive is not called, so later handlers in the pipeline are not told that the
     * channel became active.
     */
    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler was loaded by "
                + NettyHttp2ServerHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
