/*
 * Declares the provider-side server contract: registering a service's metadata with its
 * implementing bean, giving a service its own thread pool by core and max size, starting,
 * signalling shutdown, stopping and dropping connections.
 */
package com.taobao.hsf.remoting.service;

import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.model.metadata.ServiceMetadata;

public interface ProviderServer {
    void addMetadata(String uniqueName, ServiceMetadata metadata,
                     Object bean);

    void allocThreadPool(final String uniqueName, final int coreSize,
                         final int maxSize) throws HSFException;

    boolean isStarted();

    /**
     * 指示服务端准备关闭
     */
    void signalClosingServer();

    void startHSFServer() throws HSFException;

    void stopHSFServer() throws Exception;

    void closeConnections();
}
