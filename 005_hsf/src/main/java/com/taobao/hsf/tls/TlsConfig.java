/*
 * Contract for TLS settings: the configuration key names, streams for the server's and the
 * client's key, certificate and trusted certificates, and the mode and mutual-authentication
 * switches consumed when services are exported.
 */
package com.taobao.hsf.tls;

import com.taobao.hsf.annotation.Shared;

import java.io.IOException;
import java.io.InputStream;

/**
 * TlsConfig,Tls配置
 *
 */
@Shared
public interface TlsConfig {

    /**
     * Property keys read by DefaultTlsConfig's constructor; the two mode keys start with "hsf."
     * while the rest start with "tls.".
     */
    String TLS_TEST = "tls.test";

    String SERVER_TLS_MODE = "hsf.server.tls.mode";

    String CLIENT_TLS_MODE = "hsf.client.tls.mode";

    String SERVER_KEY_PASSWORD = "tls.server.key.password";

    String CLIENT_KEY_PASSWORD = "tls.client.key.password";

    String SERVER_KEY_PATH = "tls.server.keyPath";

    String SERVER_CERT_PATH = "tls.server.certPath";

    String SERVER_AUTH_CLIENT = "tls.server.authClient";

    String SERVER_TRUST_CERT_PATH = "tls.server.trustCertPath";

    String CLIENT_KEY_PATH = "tls.client.keyPath";

    String CLIENT_CERT_PATH = "tls.client.certPath";

    String CLIENT_TRUST_CERT_PATH = "tls.client.trustCertPath";

    String CLIENT_AUTH_SERVER = "tls.client.authServer";

    /**
     * In DefaultTlsConfig each call opens a fresh stream.
     */
    InputStream serverKeyInputStream() throws IOException;
    InputStream serverCertInputStream() throws IOException;
    InputStream serverTrustCertInputStream() throws IOException;

    InputStream clientKeyInputStream() throws IOException;
    InputStream clientCertInputStream() throws IOException;
    InputStream clientTrustCertInputStream() throws IOException;

    /**
     * @return 测试开关是否打开，为true为打开
     */
    boolean isTlsTest();
    boolean serverAuthClient();
    boolean clientAuthServer();
    TlsMode getServerTlsMode();
    TlsMode getClientTlsMode();
    String getServerKeyPassword();
    String getClientKeyPassword();
    /**
     * The only mode setter in the contract; TlsProtocolInterceptor reads the server mode at export
     * time.
     */
    void setServerTlsMode(TlsMode serverTlsMode);
    String getCurrentAppName();
    void setCurrentAppName(String currentAppName);

}
