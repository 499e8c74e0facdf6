package com.taobao.hsf.remoting.service;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.proxy.ProxyDecorator;

/**
 * A consumer's proxy is also an {@link EchoService} when its metadata supports echo.
 */
@Order(value = 10)
public class EchoInterfaceDecorator implements ProxyDecorator {
    @Override
    public Class<?> decorate(ServiceMetadata serviceMetadata) {
        return serviceMetadata.isSupportEcho() ? EchoService.class : null;
    }
}
