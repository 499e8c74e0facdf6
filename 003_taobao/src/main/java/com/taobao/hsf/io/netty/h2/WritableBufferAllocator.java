/*
 * Creates WritableBuffer instances from a capacity hint that the caller supplies.
 */
package com.taobao.hsf.io.netty.h2;

public interface WritableBufferAllocator {
    WritableBuffer allocate(int capacityHint);
}
