/*
 * Looks up the config server environment for this host's address through the config client, once
 * when constructed and again on later reads while the stored value is still null. A lookup that
 * fails or returns null is retried once. If it is still null, the code logs an error and then
 * either throws or, when the ignore-empty flag is set, keeps null.
 */
package com.taobao.hsf.registry.cs.impl;

import com.taobao.config.client.exception.ConfigClientException;
import com.taobao.config.client.services.ConfigClientService;
import com.taobao.hsf.common.Env;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.registry.cs.ClusterUtil;
import com.taobao.hsf.util.HSFServiceContainer;

public class ClusterUtilImpl implements ClusterUtil {

    private String                        currentCluster;

    private Env                           env             = HSFServiceContainer.getInstance(Env.class);

    /**
     * Read once when the object is created, defaulting to false, so empty environments are
     * rejected unless configured.
     */
    private boolean                       ignoreEmptyCluster     = HSFServiceContainer.SHARED_CONTAINER.getInstance(ConfigService.class)
                                                                     .getConfig()
                                                                     .getBoolean("hsf.ignore.empty.currentCsEnv",false);

    public ClusterUtilImpl() {
        currentCluster = getCurrentClusterFromRemote();
        LoggerInit.LOGGER_CONFIG.info("current configserver environment is " + currentCluster);
    }

    @Override
    public String getCurrentCluster() {
        // Null here only if the flag allowed an empty lookup, so each call retries remotely until
        // one succeeds.
        if (currentCluster == null) {
            currentCluster = getCurrentClusterFromRemote();
        }
        return currentCluster;
    }

    private String getCurrentClusterFromRemote() {
        String currentCluster = null;
        // Two attempts in all; a non-null result ends the loop after the first.
        int tryCount = 2;
        while (currentCluster == null && tryCount > 0) {
            try {
                currentCluster = ConfigClientService.getEnvByIp(env.getHost());
            } catch (ConfigClientException e) {
                LoggerInit.LOGGER_REMOTING.error("HSF-0104", "get current env error for ip: "
                        + env.getHost(), e);
            }
            tryCount--;
        }

        if (currentCluster == null) {
            LoggerInit.LOGGER_CONFIG.error("HSF" , "current configserver env is null");
            // Thrown from the constructor as well, so creating the object fails.
            if(!ignoreEmptyCluster) {
                throw new IllegalStateException("current configserver env is null");
            }
        }

        return currentCluster;
    }

}
