package com.taobao.hsf.proxy;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Shared;
import com.taobao.hsf.model.metadata.ServiceMetadata;

/**
 * 代理类型识别器
 *
 */
@Shared
@Scope(Scope.Option.SINGLETON)
public interface ProxyDecorator {
    /***
     * 获得代理类型的class
     * @param serviceMetadata 服务源数据
     * @return class; 如果为空，表明本Generator不处理当前服务
     */
    Class<?> decorate(ServiceMetadata serviceMetadata);
}
