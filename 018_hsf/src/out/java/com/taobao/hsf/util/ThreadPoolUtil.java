/*
 * Creates one shared ThreadPoolManager at class load, sized by the server minimum and maximum pool
 * sizes read from the ConfigurationService obtained from HSFServiceContainer.
 */
package com.taobao.hsf.util;

import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.remoting.pool.ThreadPoolManager;

public class ThreadPoolUtil {

    private static final ConfigurationService configService = HSFServiceContainer.getInstance(ConfigurationService.class);

    /**
     * configService is declared above this field, so it is already set when the manager is built.
     */
    private static final ThreadPoolManager threadPoolManager = new ThreadPoolManager(configService.getHSFServerMinPoolSize(), configService.getHSFServerMaxPoolSize());

    public static ThreadPoolManager getThreadPoolManager() {
        return threadPoolManager;
    }
}
