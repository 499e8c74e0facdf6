/*
 * Declares a Netty duplex channel handler shaped like a logging handler, but every constructor and
 * method, inbound and outbound alike, throws a RuntimeException. The message names this class and
 * the class loader that loaded it, and says the class must come from the container's loader
 * instead. No constructor completes, so no data ever moves through a pipeline by way of this
 * handler. No method calls ctx or reads the logger field, and the format helpers and event
 * overrides never run on a built instance.
 */
package com.taobao.hsf.io.netty.util;

import com.taobao.middleware.logger.Logger;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufHolder;
import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.handler.logging.LogLevel;

import java.net.SocketAddress;

/**
 * Placeholder class; the real implementation is supplied by the Pandora Container,
 * so every member fails when this copy is loaded instead.
 */
@ChannelHandler.Sharable
public class NettyLogger extends ChannelDuplexHandler {
    /**
     * No constructor assigns this field, and no code here reads it; since every constructor
     * throws, no completed instance ever holds a value here.
     */
    protected Logger logger;

    /**
     * The implicit ChannelDuplexHandler super constructor runs first, then the if (true) guard
     * always holds, so the throw always runs. Every constructor in this class works the same way,
     * and any subclass constructor must chain to one of them, so no subclass instance completes
     * either.
     */
    public NettyLogger(Class<?> clazz) {
        if (true) {
            throw new RuntimeException(NettyLogger.class.getName()
                    + " was loaded by " + NettyLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
            );
        }
    }

    /**
     * The name and LogLevel arguments are ignored; construction fails before either is stored.
     */
    public NettyLogger(String name, LogLevel level) {
        if (true) {
            throw new RuntimeException(NettyLogger.class.getName()
                    + " was loaded by " + NettyLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
            );
        }
    }

    /**
     * Like the other constructors, this one fails whatever name is passed, null included.
     */
    public NettyLogger(String name) {
        if (true) {
            throw new RuntimeException(NettyLogger.class.getName()
                    + " was loaded by " + NettyLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
            );
        }
    }

    /**
     * Ignores the level and throws the same RuntimeException as the constructors above.
     */
    public NettyLogger(LogLevel level) {
        if (true) {
            throw new RuntimeException(NettyLogger.class.getName()
                    + " was loaded by " + NettyLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
            );
        }
    }

    /**
     * Combines the Class and LogLevel forms but still throws before reading either argument.
     */
    public NettyLogger(Class<?> clazz, LogLevel level) {
        if (true) {
            throw new RuntimeException(NettyLogger.class.getName()
                    + " was loaded by " + NettyLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
            );
        }
    }

    /**
     * Even the no-argument form throws, so there is no way to get a default instance.
     */
    public NettyLogger() {
        if (true) {
            throw new RuntimeException(NettyLogger.class.getName()
                    + " was loaded by " + NettyLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
            );
        }
    }

    /**
     * The String return type exists only in the signature; the body always throws, so callers
     * never receive a value.
     */
    protected String format(ChannelHandlerContext ctx, String eventName) {
        throw new RuntimeException(NettyLogger.class.getName()
                + " was loaded by " + NettyLogger.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
        );
    }

    /**
     * The ByteBuf is never read, so its reader index and reference count are left as they were
     * when the exception is raised.
     */
    protected String formatByteBuf(String eventName, ByteBuf msg) {
        throw new RuntimeException(NettyLogger.class.getName()
                + " was loaded by " + NettyLogger.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
        );
    }

    /**
     * Accepts any Object, null included, and throws before inspecting it.
     */
    protected String formatNonByteBuf(String eventName, Object msg) {
        throw new RuntimeException(NettyLogger.class.getName()
                + " was loaded by " + NettyLogger.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
        );
    }

    /**
     * Like formatByteBuf, this leaves the holder's content untouched and throws.
     */
    protected String formatByteBufHolder(String eventName, ByteBufHolder msg) {
        throw new RuntimeException(NettyLogger.class.getName()
                + " was loaded by " + NettyLogger.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
        );
    }

