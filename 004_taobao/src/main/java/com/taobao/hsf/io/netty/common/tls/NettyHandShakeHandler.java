/*
 * Decides per connection whether inbound traffic is TLS by peeking at the first byte of the first
 * buffer. Depending on the configured TlsMode it then closes the channel, splices an SslHandler in
 * after itself, or lets plaintext pass. After deciding, it removes itself from the pipeline and
 * refires the same buffer, so later handlers see the bytes unconsumed. It holds only final fields
 * and is Sharable, so one instance can serve many pipelines, but it must be registered under
 * HANDSHAKE_HANDLER_NAME because the SslHandler is inserted relative to that name.
 */
package com.taobao.hsf.io.netty.common.tls;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.tls.TlsMode;
import com.taobao.middleware.logger.Logger;

import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslHandler;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.util.NoSuchElementException;

/**
 * @Desc 判混合部署

 */
@ChannelHandler.Sharable
public class NettyHandShakeHandler extends SimpleChannelInboundHandler<ByteBuf> {
    private final static Logger logger = LoggerInit.LOGGER_REMOTING;
    private final TlsMode sslMode;
    private final SslContext sslContext;
    // TLS handshake magic code
    private final static byte HANDSHAKE_MAGIC_CODE = 22;
    public static final String HANDSHAKE_HANDLER_NAME = "handshakeHandler";

    public NettyHandShakeHandler(final TlsMode sslMode, final SslContext sslContext) {
        this.sslMode = sslMode;
        this.sslContext = sslContext;
    }

    /**
     * SimpleChannelInboundHandler releases the buffer when this method returns, hence the retain
     * before forwarding: refcount 1 becomes 2, drops back to 1 on return, and the next handler
     * owns that remaining reference.
     */
    @Override
    protected void channelRead0(final ChannelHandlerContext ctx, final ByteBuf msg) throws Exception {
        msg.markReaderIndex();
        byte msgByte = msg.getByte(0);
        if (msgByte == HANDSHAKE_MAGIC_CODE) {
            // With TLS disabled, a handshake byte closes the channel; there is no return, so the
            // reset, removal and refire below still run.
            if (this.sslMode == TlsMode.DISABLED) {
                ctx.close();
                logger.error("HSF-0098", ctx.channel().remoteAddress()
                        + " intends to establish an SSL connection while this server is running in SSL disabled mode");
            } else {
                SslHandler sslHandler = sslContext.newHandler(ctx.channel().alloc());

                sslHandler.handshakeFuture().addListener(
                        new GenericFutureListener<Future<? super Channel>>() {
                            @Override public void operationComplete(Future<? super Channel> future) {
                                if (!future.isSuccess()) {
                                    logger.error("HSF-0097", "TLS handshake failed for channel:" + ctx.channel() + ", cause: ", future.cause());
                                } else {
                                    logger.info("channel {} handshake successfully with cipher suite {}", ctx.channel(), sslHandler.engine().getSession().getCipherSuite());
                                }
                            }
                        });

                // Placing the SslHandler directly after this handler means the refired buffer,
                // which starts with the handshake record, reaches it first.
                ctx.pipeline().addAfter(
                    HANDSHAKE_HANDLER_NAME,
                    "sslHandler",
                    sslHandler);
            }
        } else if (this.sslMode == TlsMode.ENFORCING) {
            // Only ENFORCING rejects a first byte other than 22; in the other modes such traffic
            // continues as plaintext. Returning here skips the refire.
            logger.error("HSF-0096", ctx.channel().remoteAddress()
                    + " intends to establish an insecure connection while this server is running in SSL enforcing mode");
            ctx.close();
            return;
        }

        msg.resetReaderIndex();
        // Removal makes the check run once per connection; a handler that is already gone is only
        // logged.
        try {
            ctx.pipeline().remove(this);
        } catch (NoSuchElementException e) {
            logger.error("HSF-0096", "Error while removing HandshakeHandler", e);
        }
        ctx.fireChannelRead(msg.retain());
    }
}
