/*
 * Implements the ObjectInput reading contract in signature only. Both constructors and every read
 * method throw a RuntimeException whose message names this class and the class loader that loaded
 * it, and says a different container must load it. No field holds state, and nothing is taken from
 * the given stream or reader, so calls need no order. The first call a caller makes, normally a
 * constructor, ends in that exception.
 */
package com.alibaba.dubbo.common.serialize.support.json;

import com.alibaba.dubbo.common.serialize.ObjectInput;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Type;

/**
 * There are no fields. The members share only the same exception text, copied into each body, so a
 * change to the message must be made in every copy.
 */
public class FastJsonObjectInput implements ObjectInput {

    /**
     * The stream is neither read nor stored. Because this throws, new FastJsonObjectInput(in)
     * never yields an instance. A subclass fails the same way, since its constructor must call one
     * of these two.
     */
    public FastJsonObjectInput(InputStream in) {
        // For the bootstrap loader getClassLoader() returns null, and string concatenation then
        // prints "was loaded by null". Otherwise the loader's toString() appears there.
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectInput was loaded by " + FastJsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * The reader is ignored just like the stream. A null reader therefore gives this
     * RuntimeException, not a NullPointerException.
     */
    public FastJsonObjectInput(Reader reader) {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectInput was loaded by " + FastJsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * RuntimeException is unchecked, so it passes straight through callers that catch only the
     * declared IOException.
     */
    public boolean readBool() throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectInput was loaded by " + FastJsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    public byte readByte() throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectInput was loaded by " + FastJsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    public short readShort() throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectInput was loaded by " + FastJsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * Nothing is consumed before the throw, so a caller that still holds the underlying stream
     * finds its position unchanged.
     */
    public int readInt() throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectInput was loaded by " + FastJsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    public long readLong() throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectInput was loaded by " + FastJsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    public float readFloat() throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectInput was loaded by " + FastJsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    public double readDouble() throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectInput was loaded by " + FastJsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * No string is decoded, so no charset or malformed-input error can arise; only the
     * RuntimeException comes out.
     */
    public String readUTF() throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectInput was loaded by " + FastJsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    public byte[] readBytes() throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectInput was loaded by " + FastJsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * ClassNotFoundException is declared here and on both overloads below, but none of the three
     * can throw it. Each throws only the RuntimeException.
     */
    public Object readObject() throws IOException, ClassNotFoundException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectInput was loaded by " + FastJsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * cls is never inspected. Any class, or null, leads to the same throw.
     */
    public <T> T readObject(Class<T> cls) throws IOException, ClassNotFoundException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectInput was loaded by " + FastJsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * Neither cls nor type is read, so generic type information passed here has no effect.
     */
    public <T> T readObject(Class<T> cls, Type type) throws IOException, ClassNotFoundException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonObjectInput was loaded by " + FastJsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }
}
