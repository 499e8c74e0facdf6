/*
 * Declares a shared, singleton-scoped environment contract giving host, port, version, run mode
 * and mesh-mode settings, plus string keys for those settings.
 */
package com.taobao.hsf.common;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Shared;

@Shared
@Scope(Scope.Option.SINGLETON)
public interface Env {

    String HSF_VERSION_KEY = "hsf.version";
    String HSF_RUN_MODE_KEY = "hsf.run.mode";
    String HSF_PASSWORD_KEY = "hsf.password";


    /**
     * Keys for the published host and ports; the bind-side counterparts follow with dotted
     * lower-case names.
     */
    String HSF_SERVER_PUB_HOST = "HSF_SERVER_PUB_HOST";
    String HSF_SERVER_PUB_PORT = "HSF_SERVER_PUB_PORT";
    String HSF_HTTP_PUB_PORT   = "HSF_HTTP_PUB_PORT";
    String HSF_H2_PUB_PORT     = "HSF_H2_PUB_PORT";

    String HSF_SERVER_BIND_PORT = "hsf.server.port";
    String HSF_HTTP_BIND_PORT = "hsf.http.port";
    String HSF_H2_BIND_PORT = "hsf.h2.port";

    String GET_HOST_IP = "hsf.get.host.ip";

    String HSF_BIND_HOST = "HsfBindHost";
    String HSF_SERVER_BIND_HOST = "hsf.server.ip";

    String getHSFVersion();

    RunMode getRunMode();

    String getPassword();

    String getHost();

    String getPubHost();

    String getBindHost();

    int getPubPort();

    int getBindPort();

    int getHttpPubPort();

    int getHttpBindPort();

    int getH2PubPort();

    int getH2BindPort();

    int getCoreNum();

    boolean inMeshMode();

    /**
     * setMeshMode is the only setter declared, so every other value here is read-only through this
     * interface.
     */
    void setMeshMode(boolean mesh);

}
