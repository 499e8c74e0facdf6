package com.taobao.hsf.common;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Shared;

/**
 * HSF环境相关的值
 * 
 */
@Shared
@Scope(Scope.Option.SINGLETON)
public interface Env {
    /**
     * Keys read through Config; the values behind version, password and run mode are looked up
     * again on every getter call.
     */
    String HSF_VERSION_KEY = "hsf.version";
    String HSF_RUN_MODE_KEY = "hsf.run.mode";
    String HSF_PASSWORD_KEY = "hsf.password";

    /**
     * environment variable key, also usable as config key
     */
    String HSF_SERVER_PUB_HOST = "HSF_SERVER_PUB_HOST";
    /**
     * Like HSF_SERVER_PUB_HOST, this environment variable wins over config; with neither set, the
     * publish port equals the bind port.
     */
    String HSF_SERVER_PUB_PORT = "HSF_SERVER_PUB_PORT";

    /**
     * environment variable key, also usable as config key
     */
    String HSF_HTTP_PUB_PORT = "HSF_HTTP_PUB_PORT";

    /**
     * Zero or a negative value makes the server pick a free port at startup.
     */
    String HSF_SERVER_BIND_PORT = "hsf.server.port";
    String HSF_HTTP_BIND_PORT = "hsf.http.port";
    String GET_HOST_IP = "hsf.get.host.ip";
    /**
     * Checked before HSF_SERVER_BIND_HOST when resolving the bind host.
     */
    String HSF_BIND_HOST = "HsfBindHost";
    String HSF_SERVER_BIND_HOST = "hsf.server.ip";
    /**
     * 获取HSF 版本号
     * 
     * @return
     */
    String getHSFVersion();

    /**
     * 获取运行模式
     * 
     * @return
     */
    RunMode getRunMode();

    /**
     * HSF连接密码
     * 
     * @return
     */
    String getPassword();

    /**
     * 发布地址
     *
     * @return
     */
    String getHost();

    /**
     * 发布地址
     *
     * @return
     */
    String getPubHost();

    /**
     * 绑定地址
     *
     * @return
     */
    String getBindHost();

    /**
     * 发布端口
     *
     * @return
     */
    int getPubPort();

    /**
     * 绑定端口
     *
     * @return
     */
    int getBindPort();

    int getHttpPubPort();

    /**
     * Zero or below in config means a free port is chosen at startup.
     */
    int getHttpBindPort();

    /**
     * 本地可用处理器数
     *
     * @return
     */
    int getCoreNum();
}
