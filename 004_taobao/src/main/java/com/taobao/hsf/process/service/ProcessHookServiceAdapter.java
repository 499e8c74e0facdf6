package com.taobao.hsf.process.service;

import com.taobao.hsf.model.metadata.ServiceMetadata;

/**
 * Empty hooks, so a subclass overrides only the ones it needs.
 */
public abstract class ProcessHookServiceAdapter implements ProcessHookService {

    @Override
    public void preConsume(ServiceMetadata metadata) {
    }

    @Override
    public void afterConsume(ServiceMetadata metadata) {
    }

    @Override
    public void prePublish(ServiceMetadata metadata) {
    }

    @Override
    public void afterPublish(ServiceMetadata metadata) {
    }
}
