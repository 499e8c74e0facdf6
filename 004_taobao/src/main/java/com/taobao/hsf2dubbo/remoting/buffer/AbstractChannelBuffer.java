/*
 * Throws a RuntimeException from every member, the constructor included, instead of doing any
 * buffer work, and uses the message to report which class loader loaded the class. Each member
 * builds the same message from the class name, the result of getClassLoader() and fixed guidance
 * text, then throws it. The constructor throws, so building any subclass instance fails while the
 * superclass constructor runs, and ordinary code never reaches the other members on a live object.
 * No fields exist, so no state is shared and no call order matters: each member fails the same way
 * on its own.
 */
package com.taobao.hsf2dubbo.remoting.buffer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Declared abstract and implementing ChannelBuffer, so code typed against the interface can reach
 * these bodies; with no fields, nothing carries over between calls.
 */
public abstract class AbstractChannelBuffer implements ChannelBuffer {
    /**
     * Every subclass constructor chains here through super(), explicit or implicit, so the throw
     * below stops construction of any concrete buffer before the subclass constructor body runs,
     * and no half-built object reaches the caller.
     */
    public AbstractChannelBuffer() {
        // The message uses the literal AbstractChannelBuffer.class rather than getClass(), so it
        // names this class even when a subclass triggered it. getClassLoader() returns null for
        // the bootstrap loader, and StringBuilder.append(Object) turns null into the text "null",
        // so the message then reads "...AbstractChannelBuffer was loaded by null, ..." rather than
        // failing with a NullPointerException.
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The getter overload of readerIndex never returns an int, because the throw ends the call, so
     * a caller never sees a position value.
     */
    public int readerIndex() {
        // Each call builds a new StringBuilder and a new exception; the message is not kept in a
        // field, so repeated calls allocate again every time.
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The setter overload never reads its argument, so a negative value, a value past the writer
     * index and a valid value all end in the same exception, and nothing is stored.
     */
    public void readerIndex(int readerIndex) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * This getter also yields no value. In an expression such as writerIndex() - readerIndex(),
     * Java evaluates left to right, so this call throws first and readerIndex() is never called.
     */
    public int writerIndex() {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The argument is never read, so no range check happens and no index changes before the throw.
     */
    public void writerIndex(int writerIndex) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Neither argument is compared with the other, so a pair whose reader index exceeds its writer
     * index, say (10, 4), fails the same way as a valid pair such as (4, 10).
     */
    public void setIndex(int readerIndex, int writerIndex) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Nothing is reset before the throw; a caller that catches the exception finds nothing
     * changed, because the class holds no state to change.
     */
    public void clear() {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * A loop such as while (buf.readable()) ends on its first test with this exception rather than
     * by the condition turning false.
     */
    public boolean readable() {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The boolean result is never produced, so a writer that checks writable() before writing
     * stops here rather than at the write.
     */
    public boolean writable() {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The count is never computed, so code that sizes an array from it, such as new
     * byte[buf.readableBytes()], fails before any array is allocated.
     */
    public int readableBytes() {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Like readableBytes(), no count is computed; a negative or zero result is never returned
     * either.
     */
    public int writableBytes() {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * No mark is recorded, so a later resetReaderIndex() has nothing to go back to; each call
     * fails on its own.
     */
    public void markReaderIndex() {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Calling this without an earlier markReaderIndex() fails the same way as calling it after
     * one, since no mark exists in either case.
     */
    public void resetReaderIndex() {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The writer mark is never stored; this call and resetWriterIndex() throw independently of
     * each other.
     */
    public void markWriterIndex() {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Throws whether or not markWriterIndex() ran first, and leaves no index moved.
     */
    public void resetWriterIndex() {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * No bytes are moved and no index is shifted before the throw.
     */
    public void discardReadBytes() {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * minWritableBytes is never read, so zero, a negative number or a very large request all give
     * the same exception, and no capacity is added.
     */
    public void ensureWritableBytes(int minWritableBytes) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The dst array is never written, so a caller that catches the exception still finds the
     * array's earlier contents, and index is never checked against its length.
     */
    public void getBytes(int index, byte[] dst) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * No method is called on buffer, so its contents and indexes stay as they were.
     */
    public void getBytes(int index, ChannelBuffer buffer) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * length is never read, so a length larger than the destination's writable space produces the
     * same exception as a fitting one.
     */
    public void getBytes(int index, ChannelBuffer buffer, int length) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * src is never read, so a null array and a filled one give the same exception rather than a
     * NullPointerException.
     */
    public void setBytes(int index, byte[] src) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The source buffer is left untouched, so its reader index does not move.
     */
    public void setBytes(int index, ChannelBuffer buffer) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * index and length are never checked, and nothing is copied before the throw.
     */
    public void setBytes(int index, ChannelBuffer buffer, int length) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * No byte is returned, so a caller reading a stream of single bytes stops on the first call.
     */
    public byte readByte() {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Declared to return a ChannelBuffer, but the throw means the caller never receives an object,
     * not even null.
     */
    public ChannelBuffer readBytes(int length) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * dst, dstIndex and length are never checked against one another, so an out-of-range slice
     * fails with this RuntimeException rather than an index error.
     */
    public void readBytes(byte[] dst, int dstIndex, int length) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The array is not filled; its length plays no part in the outcome.
     */
    public void readBytes(byte[] dst) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * No bytes reach dst, and no method is called on it.
     */
    public void readBytes(ChannelBuffer dst) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * length is not compared with what either buffer holds; the exception comes first.
     */
    public void readBytes(ChannelBuffer dst, int length) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * dstIndex and length are ignored, so the destination's contents stay as they were.
     */
    public void readBytes(ChannelBuffer dst, int dstIndex, int length) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The ByteBuffer's position and limit are never read or changed, because no method is called
     * on dst.
     */
    public void readBytes(ByteBuffer dst) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The throws IOException clause forces callers to catch or declare IOException at compile
     * time, even though only a RuntimeException leaves this body; the stream is never written to
     * or closed here.
     */
    public void readBytes(OutputStream stream, int length) throws IOException {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * length is never read, so skipping past the end and skipping zero bytes fail alike.
     */
    public void skipBytes(int length) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * value is never narrowed to a byte or stored; every int gives the same exception.
     */
    public void writeByte(int value) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The slice bounds srcIndex and length are never checked, and src is never read.
     */
    public void writeBytes(byte[] src, int srcIndex, int length) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * src is not read, so even an empty array produces the exception.
     */
    public void writeBytes(byte[] src) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * No bytes are taken from src, and its reader index stays where it was.
     */
    public void writeBytes(ChannelBuffer src) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * length is never read, so asking for more than src holds fails the same way as a fitting
     * request.
     */
    public void writeBytes(ChannelBuffer src, int length) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * srcIndex and length are unchecked, and no method is called on src.
     */
    public void writeBytes(ChannelBuffer src, int srcIndex, int length) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The ByteBuffer's position does not advance, because no method is called on src.
     */
    public void writeBytes(ByteBuffer src) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The int result is never produced, and the stream is never read or closed; as with the
     * OutputStream overload, callers still have to handle the declared IOException at compile
     * time.
     */
    public int writeBytes(InputStream stream, int length) throws IOException {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * No new buffer is made; the caller gets the exception in place of a copy.
     */
    public ChannelBuffer copy() {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * No ByteBuffer is created or wrapped before the throw.
     */
    public ByteBuffer toByteBuffer() {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Overrides Object.equals, so any collection operation that compares an instance, such as
     * contains or a HashMap lookup, would throw. hashCode is not declared here and is inherited
     * from Object, since an interface cannot supply it.
     */
    public boolean equals(Object obj) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * This overload is chosen at compile time when the argument's static type is ChannelBuffer,
     * being more specific than compareTo(Object); sorting such buffers would throw at the first
     * comparison.
     */
    public int compareTo(ChannelBuffer buffer) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Overrides Object.toString, so string concatenation with an instance, logging it, or a
     * debugger showing it triggers this exception.
     */
    public String toString() {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Protected, so only subclasses and classes in this package can call it; size is never
     * compared with anything before the throw.
     */
    protected void checkReadableBytes(int size) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
                .append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
                .append("it should be loaded by Pandora Container. ")
                .append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

	@Override
	public int compareTo(Object arg0) {
		// Builds the same message as every other member, again from the class literal, so the
		// reported class name does not depend on the runtime type of the receiver.
		throw new RuntimeException(new StringBuilder()
				.append(AbstractChannelBuffer.class.getName()).append(" was loaded by ")
				.append(AbstractChannelBuffer.class.getClassLoader()).append(", ")
				.append("it should be loaded by Pandora Container. ")
				.append("Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}
}
