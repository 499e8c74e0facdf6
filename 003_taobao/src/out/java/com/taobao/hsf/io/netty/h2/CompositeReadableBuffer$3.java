/*
 * Read operation subclass whose only method fails on every call, so no bytes are ever read and the
 * buffer and length arguments are never used.
 */
package com.taobao.hsf.io.netty.h2;

class CompositeReadableBuffer$3 extends CompositeReadableBuffer.ReadOperation {
    @Override
    public int readInternal(ReadableBuffer buffer, int length) {
        // The message names the class loader of this class and says it must be loaded by a
        // different container.
        throw new RuntimeException( "com.taobao.hsf.io.netty.h2.CompositeReadableBuffer$3 was loaded by "+CompositeReadableBuffer$3.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
