/*
 * Implements the WritableBuffer operations by throwing a RuntimeException from every method, so no
 * write, size query or release on this class ever completes. Each message is built at call time
 * from the class's name and the class loader that actually loaded it, and says that a different
 * container is expected to load the class. No state is kept, and because every method fails the
 * same way, the order of calls makes no difference.
 */
package com.taobao.hsf.io.netty.h2;

class NettyWritableBuffer implements WritableBuffer {

  @Override
  public void write(byte[] bytes, int srcIndex, int length){
	  // The loader goes through string concatenation, so a null loader prints as the text null
	  // instead of causing a second exception.
	  throw new RuntimeException( NettyWritableBuffer.class.getName() + " was loaded by "
               + NettyWritableBuffer.class.getClassLoader()
               + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public void write(byte b){
	  throw new RuntimeException( NettyWritableBuffer.class.getName() + " was loaded by "
               + NettyWritableBuffer.class.getClassLoader()
               + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public int writableBytes() {
	  // Even the capacity queries throw, so a caller cannot probe this buffer to test whether it
	  // is usable without catching the exception.
	  throw new RuntimeException( NettyWritableBuffer.class.getName() + " was loaded by "
               + NettyWritableBuffer.class.getClassLoader()
               + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public int readableBytes() {
	  throw new RuntimeException( NettyWritableBuffer.class.getName() + " was loaded by "
               + NettyWritableBuffer.class.getClassLoader()
               + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public void release() {
	  throw new RuntimeException( NettyWritableBuffer.class.getName() + " was loaded by "
               + NettyWritableBuffer.class.getClassLoader()
               + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }
}
