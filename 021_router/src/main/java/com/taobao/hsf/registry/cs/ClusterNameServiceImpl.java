/*
 * Looks up the config-client environment for this machine's local address through one shared
 * instance, logging a ConfigClientException under code HSF-0104 instead of throwing it.
 */
package com.taobao.hsf.registry.cs;

import com.taobao.config.client.exception.ConfigClientException;
import com.taobao.config.client.services.ConfigClientService;
import com.taobao.hsf.logger.LoggerInit;

import org.apache.dubbo.common.utils.NetUtils;

/**
 * Asks the config client for the environment of this machine's address; null when it has none.
 */
public class ClusterNameServiceImpl implements ClusterNameService {

    private static final ClusterNameServiceImpl INSTANCE = new ClusterNameServiceImpl();

    public static ClusterNameServiceImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public String getCurrentCluster() {
        try {
            return ConfigClientService.getEnvByIp(NetUtils.getLocalHost());
        } catch (ConfigClientException e) {
            LoggerInit.LOGGER_REMOTING.error("HSF-0104", "get current env error", e);
            // On that failure callers receive null rather than an exception, so any caller of
            // getCurrentCluster must handle null.
            return null;
        }
    }
}
