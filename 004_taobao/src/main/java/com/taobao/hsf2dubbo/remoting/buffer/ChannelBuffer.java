/*
 * Random-access byte buffer of a channel: the interface declares no read or write position, so
 * every get and set takes an absolute index, and copy and toByteBuffer take an index and a length.
 * array, arrayOffset and hasArray describe an optional backing array. Comparable is used raw, so
 * compareTo takes any Object, with no generic type check.
 */
package com.taobao.hsf2dubbo.remoting.buffer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * A random-access byte buffer of a channel, compared by its readable bytes.
 */
public interface ChannelBuffer extends Comparable {
    ChannelBufferFactory factory();

    int capacity();

    ChannelBuffer copy(int index, int length);

    byte getByte(int index);

    void getBytes(int index, byte[] dst, int dstIndex, int length);

    void getBytes(int index, ByteBuffer dst);

    void getBytes(int index, ChannelBuffer dst, int dstIndex, int length);

    void getBytes(int index, OutputStream dst, int length) throws IOException;

    boolean isDirect();

    void setByte(int index, int value);

    void setBytes(int index, byte[] src, int srcIndex, int length);

    void setBytes(int index, ByteBuffer src);

    void setBytes(int index, ChannelBuffer src, int srcIndex, int length);

    int setBytes(int index, InputStream src, int length) throws IOException;

    ByteBuffer toByteBuffer(int index, int length);

    byte[] array();

    boolean hasArray();

    int arrayOffset();
}
