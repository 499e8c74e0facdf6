/*
 * Mutable holder that ties one TlsConfig to the client and server SslContexts built from it. The
 * service component fills one or both sides, and certificate and file-change listeners later
 * replace them through the setters.
 */
package com.taobao.hsf.io.netty.common.tls;

import com.taobao.hsf.tls.TlsConfig;

import io.netty.handler.ssl.SslContext;

public class NettySslContext {
    private SslContext clientSslContext;
    private SslContext serverSslContext;
    private TlsConfig tlsConfig;

    public SslContext getClientSslContext() {
        return clientSslContext;
    }

    public void setClientSslContext(SslContext clientSslContext) {
        this.clientSslContext = clientSslContext;
    }

    public SslContext getServerSslContext() {
        return serverSslContext;
    }

    public void setServerSslContext(SslContext serverSslContext) {
        this.serverSslContext = serverSslContext;
    }

    public TlsConfig getTlsConfig() {
        return tlsConfig;
    }

    public void setTlsConfig(TlsConfig tlsConfig) {
        this.tlsConfig = tlsConfig;
    }
}
