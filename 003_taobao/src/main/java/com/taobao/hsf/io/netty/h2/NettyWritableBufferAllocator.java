/*
 * Allocator whose only method throws a RuntimeException naming this class and its loader, so it
 * never returns a WritableBuffer; the capacity hint is ignored.
 */
package com.taobao.hsf.io.netty.h2;

class NettyWritableBufferAllocator implements WritableBufferAllocator
{
  @Override
  public WritableBuffer allocate(int capacityHint){
	  throw new RuntimeException( NettyWritableBufferAllocator.class.getName() + " was loaded by "
               + NettyWritableBufferAllocator.class.getClassLoader()
               + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }
}
