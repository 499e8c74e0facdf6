/*
 * Implements the ObjectOutput writing contract in form only. Each constructor and each write or
 * flush method throws a RuntimeException naming this class and its class loader, with a note that
 * another container must load it. No stream or writer is kept and no byte is ever written. Callers
 * therefore see no partial output, and there is no shared state or required call order between the
 * members.
 */
package com.alibaba.dubbo.common.serialize.support.json;

import com.alibaba.dubbo.common.serialize.ObjectOutput;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

/**
 * The class holds no fields. Every member repeats the same message literal, so the text has to be
 * kept in step across all of them.
 */
public class FastJsonObjectOutput implements ObjectOutput {

    /**
     * The output stream is never written, flushed or closed. Closing it stays with the caller that
     * opened it.
     */
    public FastJsonObjectOutput(OutputStream out) {
        // String concatenation turns a null class loader, as returned for the bootstrap loader,
        // into the word "null" in the message.
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectOutput was loaded by " + FastJsonObjectOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * The writer is ignored like the stream, so passing null makes no difference to the outcome.
     */
    public FastJsonObjectOutput(Writer writer) {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectOutput was loaded by " + FastJsonObjectOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * v is never read. The unchecked exception escapes callers that handle only IOException.
     */
    public void writeBool(boolean v) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectOutput was loaded by " + FastJsonObjectOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    public void writeByte(byte v) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectOutput was loaded by " + FastJsonObjectOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    public void writeShort(short v) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectOutput was loaded by " + FastJsonObjectOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * No number is encoded, so there is no overflow or width rule to keep for any int value,
     * including negatives and Integer.MIN_VALUE.
     */
    public void writeInt(int v) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectOutput was loaded by " + FastJsonObjectOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    public void writeLong(long v) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectOutput was loaded by " + FastJsonObjectOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    public void writeFloat(float v) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectOutput was loaded by " + FastJsonObjectOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    public void writeDouble(double v) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectOutput was loaded by " + FastJsonObjectOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * A null v throws the same RuntimeException rather than a NullPointerException, because the
     * argument is never touched.
     */
    public void writeUTF(String v) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectOutput was loaded by " + FastJsonObjectOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    public void writeBytes(byte[] v) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectOutput was loaded by " + FastJsonObjectOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * off and len are never checked. Out-of-range values such as off = -1 or len larger than
     * v.length produce this RuntimeException, not an IndexOutOfBoundsException.
     */
    public void writeBytes(byte[] v, int off, int len) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectOutput was loaded by " + FastJsonObjectOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * obj is never walked or inspected, so cyclic graphs, null or non-serializable objects all end
     * in the same throw.
     */
    public void writeObject(Object obj) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectOutput was loaded by " + FastJsonObjectOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * Nothing is ever buffered, yet this still throws. If it is called from a finally block, its
     * exception replaces any exception already propagating from the try block.
     */
    public void flushBuffer() throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectOutput was loaded by " + FastJsonObjectOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }
}
