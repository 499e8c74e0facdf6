package com.taobao.hsf.protocol;

import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.util.List;

/**
 * A communication protocol, implement maybe a communication protocol bind at special port or a protocol upped on existing protocol.
 *
 */
public interface Protocol {

    /**
     * Export a invocation handler to target URL's service provider container
     *
     * @param serviceMetadata
     * @param invocationHandler
     * @return
     */
    List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler);

    /**
     * Remove a invocation handler from target URL's service provider container
     *
     * @param serviceMetadata
     */
    void unexport(ServiceMetadata serviceMetadata);

    /**
     * Refer the invocation handler of the target service
     *
     * @param serviceMetadata
     * @return
     */
    InvocationHandler refer(ServiceMetadata serviceMetadata);

    /**
     * De-refer the invocation handler
     *
     * @param serviceMetadata
     */
    void unrefer(ServiceMetadata serviceMetadata);

    /**
     * return all supported protocol
     *
     * @return
     */
    List<String> getSupportedProtocol();

    /**
     * Given a destination URL, is protocol can accept this type of URL?
     *
     * @param serviceMetadata
     * @param serviceURL
     * @return
     */
    ServiceURL accept(ServiceMetadata serviceMetadata, String serviceURL);
}
