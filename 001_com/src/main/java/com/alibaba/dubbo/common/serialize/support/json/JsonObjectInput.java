/*
 * Implements the ObjectInput reading contract by signature alone. Both constructors and every read
 * method throw a RuntimeException whose message names this class, the loader that loaded it, and
 * the container that should have loaded it. No field keeps the stream or reader, and no input is
 * parsed, so no call order or shared state links the members. Construction is where the exception
 * normally surfaces first.
 */
package com.alibaba.dubbo.common.serialize.support.json;

import com.alibaba.dubbo.common.serialize.ObjectInput;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Type;

/**
 * There is no state. Each body rebuilds the same message, so edits to the text must be repeated
 * across every member.
 */
public class JsonObjectInput implements ObjectInput {

    /**
     * The stream is not stored or read. Since the constructor throws, no instance is returned, and
     * any subclass constructor fails in the same way.
     */
    public JsonObjectInput(InputStream in) {
        // If the bootstrap loader defined this class, getClassLoader() returns null and the
        // message reads "was loaded by null".
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.JsonObjectInput was loaded by " + JsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * The reader is ignored too, so a null reader yields this exception rather than a
     * NullPointerException.
     */
    public JsonObjectInput(Reader reader) {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.JsonObjectInput was loaded by " + JsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * The declared IOException never occurs. The unchecked RuntimeException skips handlers written
     * only for IOException.
     */
    public boolean readBool() throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.JsonObjectInput was loaded by " + JsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    public byte readByte() throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.JsonObjectInput was loaded by " + JsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    public short readShort() throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.JsonObjectInput was loaded by " + JsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * No token is parsed, so there is no number-format or range error to handle; an int read fails
     * only by this exception.
     */
    public int readInt() throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.JsonObjectInput was loaded by " + JsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    public long readLong() throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.JsonObjectInput was loaded by " + JsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    public float readFloat() throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.JsonObjectInput was loaded by " + JsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * No digits are consumed, and the caller's stream, if still held elsewhere, keeps its
     * position.
     */
    public double readDouble() throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.JsonObjectInput was loaded by " + JsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    public String readUTF() throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.JsonObjectInput was loaded by " + JsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * No array is allocated or returned. An empty or null result is never seen by callers.
     */
    public byte[] readBytes() throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.JsonObjectInput was loaded by " + JsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * ClassNotFoundException is declared on all three readObject forms, but only the
     * RuntimeException is ever thrown.
     */
    public Object readObject() throws IOException, ClassNotFoundException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.JsonObjectInput was loaded by " + JsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * cls is unused, so passing null or any class gives the same result.
     */
    public <T> T readObject(Class<T> cls) throws IOException, ClassNotFoundException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.JsonObjectInput was loaded by " + JsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * type is never examined, so supplying a parameterized Type changes nothing.
     */
    public <T> T readObject(Class<T> cls, Type type) throws IOException, ClassNotFoundException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.JsonObjectInput was loaded by " + JsonObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }
}
