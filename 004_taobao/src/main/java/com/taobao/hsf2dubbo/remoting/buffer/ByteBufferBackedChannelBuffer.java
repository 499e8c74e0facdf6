/*
 * Presents a ChannelBuffer view over a java.nio ByteBuffer by extending AbstractChannelBuffer, but
 * every constructor and overridden method here throws a RuntimeException instead of doing buffer
 * work. No field is ever set and the members share no state, so there is no call order to keep:
 * the first call fails, whether it is the constructor or any other member. The message is built at
 * throw time from the class's own class loader, so the text tells an operator which loader picked
 * this class up when it was meant to come from a different container.
 */
package com.taobao.hsf2dubbo.remoting.buffer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Because the constructor always throws, no instance can be created through it. Each instance
 * method below repeats the same failure on its own rather than relying on the constructor check.
 */
public class ByteBufferBackedChannelBuffer extends AbstractChannelBuffer {

    /**
     * The ByteBuffer argument is never read or stored, so a null, direct or heap buffer makes no
     * difference. The RuntimeException is unchecked, so a caller that wraps this in a catch for
     * IOException will not stop it.
     */
    public ByteBufferBackedChannelBuffer(ByteBuffer buffer) {
        if (true) {
            // getClassLoader() is called while the message is built. If the bootstrap loader
            // loaded the class it returns null, and string concatenation writes the word null into
            // the message, so building the message still succeeds.
            throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ByteBufferBackedChannelBuffer was loaded by "
                + ByteBufferBackedChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    @Override
    public ChannelBufferFactory factory() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ByteBufferBackedChannelBuffer was loaded by "
            + ByteBufferBackedChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * No size is returned, so code that sizes its reads or writes from capacity() fails here,
     * before any index check could run.
     */
    @Override
    public int capacity() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ByteBufferBackedChannelBuffer was loaded by "
            + ByteBufferBackedChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * Index and length are not validated, so even out-of-range values such as copy(-1, 5) produce
     * this same RuntimeException rather than an IndexOutOfBoundsException.
     */
    @Override
    public ChannelBuffer copy(int index, int length) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ByteBufferBackedChannelBuffer was loaded by "
            + ByteBufferBackedChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * No byte is read at any index, including negative ones.
     */
    @Override
    public byte getByte(int index) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ByteBufferBackedChannelBuffer was loaded by "
            + ByteBufferBackedChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * The destination array is left untouched by the throw, so a caller that reuses the array
     * still sees its previous contents.
     */
    @Override
    public void getBytes(int index, byte[] bytes, int dstIndex, int length) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ByteBufferBackedChannelBuffer was loaded by "
            + ByteBufferBackedChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * Nothing is copied before the throw, so the destination ByteBuffer's position does not
     * advance.
     */
    @Override
    public void getBytes(int index, ByteBuffer byteBuffer) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ByteBufferBackedChannelBuffer was loaded by "
            + ByteBufferBackedChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * The destination ChannelBuffer receives no bytes, and dstIndex and length are never checked
     * against its size.
     */
    @Override
    public void getBytes(int index, ChannelBuffer channelBuffer, int dstIndex, int length) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ByteBufferBackedChannelBuffer was loaded by "
            + ByteBufferBackedChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * IOException is declared, but the failure is the unchecked RuntimeException, so handlers
     * written for stream errors around this call do not catch it; nothing is written to the
     * stream.
     */
    @Override
    public void getBytes(int index, OutputStream outputStream, int length) throws IOException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ByteBufferBackedChannelBuffer was loaded by "
            + ByteBufferBackedChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * Code that picks a copy path based on whether the memory is direct gets no answer and fails
     * at this query.
     */
    @Override
    public boolean isDirect() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ByteBufferBackedChannelBuffer was loaded by "
            + ByteBufferBackedChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * The value is never truncated to a byte or stored, so the buffer is not modified.
     */
    @Override
    public void setByte(int index, int value) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ByteBufferBackedChannelBuffer was loaded by "
            + ByteBufferBackedChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * The source array is not read, and srcIndex and length are not range-checked.
     */
    @Override
    public void setBytes(int index, byte[] bytes, int srcIndex, int length) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ByteBufferBackedChannelBuffer was loaded by "
            + ByteBufferBackedChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * The source ByteBuffer is not consumed, so its position stays where the caller left it.
     */
    @Override
    public void setBytes(int index, ByteBuffer byteBuffer) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ByteBufferBackedChannelBuffer was loaded by "
            + ByteBufferBackedChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * The source ChannelBuffer is left as it was, and no bytes reach this buffer.
     */
    @Override
    public void setBytes(int index, ChannelBuffer channelBuffer, int srcIndex, int length) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ByteBufferBackedChannelBuffer was loaded by "
            + ByteBufferBackedChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * No ByteBuffer view or copy is produced for any index and length.
     */
    @Override
    public ByteBuffer toByteBuffer(int index, int length) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ByteBufferBackedChannelBuffer was loaded by "
            + ByteBufferBackedChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * The input stream is not read, so no bytes are consumed from it, and the int count of
     * transferred bytes is never returned.
     */
    @Override
    public int setBytes(int index, InputStream inputStream, int length) throws IOException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ByteBufferBackedChannelBuffer was loaded by "
            + ByteBufferBackedChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * No backing array is exposed for direct access.
     */
    @Override
    public byte[] array() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ByteBufferBackedChannelBuffer was loaded by "
            + ByteBufferBackedChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * The usual guard of calling hasArray() before array() and arrayOffset() does not help here,
     * since hasArray() throws as well.
     */
    @Override
    public boolean hasArray() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ByteBufferBackedChannelBuffer was loaded by "
            + ByteBufferBackedChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * No offset into a backing array is reported, so index arithmetic on array() cannot be done.
     */
    @Override
    public int arrayOffset() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.ByteBufferBackedChannelBuffer was loaded by "
            + ByteBufferBackedChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }
}
