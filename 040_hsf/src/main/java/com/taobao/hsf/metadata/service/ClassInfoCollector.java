/*
 * Extension point, shared as a singleton with "hsf" as the default implementation, that builds an
 * ExtendServiceDefinition from a service's metadata. One overload takes HSF metadata and the other
 * takes Dubbo metadata.
 */
package com.taobao.hsf.metadata.service;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Shared;
import com.taobao.hsf.model.metadata.ServiceMetadata;

import org.apache.dubbo.common.extension.SPI;

@Shared
@Scope(Scope.Option.SINGLETON)
@SPI("hsf")
public interface ClassInfoCollector {

    ExtendServiceDefinition collect(ServiceMetadata providerServiceModel);

    /**
     * The same for a service exported through Dubbo.
     */
    ExtendServiceDefinition collect(org.apache.dubbo.rpc.model.ServiceMetadata serviceMetadata);
}
