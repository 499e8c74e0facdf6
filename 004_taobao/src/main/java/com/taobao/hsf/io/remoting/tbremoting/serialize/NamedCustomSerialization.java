package com.taobao.hsf.io.remoting.tbremoting.serialize;

import com.taobao.remoting.serialize.CustomSerialization;

/**
 * 自定义序列化器接口，增加序列名称
 *
 */

public interface NamedCustomSerialization<T> extends CustomSerialization<T> {
    /**
     * 获取序列化对象的名称
     */
    public String getName();

}
