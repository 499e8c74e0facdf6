/*
 * Read operation subclass whose only method fails on every call, so no bytes are ever read and the
 * buffer and length arguments are never used.
 */
package com.taobao.hsf.io.netty.h2;

import java.io.IOException;

class CompositeReadableBuffer$5 extends CompositeReadableBuffer.ReadOperation {
    @Override
    public int readInternal(ReadableBuffer buffer, int length) throws IOException {
        throw new RuntimeException( "com.taobao.hsf.io.netty.h2.CompositeReadableBuffer$5 was loaded by "+CompositeReadableBuffer$5.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
