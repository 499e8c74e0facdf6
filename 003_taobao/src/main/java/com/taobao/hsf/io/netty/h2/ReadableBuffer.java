package com.taobao.hsf.io.netty.h2;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * A buffer containing a sequence of bytes from which a message can be read. Buffers are not thread
 * safe and therefore can only be used from a single thread at a time.
 *
 * <p>Buffers are intended to be transient and therefore ownership of a buffer should either be
 * passed to the next owner or explicitly {@link #close closed}.
 */
public interface ReadableBuffer extends Closeable {
  /**
   * The number of readable bytes.
   */
  int readableBytes();

  /**
   * Reads a single unsigned byte. The caller must ensure there is available data before calling.
   */
  int readUnsignedByte();

  /**
   * Read 4 unsigned bytes into an int value. The caller must ensure there is available data before calling.
   */
  int readInt();

  /**
   * Skips over the given number of bytes. The caller must ensure there is enough available data
   * before calling.
   */
  void skipBytes(int length);

  /**
   * Reads the given number of bytes into the input {@code dest} array. The caller must ensure there
   * is enough available data before calling.
   */
  void readBytes(byte[] dest, int destOffset, int length);

  /**
   * Reads the given number of bytes into the input {@code dest} {@link ByteBuffer}. The caller must ensure there
   * is enough available data before calling.
   */
  void readBytes(ByteBuffer dest);

  /**
   * Reads the given number of bytes into the given output stream.
   */
  void readBytes(OutputStream dest, int length) throws IOException;

  /**
   * Returns a new ReadableBuffer that contains ownership of the given {@code length} starting at
   * the current position. Ownership of the buffer is transferred to the caller, which is then
   * responsible for calling {@link #close}.
   */
  ReadableBuffer readBytes(int length);

  /**
   * Indicates whether or not this buffer exposes a backing byte array.
   */
  boolean hasArray();

  /**
   * Gets the backing byte[] if one is available and the caller can successfully invoke
   * {@code hasArray()}.
   */
  byte[] array();

  /**
   * If there is a backing byte[], returns the offset into the array relative to the current reader
   * index.
   */
  int arrayOffset();

  /**
   * Closes this buffer and releases any owned resources such as direct buffers.
   */
  @Override
  void close();
}
