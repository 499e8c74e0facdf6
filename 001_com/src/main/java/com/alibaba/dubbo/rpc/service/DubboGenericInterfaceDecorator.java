/*
 * Adds GenericService as a proxy interface when the consumer's metadata marks it as generic, and
 * returns null for every other consumer.
 */
package com.alibaba.dubbo.rpc.service;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.proxy.ProxyDecorator;
import com.taobao.hsf.util.HSFServiceTargetUtil;

/**
 * A generic consumer's proxy is also Dubbo's GenericService.
 */
@Order(200)
public class DubboGenericInterfaceDecorator implements ProxyDecorator {

    /**
     * metadata must not be null, because getGeneric() is called on it directly. The generic test
     * itself is left to HSFServiceTargetUtil.isGeneric.
     */
    @Override
    public Class<?> decorate(ServiceMetadata metadata) {
        return HSFServiceTargetUtil.isGeneric(metadata.getGeneric()) ? GenericService.class : null;
    }

}
