/*
 * Implements the ReadableBuffer read, skip, array-access and close operations by throwing a
 * RuntimeException from each overridden method, naming this class and the class loader that loaded
 * it. Nothing is read or consumed and no position or byte count is tracked, so there is no shared
 * state and no call order to keep. The exception comes before any argument is looked at, so a
 * negative length, a null destination or an out-of-range offset gives the same error as valid
 * input.
 */
package com.taobao.hsf.io.netty.h2;

import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Only the methods overridden here are shown to throw; anything else the class inherits from
 * AbstractReadableBuffer keeps whatever behaviour that class supplies.
 */
class NettyReadableBuffer extends AbstractReadableBuffer {
  @Override
  public int readableBytes() {
	   throw new RuntimeException( NettyReadableBuffer.class.getName() + " was loaded by "
               + NettyReadableBuffer.class.getClassLoader()
               + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public void skipBytes(int length){
	  throw new RuntimeException( NettyReadableBuffer.class.getName() + " was loaded by "
               + NettyReadableBuffer.class.getClassLoader()
               + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public int readUnsignedByte() {
	  throw new RuntimeException( NettyReadableBuffer.class.getName() + " was loaded by "
               + NettyReadableBuffer.class.getClassLoader()
               + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public void readBytes(byte[] dest, int destOffset, int length) {
	  throw new RuntimeException( NettyReadableBuffer.class.getName() + " was loaded by "
               + NettyReadableBuffer.class.getClassLoader()
               + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public void readBytes(ByteBuffer dest) {
	  throw new RuntimeException( NettyReadableBuffer.class.getName() + " was loaded by "
               + NettyReadableBuffer.class.getClassLoader()
               + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public void readBytes(OutputStream dest,int length) {
	  throw new RuntimeException( NettyReadableBuffer.class.getName() + " was loaded by "
               + NettyReadableBuffer.class.getClassLoader()
               + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  public NettyReadableBuffer readBytesBuffer(int length) {
	  throw new RuntimeException( NettyReadableBuffer.class.getName() + " was loaded by "
               + NettyReadableBuffer.class.getClassLoader()
               + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public boolean hasArray() {
	  // hasArray throws rather than returning false, so a caller that checks it before calling
	  // array() or arrayOffset() fails at the check itself.
	  throw new RuntimeException( NettyReadableBuffer.class.getName() + " was loaded by "
               + NettyReadableBuffer.class.getClassLoader()
               + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public byte[] array() {
	  throw new RuntimeException( NettyReadableBuffer.class.getName() + " was loaded by "
               + NettyReadableBuffer.class.getClassLoader()
               + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public int arrayOffset() {
	  throw new RuntimeException( NettyReadableBuffer.class.getName() + " was loaded by "
               + NettyReadableBuffer.class.getClassLoader()
               + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public void close() {
	  // close throws as well, so a caller that closes the buffer in a finally block gets this
	  // exception from there, and it replaces any exception already propagating from the try
	  // block.
	  throw new RuntimeException( NettyReadableBuffer.class.getName() + " was loaded by "
               + NettyReadableBuffer.class.getClassLoader()
               + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public ReadableBuffer readBytes(int length) {
	  // The length-based readBytes overload, which returns a ReadableBuffer, throws the same
	  // message, so no caller can split this buffer into a smaller one.
	  throw new RuntimeException( NettyReadableBuffer.class.getName() + " was loaded by "
               + NettyReadableBuffer.class.getClassLoader()
               + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }
}