    /**
     * Throws instead of calling ctx.fireChannelRegistered, so this method does not pass the
     * registration event to the next handler.
     */
    @Override
    public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
        if (true) {
            throw new RuntimeException(NettyLogger.class.getName()
                    + " was loaded by " + NettyLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
            );
        }
    }

    /**
     * Unregistration likewise throws without forwarding anything through ctx.
     */
    @Override
    public void channelUnregistered(ChannelHandlerContext ctx) throws Exception {
        if (true) {
            throw new RuntimeException(NettyLogger.class.getName()
                    + " was loaded by " + NettyLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
            );
        }
    }

    /**
     * channelActive and channelInactive both throw without passing the event on.
     */
    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        if (true) {
            throw new RuntimeException(NettyLogger.class.getName()
                    + " was loaded by " + NettyLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
            );
        }
    }

    /**
     * Same behaviour as channelActive: no ctx call, only the exception.
     */
    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        if (true) {
            throw new RuntimeException(NettyLogger.class.getName()
                    + " was loaded by " + NettyLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
            );
        }
    }

    /**
     * Even the exception hook raises its own RuntimeException; the incoming cause is neither
     * logged nor forwarded.
     */
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        if (true) {
            throw new RuntimeException(NettyLogger.class.getName()
                    + " was loaded by " + NettyLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
            );
        }
    }

    /**
     * The user event object is dropped unread when the exception is thrown.
     */
    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (true) {
            throw new RuntimeException(NettyLogger.class.getName()
                    + " was loaded by " + NettyLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
            );
        }
    }

    /**
     * Outbound operations throw too; this method never completes or fails the promise passed in.
     */
    @Override
    public void bind(ChannelHandlerContext ctx, SocketAddress localAddress, ChannelPromise promise) throws Exception {
        if (true) {
            throw new RuntimeException(NettyLogger.class.getName()
                    + " was loaded by " + NettyLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
            );
        }
    }

    /**
     * Both addresses are ignored, and the connect promise is left untouched.
     */
    @Override
    public void connect(ChannelHandlerContext ctx, SocketAddress remoteAddress, SocketAddress localAddress,
                        ChannelPromise promise) throws Exception {
        if (true) {
            throw new RuntimeException(NettyLogger.class.getName()
                    + " was loaded by " + NettyLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
            );
        }
    }

    /**
     * disconnect, close and deregister share this behaviour: no ctx call, no promise update, just
     * the exception.
     */
    @Override
    public void disconnect(ChannelHandlerContext ctx, ChannelPromise promise) throws Exception {
        if (true) {
            throw new RuntimeException(NettyLogger.class.getName()
                    + " was loaded by " + NettyLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
            );
        }
    }

    /**
     * The close promise is left as passed in; the throw comes first.
     */
    @Override
    public void close(ChannelHandlerContext ctx, ChannelPromise promise) throws Exception {
        if (true) {
            throw new RuntimeException(NettyLogger.class.getName()
                    + " was loaded by " + NettyLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
            );
        }
    }

    /**
     * Deregistration is not forwarded; only the exception results.
     */
    @Override
    public void deregister(ChannelHandlerContext ctx, ChannelPromise promise) throws Exception {
        if (true) {
            throw new RuntimeException(NettyLogger.class.getName()
                    + " was loaded by " + NettyLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
            );
        }
    }

    /**
     * The inbound message is neither released nor forwarded; the method throws before touching
     * msg.
     */
    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        if (true) {
            throw new RuntimeException(NettyLogger.class.getName()
                    + " was loaded by " + NettyLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
            );
        }
    }

    /**
     * The outbound msg and promise are both left as passed in, since the throw comes first.
     */
    @Override
    public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
        if (true) {
            throw new RuntimeException(NettyLogger.class.getName()
                    + " was loaded by " + NettyLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
            );
        }
    }

    /**
     * Never calls ctx.flush, so nothing buffered by earlier handlers is flushed through this
     * handler.
     */
    @Override
    public void flush(ChannelHandlerContext ctx) throws Exception {
        if (true) {
            throw new RuntimeException(NettyLogger.class.getName()
                    + " was loaded by " + NettyLogger.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
            );
        }
    }

    /**
     * Follows the same rule as the other format helpers: a String return type, but every call ends
     * in the exception.
     */
    protected String formatMessage(String message, Object msg) {
        throw new RuntimeException(NettyLogger.class.getName()
                + " was loaded by " + NettyLogger.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
        );
    }

}
