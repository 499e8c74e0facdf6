package com.taobao.hsf.metadata.service;

import com.taobao.hsf.model.metadata.ServiceMetadata;

/**
 * Publishes, subscribes and unregisters services by their metadata.
 */
public interface MetadataService {

    boolean publish(ServiceMetadata serviceMetadata);

    boolean republish(ServiceMetadata serviceMetadata);

    void subscribe(ServiceMetadata serviceMetadata);

    void unregister(ServiceMetadata serviceMetadata);
}
