/*
 * Converts objects to and from JSON text with fastjson, encoding that text as bytes in the
 * remoting default charset. Serialization writes type names into the output and leaves out
 * transient fields. Deserialization either binds the text to a requested class or parses it
 * without a target type. The Stream argument is never read.
 */
package com.taobao.hsf.serialize.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.taobao.hsf.io.common.RemotingConstants;
import com.taobao.hsf.io.serialize.SerializeType;
import com.taobao.hsf.io.serialize.Serializer;
import com.taobao.hsf.io.stream.Stream;

/**
 * 使用fastjson序列化的序列化器
 * 
 */
public class FastjsonSerializer implements Serializer {

    /**
     * WriteClassName records each object's type name in the JSON, and SkipTransientField omits
     * transient fields; every serialize call shares this one static array.
     */
    private static SerializerFeature[] features = { SerializerFeature.WriteClassName, SerializerFeature.SkipTransientField };

    /**
     * @see com.taobao.hsf.io.serialize.Serializer#name()
     */
    public String name() {
        return SerializeType.JSON.getName();
    }

    /**
     * @see com.taobao.hsf.io.serialize.Serializer#type()
     */
    public byte type() {
        // Name and code both come from the JSON entry of SerializeType, so they identify the same
        // format.
        return SerializeType.JSON.getCode();
    }

    /**
     * @see com.taobao.hsf.io.serialize.Serializer#serialize(Object,
     *      com.taobao.hsf.io.stream.Stream)
     */
    public byte[] serialize(Object object, Stream stream) throws Exception {
        String s = JSON.toJSONString(object, features);
        return s.getBytes(RemotingConstants.DEFAULT_CHARSET);
    }

    /**
     * @see com.taobao.hsf.io.serialize.Serializer#deserialize(byte[], Class,
     *      com.taobao.hsf.io.stream.Stream)
     */
    @SuppressWarnings("deprecation")
    public Object deserialize(byte[] data, Class<?> clazz, Stream stream) throws Exception {
        // Decoding must use the same charset that serialize used to encode, or non-ASCII text is
        // garbled.
        String s = new String(data, RemotingConstants.DEFAULT_CHARSET);
        return JSON.parseObject(s, clazz);
    }

    /**
     * @see com.taobao.hsf.io.serialize.Serializer#deserialize(byte[],
     *      com.taobao.hsf.io.stream.Stream)
     */
    public Object deserialize(byte[] data, Stream stream) throws Exception {
        String s = new String(data, RemotingConstants.DEFAULT_CHARSET);
        // With no target class, the result's type is whatever fastjson builds from the text.
        return JSON.parse(s);
    }

}
