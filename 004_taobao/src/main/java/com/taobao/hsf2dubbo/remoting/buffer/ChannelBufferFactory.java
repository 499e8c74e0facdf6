package com.taobao.hsf2dubbo.remoting.buffer;

import java.nio.ByteBuffer;

/**
 * Makes channel buffers (heap, direct or netty backed).
 */
public interface ChannelBufferFactory {
    ChannelBuffer getBuffer(int capacity);

    ChannelBuffer getBuffer(byte[] array, int offset, int length);

    ChannelBuffer getBuffer(ByteBuffer nioBuffer);
}
