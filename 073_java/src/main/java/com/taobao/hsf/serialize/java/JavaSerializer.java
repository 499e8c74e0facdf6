/*
 * Converts objects to and from bytes with standard Java object serialization, identified by the
 * JAVA serialize type's name and code. Serializing writes into an in-memory buffer. Deserializing
 * reads the given bytes through a stream bound to the current application's class loader. Neither
 * path reads the Stream argument, and the class-typed deserialize ignores its target class.
 */
package com.taobao.hsf.serialize.java;

import com.taobao.hsf.io.serialize.CustomedObjectInputStream;
import com.taobao.hsf.io.serialize.SerializeType;
import com.taobao.hsf.io.serialize.Serializer;
import com.taobao.hsf.io.serialize.UnsafeByteArrayOutputStream;
import com.taobao.hsf.io.stream.Stream;
import com.taobao.hsf.model.ApplicationModelFactory;

import java.io.ByteArrayInputStream;
import java.io.ObjectOutputStream;

public class JavaSerializer implements Serializer {

    @Override
    public String name() {
        return SerializeType.JAVA.getName();
    }

    @Override
    public byte type() {
        return SerializeType.JAVA.getCode();
    }

    @Override
    public byte[] serialize(Object obj, Stream stream) throws Exception {
        UnsafeByteArrayOutputStream byteArrayInputStream = new UnsafeByteArrayOutputStream();
        ObjectOutputStream os = new ObjectOutputStream(byteArrayInputStream);
        os.writeObject(obj);
        // Flush and close before taking the bytes, because ObjectOutputStream buffers block data
        // internally and reading the buffer earlier could return truncated output.
        os.flush();
        os.close();
        return byteArrayInputStream.toByteArray();
    }

    @Override
    public Object deserialize(byte[] bytes, Class<?> clazz, Stream stream) throws Exception {
        return this.deserialize(bytes, stream);
    }

    @Override
    public Object deserialize(byte[] bytes, Stream stream) throws Exception {
        // resolve classes through the current application's class loader
        ClassLoader appLoader = ApplicationModelFactory.getCurrentApplicationLoader();
        CustomedObjectInputStream objectInputStream = new CustomedObjectInputStream(new ByteArrayInputStream(bytes),
                appLoader);
        Object resultObject = objectInputStream.readObject();
        objectInputStream.close();
        return resultObject;
    }
}
