/*
 * Implements ReadableBuffer so that the constructor and every overridden method throw a
 * RuntimeException. The message names the ClassLoader that loaded this class and the container
 * that was expected to load it. No state is kept, and no member calls another. The message is
 * rebuilt by string concatenation on each call, and its text is identical for every member.
 */
package com.taobao.hsf.io.netty.h2;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public abstract class ForwardingReadableBuffer implements ReadableBuffer {

  /**
   * Throws before anything is assigned, so every subclass constructor, which must call this one,
   * fails too; the buf argument is never stored or read.
   */
  public ForwardingReadableBuffer(ReadableBuffer buf) {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.ForwardingReadableBuffer was loaded by "
            + ForwardingReadableBuffer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public int readableBytes() {
    // getClassLoader() returns null for the bootstrap loader, and string concatenation then writes
    // the text "null" into the message instead of failing.
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.ForwardingReadableBuffer was loaded by "
            + ForwardingReadableBuffer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public int readUnsignedByte() {
    // The message does not say which member was called, so only the stack trace shows that it came
    // from readUnsignedByte rather than another reader.
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.ForwardingReadableBuffer was loaded by "
            + ForwardingReadableBuffer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public int readInt() {
    // No bytes are consumed before the throw, so nothing about the buffer's readable position can
    // change.
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.ForwardingReadableBuffer was loaded by "
            + ForwardingReadableBuffer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public void skipBytes(int length) {
    // length is not checked, so a negative, zero or oversized value gets the same exception as a
    // valid one.
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.ForwardingReadableBuffer was loaded by "
            + ForwardingReadableBuffer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public void readBytes(byte[] dest, int destOffset, int length) {
    // The throw happens before any write, so dest is left untouched; a null dest also gets this
    // RuntimeException, not a NullPointerException.
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.ForwardingReadableBuffer was loaded by "
            + ForwardingReadableBuffer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public void readBytes(ByteBuffer dest) {
    // dest is never written, so its position and limit stay as the caller set them.
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.ForwardingReadableBuffer was loaded by "
            + ForwardingReadableBuffer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public void readBytes(OutputStream dest, int length) throws IOException {
    // Declares IOException but throws an unchecked RuntimeException, so a catch (IOException)
    // around the call will not intercept it.
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.ForwardingReadableBuffer was loaded by "
            + ForwardingReadableBuffer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public ReadableBuffer readBytes(int length) {
    // Never returns a buffer, so no caller ends up owning a returned ReadableBuffer that it would
    // have to close.
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.ForwardingReadableBuffer was loaded by "
            + ForwardingReadableBuffer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public boolean hasArray() {
    // A caller that checks hasArray() before calling array() or arrayOffset() already fails here.
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.ForwardingReadableBuffer was loaded by "
            + ForwardingReadableBuffer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public byte[] array() {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.ForwardingReadableBuffer was loaded by "
            + ForwardingReadableBuffer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public int arrayOffset() {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.ForwardingReadableBuffer was loaded by "
            + ForwardingReadableBuffer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public void close() {
    // When close() is called from a finally block, this exception replaces any exception already
    // propagating from the try body.
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.ForwardingReadableBuffer was loaded by "
            + ForwardingReadableBuffer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public String toString() {
    // Any string concatenation, logging call or debugger view that invokes toString on an instance
    // throws as well.
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.ForwardingReadableBuffer was loaded by "
            + ForwardingReadableBuffer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }
}
