package com.taobao.hsf.proxy;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Shared;
import com.taobao.hsf.model.metadata.ServiceMetadata;

/**
 * 代理类型识别器<br>
 * 不同的中间件扩展包或者方案，在HSF的ProxyObject上需要实现不同的接口，本接口用于获取所需要的接口列表
 *
 */
@Shared
@Scope(Scope.Option.SINGLETON)
public interface ProxyDecoratorGenerator {
    /***
     * 获得需要装饰的接口
     * @param serviceMetadata 服务源数据
     * @return 接口列表，空数组标明本Generator不处理当前服务
     */
    Class<?>[] getDecorateInterfaces(ServiceMetadata serviceMetadata);

}
