package com.taobao.hsf.metadata.service;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Shared;
import com.taobao.hsf.model.metadata.ServiceMetadata;

@Shared
@Scope(Scope.Option.SINGLETON)
public interface ClassInfoCollector {

    /**
     * Returns the definition published as JSON. A null result skips publishing.
     */
    ExtendServiceDefinition collect(ServiceMetadata providerServiceModel);
}
