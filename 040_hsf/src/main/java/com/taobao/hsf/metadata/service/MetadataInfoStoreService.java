package com.taobao.hsf.metadata.service;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Shared;
import com.taobao.hsf.model.metadata.ServiceMetadata;

/**
 * This service collects metadata (such as provider and consumer information) of HSF
 * services and stores it.
 */
@Shared
@Scope(Scope.Option.SINGLETON)
public interface MetadataInfoStoreService {

    public static final String HSF_DATASTORE_TYPE_KEY = "hsf.datastore.type";

    /**
     * Store the metadata of a HSF service.
     *
     * @param metadata HSF service metadata
     */
    void store(ServiceMetadata metadata);

}
