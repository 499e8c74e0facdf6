/*
 * Builds Netty SslContexts for either end of a connection from a TlsConfig, choosing the SSL
 * engine implementation once for the whole process. The server and client branches each have a
 * test mode that needs no configured certificates and a normal mode that reads certificate, key
 * and trust streams from the config. Any failure is logged and rethrown to the caller.
 */
package com.taobao.hsf.io.netty.common.tls;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.tls.TlsConfig;
import com.taobao.middleware.logger.Logger;

import io.netty.handler.ssl.ClientAuth;
import io.netty.handler.ssl.OpenSsl;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.ssl.SslProvider;
import io.netty.handler.ssl.util.InsecureTrustManagerFactory;
import io.netty.handler.ssl.util.SelfSignedCertificate;

public class TlsHelper {
    /**
     * Set once in the static initializer: OpenSSL when Netty's native binding is available, the
     * JDK engine otherwise.
     */
    private static SslProvider provider;
    private static Logger LOGGER = LoggerInit.LOGGER_REMOTING;

    static {
        if (OpenSsl.isAvailable()) {
            provider = SslProvider.OPENSSL;
            LOGGER.info("Using OpenSSL provider");
        } else {
            provider = SslProvider.JDK;
            LOGGER.info("Using JDK SSL provider");
        }
    }

    public static SslContext buildSslContext(boolean isServer,
                                             TlsConfig tlsConfig) throws Throwable {
        SslContext sslContext;
        if (isServer) {
            try {
                if (tlsConfig.isTlsTest()) {
                    // Test mode generates a fresh self-signed certificate on every call and asks
                    // for, but never requires, a client certificate.
                    final SelfSignedCertificate ssc = new SelfSignedCertificate();
                    sslContext = SslContextBuilder.forServer(ssc.certificate(), ssc.privateKey())
                        .sslProvider(provider)
                        .clientAuth(ClientAuth.OPTIONAL).build();
                } else {
                    // Normal mode uses the configured cert, key and key password. Clients are
                    // verified against the trust certs only when serverAuthClient is true;
                    // otherwise no client certificate is requested.
                    sslContext = SslContextBuilder.forServer(tlsConfig.serverCertInputStream(),
                        tlsConfig.serverKeyInputStream(), tlsConfig.getServerKeyPassword())
                        .sslProvider(provider)
                        .trustManager(tlsConfig.serverTrustCertInputStream()).clientAuth(
                            tlsConfig.serverAuthClient() ? ClientAuth.REQUIRE : ClientAuth.NONE)
                        .build();
                }
            } catch (Exception e) {
                LOGGER.error("HSF-0095", "build server ssl context failed", e);
                throw e;
            }
        } else {
            try {
                if (tlsConfig.isTlsTest()) {
                    // InsecureTrustManagerFactory accepts any server certificate without checking
                    // it.
                    sslContext = SslContextBuilder.forClient().sslProvider(provider)
                        .trustManager(InsecureTrustManagerFactory.INSTANCE).build();
                } else {
                    SslContextBuilder sslContextBuilder = SslContextBuilder.forClient()
                        .sslProvider(provider);
                    // Server certificates are verified against the trust certs only when
                    // clientAuthServer is true; the client certificate and key are presented in
                    // both cases.
                    if (tlsConfig.clientAuthServer()) {
                        sslContextBuilder.trustManager(tlsConfig.clientTrustCertInputStream());
                    } else {
                        sslContextBuilder.trustManager(InsecureTrustManagerFactory.INSTANCE);
                    }
                    sslContext = sslContextBuilder
                        .keyManager(tlsConfig.clientCertInputStream(),
                            tlsConfig.clientKeyInputStream(), tlsConfig.getClientKeyPassword())
                        .build();
                }
            } catch (Exception e) {
                LOGGER.error("HSF-0095", "build client ssl context failed", e);
                throw e;
            }
        }
        return sslContext;
    }
}
