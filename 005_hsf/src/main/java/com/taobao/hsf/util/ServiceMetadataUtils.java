/*
 * Stores a scheduled executor on a ServiceMetadata under SCHEDULED_EXECUTOR_SERVICE and reads it
 * back. Executors come from the default ThreadPoolService extension through nextScheduledExecutor.
 * configureScheduledExecutedService is expected to run first, but the getter repairs a missing
 * entry by configuring it on demand.
 */
package com.taobao.hsf.util;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.threadpool.ThreadPoolService;
import com.taobao.middleware.logger.Logger;

import java.util.concurrent.ScheduledExecutorService;

import org.apache.dubbo.common.extension.ExtensionLoader;
import org.apache.dubbo.rpc.model.ServiceMetadata;

public class ServiceMetadataUtils {

    public static final String SCHEDULED_EXECUTOR_SERVICE = "scheduled-executor-service";

    private static final Logger LOGGER = LoggerInit.LOGGER;

    /**
     * The default extension is looked up once, when the class is initialised, and is shared by
     * every call.
     */
    private static ThreadPoolService threadPoolService =
        ExtensionLoader.getExtensionLoader(ThreadPoolService.class).getDefaultExtension();

    public static void configureScheduledExecutedService(ServiceMetadata serviceMetadata) {
        // Overwrites any executor already stored under this key with a newly obtained one.
        serviceMetadata.addAttribute(SCHEDULED_EXECUTOR_SERVICE, threadPoolService.nextScheduledExecutor());
    }

    public static ScheduledExecutorService getScheduledExecutorService(ServiceMetadata serviceMetadata) {

        // With no metadata, a new executor is handed out and stored nowhere, so repeated calls may
        // return different executors.
        if (serviceMetadata == null) {
            LOGGER.warn("ServiceMetadata instance passed in is null.");
            return threadPoolService.nextScheduledExecutor();
        }

        ScheduledExecutorService executorService =
            (ScheduledExecutorService) serviceMetadata.getAttribute(SCHEDULED_EXECUTOR_SERVICE);

        // Fills in the missing entry, then reads it back so later calls get the same executor.
        if (executorService == null) {

            LOGGER.warn("Fail to find scheduled executor service from the service metadata, " +
                "though it should not happen, configure a delegated executor service instance for it anyway.");

            configureScheduledExecutedService(serviceMetadata);

            executorService =
                (ScheduledExecutorService) serviceMetadata.getAttribute(SCHEDULED_EXECUTOR_SERVICE);

        }

        return executorService;
    }


}
