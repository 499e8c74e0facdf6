package com.taobao.hsf.proxy;

import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.lang.reflect.Method;

/**
 * 生成代理简单接口
 *  
 *
 */
public interface ProxyFactory {

    /**
     * 生成代理对象
     * @param serviceMetadata 服务数据原定义
     * @param proxyTypeIntfNames 源接口类，如果存在，最终生成代理对象必须实现这些接口
     * @return 服务代理对象
     */
    Object getProxy(ServiceMetadata serviceMetadata, Class<?>[] proxyTypeIntfNames);

    /**
     * 取得代理对象的方法列表，需要与原接口对象的方法一一映射
     * @param proxy 服务代理
     * @return 方法列表
     */
    Method[] getMethods(Object proxy);

}
