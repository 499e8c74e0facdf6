/*
 * Declares the buffer operations that framing code needs: reading and writing bytes, ints and
 * longs, with a reader index that can be saved and restored.
 */
package com.taobao.hsf.io;

public interface ByteBufferWrapper {

    void writeByte(int index, byte b);

    void writeByte(byte b);

    byte readByte();

    void writeInt(int i);

    void writeBytes(byte[] bytes);

    int readableBytes();

    int readInt();

    void readBytes(byte[] header);

    int readerIndex();

    /**
     * Moves the read position back to a value taken earlier from readerIndex().
     */
    void setReaderIndex(int originPos);

    void writeLong(long id);

    long readLong();

    void ensureCapacity(int newSize);

    void clear();
}
