/*
 * Holder groups public static Netty resources: a buffer allocator, a worker event-loop group and
 * two timers. Nothing here assigns them, so they stay null until other code sets them. Creating an
 * instance throws a RuntimeException naming the class loader.
 */
package com.taobao.hsf.io.netty.util;

import io.netty.buffer.ByteBufAllocator;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.util.Timer;

/**
 * NETTY holder
 */
public class Holder {
    /**
     * Static access does not run the throwing constructor, so these fields can be read and written
     * without an instance.
     */
    public static ByteBufAllocator byteBufAllocator;
    public static NioEventLoopGroup WORKER_POOL;
    public static Timer tcpTimer;
    public static Timer httpTimer;

    public Holder() {
        throw new RuntimeException(
            new StringBuilder().append(
                    "com.taobao.hsf.io.netty.util.Holder was loaded by ")
                .append(Holder.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
