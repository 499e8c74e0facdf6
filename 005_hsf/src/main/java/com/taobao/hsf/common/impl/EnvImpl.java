/*
 * Works out, once at construction, the host and ports the server publishes and binds, and reads
 * version, password and run mode from the shared Config on each call. Field initializers run
 * first, so config and bindHost exist before the constructor fills host and the four ports. For
 * each value an environment variable, if set, wins over config, and config falls back to other
 * keys or a computed default. The getters then return the stored results without further lookups.
 */
package com.taobao.hsf.common.impl;

import com.taobao.hsf.common.Env;
import com.taobao.hsf.common.RunMode;
import com.taobao.hsf.common.util.InetAddressUtil;
import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.util.HSFServiceContainer;

public class EnvImpl implements Env {
    /**
     * config must stay declared above bindHost, because that initializer calls getHostIp, which
     * reads config.
     */
    private Config config = HSFServiceContainer.SHARED_CONTAINER.getInstance(ConfigService.class).getConfig();

    private String host;
    /**
     * Lookup order is HsfBindHost, then hsf.server.ip, then the detected IP; getHostIp runs as the
     * default argument even when a key is set.
     */
    private String bindHost = config.getString(HSF_BIND_HOST, config.getString(HSF_SERVER_BIND_HOST, getHostIp()));
    private int    pubPort;
    private int    bindPort;
    private int    pubHttpPort;
    private int    bindHttpPort;

    public EnvImpl() {
        //0、获取发布地址设置：环境变量优先于配置
        if (System.getenv(HSF_SERVER_PUB_HOST) != null) {
            host = System.getenv(HSF_SERVER_PUB_HOST);
        } else {
            host = config.getString(HSF_SERVER_PUB_HOST, config.getString(HSF_SERVER_BIND_HOST, getHostIp()));
        }

        //1、获取绑定端口设置：如果配置了，用配置的，如果没有配置，选个可用端口
        bindPort = config.getInt(HSF_SERVER_BIND_PORT);
        // A configured value of zero or below asks the OS for a free port; if that probe fails, -1
        // is stored.
        if (bindPort <= 0) {
            bindPort = InetAddressUtil.getAvailablePort();
            LoggerInit.LOGGER.info("user set port less than 0, server choose available port: "+ bindPort);
        }

        if (System.getenv(HSF_SERVER_PUB_PORT) != null) {
            // A non-numeric variable makes Integer.valueOf throw NumberFormatException out of the
            // constructor.
            pubPort = Integer.valueOf(System.getenv(HSF_SERVER_PUB_PORT));
        } else {
            // With no public port set, the bind port is published; e.g. hsf.server.port 12200
            // gives pubPort 12200.
            pubPort = config.getInt(HSF_SERVER_PUB_PORT, bindPort);
        }

        bindHttpPort = config.getInt(HSF_HTTP_BIND_PORT);
        if (bindHttpPort <= 0) {
            bindHttpPort = InetAddressUtil.getAvailablePort();
            LoggerInit.LOGGER.info("user set port less than 0, http server choose available port: "+ bindHttpPort);
        }

        if (System.getenv(HSF_HTTP_PUB_PORT) != null) {
            pubHttpPort = Integer.valueOf(System.getenv(HSF_HTTP_PUB_PORT));
        } else {
            pubHttpPort = config.getInt(HSF_HTTP_PUB_PORT, bindHttpPort);
        }
    }

    @Override
    public String getHSFVersion() {
        return config.getString(HSF_VERSION_KEY);
    }

    @Override
    public RunMode getRunMode() {
        RunMode mode = RunMode.RELEASE;
        int modeValue = config.getInt(HSF_RUN_MODE_KEY);
        // Only 0 selects TEST; any other number, such as 1 or -1, yields RELEASE.
        if (modeValue == 0) {
            mode = RunMode.TEST;
        }
        return mode;
    }

    @Override
    public String getPassword() {
        return config.getString(HSF_PASSWORD_KEY);
    }

    @Override
    public String getHost() {
        return host;
    }

    @Override
    public String getPubHost() {
        return host;
    }

    @Override
    public String getBindHost() {
        return bindHost;
    }

    @Override
    public int getPubPort() {
        return pubPort;
    }

    @Override
    public int getBindPort() {
        return bindPort;
    }

    @Override
    public int getHttpPubPort() {
        return pubHttpPort;
    }

    @Override
    public int getHttpBindPort() {
        return bindHttpPort;
    }

    @Override
    public int getCoreNum() {
        return Runtime.getRuntime().availableProcessors();
    }

    private String getHostIp() {
        String host = null;
        // With hsf.get.host.ip true, hostname resolution is tried first; a null from it, or the
        // flag off, falls back to the cached interface scan.
        if (config.getBoolean(GET_HOST_IP)) {
            host = InetAddressUtil.getIpFromLocalHost();
        }
        if (host == null) {
            host = InetAddressUtil.getLocalHost();
        }
        return host;
    }
}
