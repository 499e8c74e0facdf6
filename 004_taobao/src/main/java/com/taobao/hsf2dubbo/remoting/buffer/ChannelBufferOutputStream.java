/*
 * Adapts a ChannelBuffer to java.io.OutputStream, but the constructor and every method throw a
 * RuntimeException built from this class's loader. No bytes are ever written and no written count
 * is kept, so the members have no shared state or call order. Catch blocks for IOException around
 * writes do not intercept the failure, because the exception is unchecked.
 */
package com.taobao.hsf2dubbo.remoting.buffer;

import java.io.IOException;
import java.io.OutputStream;

public class ChannelBufferOutputStream extends OutputStream {

    /**
     * The channelBuffer argument is not stored or null-checked.
     */
    public ChannelBufferOutputStream(ChannelBuffer channelBuffer) {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ChannelBufferOutputStream was loaded by "
                + ChannelBufferOutputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * There is no running total to return, because no write ever succeeds.
     */
    public int writtenBytes() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ChannelBufferOutputStream was loaded by "
            + ChannelBufferOutputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * The array is not read, and off and len are not range-checked, so the failure is the same for
     * any arguments.
     */
    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ChannelBufferOutputStream was loaded by "
            + ChannelBufferOutputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * This overrides OutputStream's write(byte[]), which would otherwise forward to write(b, 0,
     * b.length); here the throw happens directly, without that call.
     */
    @Override
    public void write(byte[] b) throws IOException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ChannelBufferOutputStream was loaded by "
            + ChannelBufferOutputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * An OutputStream uses only the low eight bits of b, but here the value is never examined.
     */
    @Override
    public void write(int b) throws IOException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ChannelBufferOutputStream was loaded by "
            + ChannelBufferOutputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * The wrapped ChannelBuffer was never kept, so it cannot be handed back.
     */
    public ChannelBuffer buffer() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ChannelBufferOutputStream was loaded by "
            + ChannelBufferOutputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }
}
