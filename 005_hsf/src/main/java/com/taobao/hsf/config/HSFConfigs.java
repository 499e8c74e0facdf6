/*
 * Reads HSF settings through Dubbo's ConfigurationUtils, resolving each value through a fallback
 * chain. Published host and ports fall back to bind values. Bind values fall back to fixed
 * defaults or a detected local address. A bind port of zero or below is replaced by a free port
 * from InetAddressUtil and logged. Every getter reads configuration afresh on each call.
 */
package com.taobao.hsf.config;

import com.taobao.hsf.common.RunMode;
import com.taobao.hsf.common.util.InetAddressUtil;
import com.taobao.hsf.logger.LoggerInit;

import org.apache.dubbo.common.config.ConfigurationUtils;
import org.apache.dubbo.common.utils.StringUtils;

/**
 * Config utils.
 */
public class HSFConfigs {

    // =============Global config =============
    public static final String HSF_VERSION_KEY = "hsf.version";

    public static final String HSF_RUN_MODE_KEY = "hsf.run.mode";

    public static final String HSF_PASSWORD_KEY = "hsf.password";
    // =============Server config =============
    public static final String HSF_SERVER_PUB_HOST = "HSF_SERVER_PUB_HOST";

    public static final String HSF_SERVER_PUB_PORT = "HSF_SERVER_PUB_PORT";

    public static final String HSF_HTTP_PUB_PORT = "HSF_HTTP_PUB_PORT";

    public static final String HSF_SERVER_BIND_PORT = "hsf.server.port";

    public static final String HSF_HTTP_BIND_PORT = "hsf.http.port";

    public static final String GET_HOST_IP = "hsf.get.host.ip";

    public static final String HSF_BIND_HOST = "HsfBindHost";

    public static final String HSF_SERVER_BIND_HOST = "hsf.server.ip";

    // =============Global config =============
    public static String getHSFVersion() {
        return ConfigurationUtils.getProperty(HSF_VERSION_KEY);
    }

    public static RunMode getRunMode() {
        RunMode mode = RunMode.RELEASE;
        String modeValue = ConfigurationUtils.getProperty(HSF_RUN_MODE_KEY);
        // Only the exact string "0" selects TEST; a missing or any other value gives RELEASE.
        if ("0".equals(modeValue)) {
            mode = RunMode.TEST;
        }
        return mode;
    }

    public static String getPassword() {
        return ConfigurationUtils.getProperty(HSF_PASSWORD_KEY);
    }

    // =============Server config =============
    public static String getHost() {
        // Order is HSF_SERVER_PUB_HOST, then hsf.server.ip, then the detected IP; getHostIp runs
        // on every call because the default argument is evaluated first.
        return ConfigurationUtils.getProperty(HSF_SERVER_PUB_HOST,
                ConfigurationUtils.getProperty(HSF_SERVER_BIND_HOST, getHostIp()));
    }

    public static String getPubHost() {
        return getHost();
    }

    public static String getBindHost() {
        // Same chain as getHost but with HsfBindHost first, so the bind host and published host
        // can be set apart.
        return ConfigurationUtils.getProperty(HSF_BIND_HOST,
                ConfigurationUtils.getProperty(HSF_SERVER_BIND_HOST, getHostIp()));
    }

    public static int getPubPort() {
        String pubPortStr = ConfigurationUtils.getProperty(HSF_SERVER_PUB_PORT);
        if (StringUtils.isNotEmpty(pubPortStr)) {
            // A set but non-numeric value makes parseInt throw NumberFormatException.
            return Integer.parseInt(pubPortStr);
        }
        return getBindPort();
    }

    public static int getBindPort() {
        // Defaults to 12200 when unset; a value such as "0" or "-1" leads to a free port being
        // chosen instead.
        int bindPort = Integer.parseInt(ConfigurationUtils.getProperty(HSF_SERVER_BIND_PORT, "12200"));

        if (bindPort <= 0) {
            bindPort = InetAddressUtil.getAvailablePort();
            LoggerInit.LOGGER.info("user set port less than 0, server choose available port: " + bindPort);
        }
        return bindPort;
    }

    public static int getHttpPubPort() {
        String pubHttpPortStr = ConfigurationUtils.getProperty(HSF_HTTP_PUB_PORT);
        if (StringUtils.isNotEmpty(pubHttpPortStr)) {
            return Integer.parseInt(pubHttpPortStr);
        }
        return getHttpBindPort();
    }

    public static int getHttpBindPort() {
        // Defaults to 12220, with the same non-positive handling as getBindPort.
        int bindHttpPort = Integer.parseInt(ConfigurationUtils.getProperty(HSF_HTTP_BIND_PORT, "12220"));
        if (bindHttpPort <= 0) {
            bindHttpPort = InetAddressUtil.getAvailablePort();
            LoggerInit.LOGGER.info("user set port less than 0, http server choose available port: " + bindHttpPort);
        }

        return bindHttpPort;
    }

    public static int getCoreNum() {
        return Runtime.getRuntime().availableProcessors();
    }

    static String getHostIp() {
        String host = null;
        // parseBoolean gives true only for "true" in any case, so a missing key skips local-host
        // detection.
        if (Boolean.parseBoolean(ConfigurationUtils.getProperty(GET_HOST_IP))) {
            host = InetAddressUtil.getIpFromLocalHost();
        }

        // Used when detection is off or returned null.
        if (host == null) {
            host = InetAddressUtil.getLocalHost();
        }

        return host;
    }
}
