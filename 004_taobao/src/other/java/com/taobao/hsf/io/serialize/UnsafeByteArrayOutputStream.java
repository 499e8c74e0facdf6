/*
 * Byte-array output stream type whose constructors and declared methods all throw a
 * RuntimeException naming the class loader that loaded this class. Because both constructors
 * throw, no instance or subclass instance finishes construction, so the buffer fields are never
 * set and no method body past its throw runs. Return statements after the throws exist only
 * because Java's reachability rules do not treat if (true) as always taken, and a non-void method
 * must end in a return.
 */
package com.taobao.hsf.io.serialize;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * 无安全检查的ByteArrayOutputStream 可重置
 */
public class UnsafeByteArrayOutputStream extends OutputStream {

    /**
     * Never assigned in this class; they are protected for subclasses, but any subclass must still
     * pass through one of the throwing constructors below.
     */
    protected byte[] mBuffer;
    protected int    mCount;

    /**
     * A subclass cannot avoid this throw, because its constructor must chain to one of the two
     * constructors here.
     */
    public UnsafeByteArrayOutputStream() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.UnsafeByteArrayOutputStream was loaded by " + UnsafeByteArrayOutputStream.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * The size is not checked before the throw, so even a negative size gives the same
     * RuntimeException rather than an IllegalArgumentException.
     */
    public UnsafeByteArrayOutputStream(int size) {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.UnsafeByteArrayOutputStream was loaded by " + UnsafeByteArrayOutputStream.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Single-byte writes, including those made by wrappers such as DataOutputStream, hit this
     * throw.
     */
    @Override
    public void write(int b) {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.UnsafeByteArrayOutputStream was loaded by " + UnsafeByteArrayOutputStream.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * OutputStream's inherited write(byte[]) forwards to write(b, 0, b.length), so writing a whole
     * array lands here and throws too.
     */
    @Override
    public void write(byte b[], int off, int len) {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.UnsafeByteArrayOutputStream was loaded by " + UnsafeByteArrayOutputStream.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Callers cannot read a length of 0 for an empty stream from this; the call throws instead.
     */
    public int size() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.UnsafeByteArrayOutputStream was loaded by " + UnsafeByteArrayOutputStream.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
		return (int) 0;
    }

    /**
     * Clearing the stream for reuse is not possible; reset throws like the other methods.
     */
    public void reset() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.UnsafeByteArrayOutputStream was loaded by " + UnsafeByteArrayOutputStream.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Neither this method nor toByteBuffer returns a value, null included; each call ends in the
     * RuntimeException.
     */
    public byte[] toByteArray() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.UnsafeByteArrayOutputStream was loaded by " + UnsafeByteArrayOutputStream.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
		return null;
    }

    public ByteBuffer toByteBuffer() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.UnsafeByteArrayOutputStream was loaded by " + UnsafeByteArrayOutputStream.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
		return null;
    }

    /**
     * Declared to throw IOException, but the failure here is the unchecked RuntimeException, so a
     * catch of IOException around writeTo does not intercept it.
     */
    public void writeTo(OutputStream out) throws IOException {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.UnsafeByteArrayOutputStream was loaded by " + UnsafeByteArrayOutputStream.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Printing or concatenating the stream calls this method, so a log line that includes the
     * stream object fails too.
     */
    @Override
    public String toString() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.UnsafeByteArrayOutputStream was loaded by " + UnsafeByteArrayOutputStream.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
		return null;
    }

    /**
     * The encoding is never looked up, so an unknown name raises the RuntimeException, not
     * UnsupportedEncodingException.
     */
    public String toString(String enc) throws UnsupportedEncodingException {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.UnsafeByteArrayOutputStream was loaded by " + UnsafeByteArrayOutputStream.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
		return null;
    }

    /**
     * In try-with-resources this would throw on close, but construction already throws, so no
     * resource variable ever holds an instance to close.
     */
    @Override
    public void close() throws IOException {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.UnsafeByteArrayOutputStream was loaded by " + UnsafeByteArrayOutputStream.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

}
