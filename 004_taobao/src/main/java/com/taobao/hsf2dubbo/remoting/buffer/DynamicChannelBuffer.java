/*
 * Presents the growable channel buffer type on top of AbstractChannelBuffer, overriding capacity,
 * byte access, copying, writes and backing-array queries, but each body only throws an unchecked
 * RuntimeException. The message joins the class name with its defining class loader, so logs show
 * which loader resolved this class. Both constructors throw, and a subclass constructor must call
 * one of them, so new cannot create an instance of this class or of any subclass. The instance
 * methods below therefore fail only if somehow reached, and each one fails the same way.
 */
package com.taobao.hsf2dubbo.remoting.buffer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Placeholder class; every member fails unless the real class is supplied by the Pandora Container.
 */
@SuppressWarnings("all")
public class DynamicChannelBuffer extends AbstractChannelBuffer{

    /**
     * Java runs the implicit super() call into AbstractChannelBuffer before this body, so that
     * constructor completes and then the throw discards the object. estimatedLength is never read,
     * so zero or negative sizes raise no size-specific error.
     */
    public DynamicChannelBuffer(int estimatedLength) {
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The factory argument is ignored, so passing null does not change the outcome of this
     * constructor.
     */
    public DynamicChannelBuffer(int estimatedLength,ChannelBufferFactory cbf) {
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws before any capacity check, so callers cannot rely on the buffer having room for
     * minWritableBytes; every write method below fails in the same way.
     */
    public void ensureWritableBytes(int minWritableBytes) {
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Capacity is never reported, so code that sizes its reads or writes from capacity() stops at
     * this call.
     */
    public int capacity() {
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Copy requests fail for any index and length, so out-of-range values produce this exception
     * rather than an index error.
     */
    public ChannelBuffer copy(int index, int length) {
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws instead of returning a ChannelBufferFactory, so no factory can be obtained from a
     * buffer of this class.
     */
    public ChannelBufferFactory factory() {
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Single-byte reads throw for every index, valid or not, so this method applies no bounds
     * rule.
     */
    public byte getByte(int index) {
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * dst is left unchanged because the throw comes before any copying.
     */
    public void getBytes(int index, byte[] dst, int dstIndex, int length) {
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The position of the NIO target is untouched, since no bytes are transferred before the
     * exception.
     */
    public void getBytes(int index, ByteBuffer dst) {
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Reading into another ChannelBuffer fails the same way, and the indexes of dst do not move.
     */
    public void getBytes(int index, ChannelBuffer dst, int dstIndex, int length){
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * This method declares IOException but throws an unchecked RuntimeException, so a catch block
     * for IOException around the call does not intercept it. Nothing is written to dst.
     */
    public void getBytes(int index, OutputStream dst, int length) throws IOException {
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Gives no true or false answer, so callers cannot use it to pick between heap and direct
     * handling.
     */
    public boolean isDirect() {
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * value is ignored and the call throws for every index.
     */
    public void setByte(int index, int value) {
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The contents and indexes of this buffer are not changed before the exception.
     */
    public void setBytes(int index, byte[] src, int srcIndex, int length){
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * src keeps its position because nothing is read from it.
     */
    public void setBytes(int index, ByteBuffer src) {
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Same failure for a ChannelBuffer source; srcIndex and length are not validated.
     */
    public void setBytes(int index, ChannelBuffer src, int srcIndex, int length){
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Declares an int result and IOException, yet produces neither: the unchecked exception is
     * thrown before src is read, so the stream position is unchanged.
     */
    public int setBytes(int index, InputStream src, int length) throws IOException {
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No ByteBuffer view or copy is created; the call throws for any index and length.
     */
    public ByteBuffer toByteBuffer(int index, int length) {
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The writer index is not advanced, so a caller that catches the exception sees the same
     * buffer state as before the call.
     */
    public void writeByte(int value) {
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The bulk array write throws before copying, so no partial write can occur.
     */
    public void writeBytes(byte[] src, int srcIndex, int length) {
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Copying from another ChannelBuffer fails without touching the reader index of src.
     */
    public void writeBytes(ChannelBuffer src, int srcIndex, int length) {
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * src keeps its position and its remaining count.
     */
    public void writeBytes(ByteBuffer src) {
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * As with setBytes from a stream, the declared IOException is never thrown, and the
     * RuntimeException escapes any IOException handler.
     */
    public int writeBytes(InputStream src, int length) throws IOException {
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    
    /**
     * Throws rather than returning a backing array, and hasArray() below throws too, so the usual
     * check-then-access pattern fails at its first step.
     */
    public byte[] array() {
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    
    /**
     * Throws instead of answering true or false.
     */
    public boolean hasArray() {
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    
    /**
     * No offset is returned; this call fails like array().
     */
    public int arrayOffset() {
        throw new RuntimeException(new StringBuilder().append(DynamicChannelBuffer.class.getName()).append(" was loaded by ").append(DynamicChannelBuffer.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
