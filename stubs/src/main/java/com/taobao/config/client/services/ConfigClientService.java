/*
 * Stand-in for the config client's ConfigClientService: answers the server environment (cluster) of
 * an ip from the setting "configserver.env"; the local server has one environment for every ip.
 */
package com.taobao.config.client.services;

import com.taobao.config.client.exception.ConfigClientException;

public class ConfigClientService {

    /** Null when the setting is absent, as for an ip the server does not know. */
    public static String getEnvByIp(String ip) throws ConfigClientException {
        return System.getProperty("configserver.env");
    }
}
