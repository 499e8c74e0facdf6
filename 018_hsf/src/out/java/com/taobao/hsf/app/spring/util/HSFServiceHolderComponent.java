/*
 * Static registry where shared metadata and process service instances are set and cleared, and
 * read back through static getters. The process-service getter waits up to about 3 seconds,
 * checking every 200 ms, for an instance to be registered, then returns whatever is held, possibly
 * null.
 */
package com.taobao.hsf.app.spring.util;

import com.taobao.hsf.model.metadata.service.MetadataService;
import com.taobao.hsf.process.service.ProcessService;

public class HSFServiceHolderComponent {

    /** 最长等待时间为3秒 */
    private static final int WAITING_TIME_UPPER_LIMIT = 3000;

    /** 每次休眠时间200毫秒 */
    private static final int WAITING_PERIOD_EACH_TIME = 200;

    private static MetadataService metadataService;

    private static volatile ProcessService  processService;

    public static MetadataService getMetadataService() {
        return metadataService;
    }

    public static ProcessService getProcessService() {
        // An instance already set is returned at once without waiting.
        if (processService == null) {
            long startTime = System.currentTimeMillis();
            while (true) {
                // The deadline is checked before each sleep, so with 3000 and 200 there are about
                // 15 sleeps at most.
                if (System.currentTimeMillis() - startTime >= WAITING_TIME_UPPER_LIMIT) {
                    break;
                }
                try {
                    Thread.sleep(WAITING_PERIOD_EACH_TIME);
                } catch (InterruptedException e) {
                }
                if (processService != null) {
                    break;
                }
            }
        }
        return processService;
    }

    public static void setMetadataService(MetadataService metadataService) {
        HSFServiceHolderComponent.metadataService = metadataService;
    }

    public static void setProcessService(ProcessService processService) {
        HSFServiceHolderComponent.processService = processService;
    }

    public static void unsetMetadataService(MetadataService metadataService) {
        if (HSFServiceHolderComponent.metadataService == metadataService) {
            HSFServiceHolderComponent.metadataService = null;
        }
    }

    /**
     * Clears only when the same instance is passed, so unsetting an old, replaced instance leaves
     * the newer one in place.
     */
    public static void unsetProcessService(ProcessService processService) {
        if (HSFServiceHolderComponent.processService == processService) {
            HSFServiceHolderComponent.processService = null;
        }
    }

}
