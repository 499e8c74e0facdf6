/*
 * Declares two operations on service metadata: consume returns a client-side object, and publish
 * exposes the service as a provider.
 */
package com.taobao.hsf.process.service;

import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.model.metadata.ServiceMetadata;

public abstract interface ProcessService {
    public abstract Object consume(ServiceMetadata metadata) throws HSFException;

    public abstract void publish(ServiceMetadata metadata) throws HSFException;
}
