/*
 * Subclass of the read operation whose read step fails with AbstractMethodError on every call.
 */
package com.taobao.hsf.io.netty.h2;

class CompositeReadableBuffer$1 extends CompositeReadableBuffer.ReadOperation {
    // This operation has no implementation.
    protected int readInternal(ReadableBuffer buffer, int length) {
        throw new AbstractMethodError();
    }
}
