/*
 * Declares a byte sink with single-byte and array-slice writes, capacity and fill counts, and
 * release.
 */
package com.taobao.hsf.io.netty.h2;

public interface WritableBuffer {

    void write(byte[] src, int srcIndex, int length);

    void write(byte b);

    int writableBytes();

    int readableBytes();

    void release();
}
