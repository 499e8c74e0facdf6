/*
 * Fills the inherited TLS settings from TlsUtil once, in the constructor: the test flag, the
 * modes, the mutual-authentication choices, and the key, certificate and trust paths for both
 * server and client.
 */
package com.taobao.hsf.edas;

import com.alibaba.middleware.tls.util.TlsUtil;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.tls.DefaultTlsConfig;
import com.taobao.hsf.tls.TlsMode;

@Order(50)
public class EdasTlsConfig extends DefaultTlsConfig {

    public EdasTlsConfig() {
        tlsTest = TlsUtil.tlsTest();
        boolean tlsEnable = TlsUtil.tlsEnable();
        // One enable flag drives both directions: true makes client and server ENFORCING, and
        // false makes both DISABLED.
        clientTlsMode = tlsEnable ? TlsMode.ENFORCING : TlsMode.DISABLED;
        serverTlsMode = tlsEnable ? TlsMode.ENFORCING : TlsMode.DISABLED;
        serverAuthClient = TlsUtil.serverNeedClientAuth();
        clientAuthServer = TlsUtil.clientNeedServerAuth();

        serverKeyPath = TlsUtil.serverKeyPath();
        serverCertPath = TlsUtil.serverCertPath();
        serverTrustCertPath = TlsUtil.serverTrustCertPath();
        clientKeyPath = TlsUtil.clientKeyPath();
        clientCertPath = TlsUtil.clientCertPath();
        clientTrustCertPath = TlsUtil.clientTrustCertPath();
    }
}
