/*
 * Declares a buffer type backed by a heap byte array and built on AbstractChannelBuffer, but no
 * member here does any buffer work. Each of the three constructors and every overridden method
 * throws a RuntimeException whose message names the class loader that loaded this class. Loading
 * and linking the class succeed, so the failure shows up only at the first construction or call,
 * not at import or class resolution. No constructor completes, so no instance ever exists. The
 * instance methods could only be reached through a subclass, and that subclass's constructor also
 * fails through its super call.
 */
package com.taobao.hsf2dubbo.remoting.buffer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;

/**
 * Placeholder class: every member fails unless the class is loaded by the Pandora Container.
 */
public class HeapChannelBuffer extends AbstractChannelBuffer {

    /**
     * No constructor completes, so no object ever holds a value in this field, even though it is
     * declared for subclasses to read.
     */
    protected byte[] array;

    /**
     * Throws before using the length, so any value, zero or negative included, gives the same
     * RuntimeException rather than an allocation or an argument check. The message concatenates
     * the result of getClassLoader(). If the bootstrap loader loaded the class, that call returns
     * null and string concatenation prints the text null in its place.
     */
    public HeapChannelBuffer(int length) {
        if (true)
            throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBuffer was loaded by " + HeapChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    /**
     * A null or empty array is never inspected: the constructor throws before reading its
     * argument, so the caller's array is neither wrapped nor copied.
     */
    public HeapChannelBuffer(byte[] array) {
        if (true)
            throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBuffer was loaded by " + HeapChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    /**
     * Protected, so only subclasses and this package can call it. A subclass that calls it through
     * super fails at the same throw, and readerIndex and writerIndex are never checked against the
     * array length.
     */
    protected HeapChannelBuffer(byte[] array, int readerIndex, int writerIndex) {
        if (true)
            throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBuffer was loaded by " + HeapChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    /**
     * Callers that branch on direct versus heap storage get the exception instead of a boolean, so
     * that choice is never made here.
     */
    public boolean isDirect() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBuffer was loaded by " + HeapChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    /**
     * Capacity is never reported, so any bounds calculation that starts with this call fails at
     * once.
     */
    public int capacity() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBuffer was loaded by " + HeapChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    /**
     * Code that tests hasArray before calling array() and arrayOffset() fails at this test, so
     * those two methods are reached only by callers that skip the check.
     */
    public boolean hasArray() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBuffer was loaded by " + HeapChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    public byte[] array() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBuffer was loaded by " + HeapChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    public int arrayOffset() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBuffer was loaded by " + HeapChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    /**
     * Single-byte reads fail for every index, in range or not, because the index is never compared
     * with any bound before the throw.
     */
    public byte getByte(int index) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBuffer was loaded by " + HeapChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    /**
     * Both the ChannelBuffer and the byte-array copy-out variants throw before touching dst, so
     * the destination keeps its prior contents.
     */
    public void getBytes(int index, ChannelBuffer dst, int dstIndex, int length) {
        if (true)
            throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBuffer was loaded by " + HeapChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    public void getBytes(int index, byte[] dst, int dstIndex, int length) {
        if (true)
            throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBuffer was loaded by " + HeapChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    /**
     * The ByteBuffer's position and limit stay as they were, since nothing is written into dst.
     */
    public void getBytes(int index, ByteBuffer dst) {
        if (true)
            throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBuffer was loaded by " + HeapChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    /**
     * IOException is declared, but the thrown RuntimeException is unchecked, so a catch block for
     * IOException around this call does not catch it. The stream receives no bytes.
     */
    public void getBytes(int index, OutputStream out, int length)
            throws IOException {
        if (true)
            throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBuffer was loaded by " + HeapChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    /**
     * Declared to return the number of bytes written to the channel, but it never returns. As with
     * the stream variant, the failure is unchecked rather than an IOException.
     */
    public int getBytes(int index, GatheringByteChannel out, int length)
            throws IOException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBuffer was loaded by " + HeapChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    /**
     * The int value is never narrowed to a byte or stored, and the call fails whatever the index
     * or value.
     */
    public void setByte(int index, int value) {
        if (true)
            throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBuffer was loaded by " + HeapChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    /**
     * Copy-in from another buffer or from an array fails before srcIndex or length is validated,
     * and a zero length fails the same way as a positive one.
     */
    public void setBytes(int index, ChannelBuffer src, int srcIndex, int length) {
        if (true)
            throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBuffer was loaded by " + HeapChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    public void setBytes(int index, byte[] src, int srcIndex, int length) {
        if (true)
            throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBuffer was loaded by " + HeapChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    /**
     * The source ByteBuffer's position does not advance, because no bytes are consumed.
     */
    public void setBytes(int index, ByteBuffer src) {
        if (true)
            throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBuffer was loaded by " + HeapChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    /**
     * The declared int result, the number of bytes read from the stream, is never produced, and
     * nothing is read from in.
     */
    public int setBytes(int index, InputStream in, int length) throws IOException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBuffer was loaded by " + HeapChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    /**
     * No read from the channel is attempted, so the channel is left untouched, and the unchecked
     * exception escapes any IOException handler.
     */
    public int setBytes(int index, ScatteringByteChannel in, int length) throws IOException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBuffer was loaded by " + HeapChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    /**
     * No new buffer is allocated: a copy request of any index and length ends in the exception.
     */
    public ChannelBuffer copy(int index, int length) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBuffer was loaded by " + HeapChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    /**
     * Callers that ask this buffer for its factory, in order to allocate a matching buffer, fail
     * here before ever reaching a factory object.
     */
    public ChannelBufferFactory factory() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBuffer was loaded by " + HeapChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    /**
     * No ByteBuffer view or wrapper is created for the requested range.
     */
    public ByteBuffer toByteBuffer(int index, int length) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBuffer was loaded by " + HeapChannelBuffer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}
}
