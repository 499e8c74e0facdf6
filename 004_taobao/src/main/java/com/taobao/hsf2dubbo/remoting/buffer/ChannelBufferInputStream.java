/*
 * Adapts a ChannelBuffer to java.io.InputStream, yet both constructors and every overridden or
 * added method throw a RuntimeException whose message names the class loader that loaded this
 * class. Nothing is stored from the arguments, so the stream holds no read position, mark or
 * limit, and no method depends on another having been called. Because the exception is unchecked,
 * code that treats this like any other InputStream and catches only IOException lets it propagate.
 */
package com.taobao.hsf2dubbo.remoting.buffer;

import java.io.IOException;
import java.io.InputStream;

public class ChannelBufferInputStream extends InputStream {

    /**
     * The channelBuffer argument is neither checked for null nor kept; the throw comes first.
     */
    public ChannelBufferInputStream(ChannelBuffer channelBuffer) {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ChannelBufferInputStream was loaded by "
                + ChannelBufferInputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
    /**
     * The length argument is not checked, so a negative value, or one larger than the readable
     * bytes, fails the same way as a valid one.
     */
    public ChannelBufferInputStream(ChannelBuffer channelBuffer, int length) {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ChannelBufferInputStream was loaded by "
                + ChannelBufferInputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
    /**
     * No byte count is reported, and the throw happens whether or not any read was attempted.
     */
    public int readBytes() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ChannelBufferInputStream was loaded by "
            + ChannelBufferInputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }
    /**
     * Callers that poll available() to avoid blocking get the exception rather than 0.
     */
    @Override
    public int available() throws IOException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ChannelBufferInputStream was loaded by "
            + ChannelBufferInputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }
    /**
     * readLimit is ignored, and a mark/reset pair cannot be used because both ends throw.
     */
    @Override
    public void mark(int readLimit) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ChannelBufferInputStream was loaded by "
            + ChannelBufferInputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }
    /**
     * InputStream's own default returns false, but this override throws, so even the capability
     * check fails.
     */
    @Override
    public boolean markSupported() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ChannelBufferInputStream was loaded by "
            + ChannelBufferInputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * No -1 end-of-stream value is ever returned, so a loop that reads until -1 stops on the
     * exception instead.
     */
    @Override
    public int read() throws IOException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ChannelBufferInputStream was loaded by "
            + ChannelBufferInputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * The array b is not written, and off and len are not checked against its length.
     */
    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ChannelBufferInputStream was loaded by "
            + ChannelBufferInputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * There is no mark to return to, and the failure is unchecked rather than the IOException the
     * signature allows.
     */
    @Override
    public void reset() throws IOException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ChannelBufferInputStream was loaded by "
            + ChannelBufferInputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * n is ignored, including zero or negative values, which InputStream permits and answers with
     * 0.
     */
    @Override
    public long skip(long n) throws IOException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ChannelBufferInputStream was loaded by "
            + ChannelBufferInputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }
}
