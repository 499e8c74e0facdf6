/*
 * Supplies the service's own business interface as a proxy decoration, annotated @Order(1).
 */
package com.taobao.hsf.proxy.impl;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.proxy.ProxyDecorator;

/***
 * 默认最先插入服务的业务接口
 */
@Order(1)
public class BizInterfaceDecorator implements ProxyDecorator {
    @Override
    public Class<?> decorate(ServiceMetadata serviceMetadata) {
        // Returns null for null metadata or a missing interface class; the generator skips a null
        // result.
        if (serviceMetadata == null || serviceMetadata.getIfClazz() == null) {
            return null;
        }
        return serviceMetadata.getIfClazz();
    }
}
