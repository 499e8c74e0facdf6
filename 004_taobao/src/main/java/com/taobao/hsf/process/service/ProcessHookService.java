package com.taobao.hsf.process.service;

import com.taobao.hsf.model.metadata.ServiceMetadata;

/**
 * Hooks run before and after a service is consumed or published.
 */
public interface ProcessHookService {

    void preConsume(ServiceMetadata metadata);

    void afterConsume(ServiceMetadata metadata);

    void prePublish(ServiceMetadata metadata);

    void afterPublish(ServiceMetadata metadata);
}
