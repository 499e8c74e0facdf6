/*
 * Releases the wait on a service's address count-down latch once a non-empty address list arrives,
 * after first passing the notification down the chain.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.middleware.logger.Logger;

import java.util.List;

/**
 * init execution point
 */
@Order(500)
public class SyncInitRawAddressListenerInterceptor extends AbstractRawAddressListenerInterceptor {
    private static Logger LOGGER = LoggerInit.LOGGER;

    @Override
    public void notify(Registry registry, Protocol protocol, ServiceMetadata serviceMetadata, List<String> urls) {
        // The next listener always sees the list first, including an empty one.
        next.notify(registry, protocol, serviceMetadata, urls);
        // 超时时间大于0则表示同步初始化
        if (serviceMetadata.getMaxWaitTimeForCsAddress() > 0 && serviceMetadata.getCsAddressCountDownLatch().getCount() > 0) {
            // An empty list leaves the latch untouched, so a synchronous waiter keeps blocking
            // until a real list arrives or its timeout ends.
            if (urls.size() == 0) {
                LOGGER.info("", "received empty address list for service [" + serviceMetadata.getUniqueName() + "], keep waiting.");
                return;
            }
            serviceMetadata.getCsAddressCountDownLatch().countDown();
            LOGGER.info("", "received address list for service [" + serviceMetadata.getUniqueName() + "], continue.");
        }
    }
}
