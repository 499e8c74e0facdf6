package com.taobao.hsf.io.serialize;

import com.taobao.hsf.io.stream.Stream;

import org.apache.dubbo.common.extension.SPI;

/**
 * 序列化/反序列化接口
 *
 */
@SPI
public interface Serializer {

    /**
     * name
     *
     * @return serializer name
     */
    String name();

    /**
     * 序列化算法类型
     *
     * @return 算法类型
     */
    byte type();

    /**
     * 序列化
     *
     * @param obj
     * @param stream
     * @return
     * @throws Exception
     */
    byte[] serialize(Object obj, Stream stream) throws Exception;

    /**
     * 反序列化
     *
     * @param data
     * @param clazz
     * @param stream
     * @return
     * @throws Exception
     */
    Object deserialize(byte[] data, Class<?> clazz, Stream stream) throws Exception;

    /**
     * 反序列化
     *
     * @param data
     * @param stream
     * @return
     * @throws Exception
     */
    Object deserialize(byte[] data, Stream stream) throws Exception;
}
