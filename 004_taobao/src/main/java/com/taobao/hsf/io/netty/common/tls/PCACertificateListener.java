/*
 * Keeps a shared NettySslContext in step with PCA certificate rotation. When the PCA client
 * reports a new certificate for the config's CN, the cert and PKCS#8 key are copied into the
 * PCATlsConfig, and one SslContext is rebuilt from it and swapped in.
 */
package com.taobao.hsf.io.netty.common.tls;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.tls.pca.PCATlsConfig;
import com.taobao.pca.client.CertificateListener;
import com.taobao.pca.client.entity.PCACertificate;

import io.netty.handler.ssl.SslContext;

public class PCACertificateListener implements CertificateListener {
    private NettySslContext nettySslContext;

    public PCACertificateListener(NettySslContext nettySslContext) {
        this.nettySslContext = nettySslContext;
    }

    @Override public int getPriority() {
        return 0;
    }

    /**
     * Certificates for other domains are ignored.
     */
    @Override public void onCertificateUpdate(PCACertificate newCert, PCACertificate oldCert) {
        PCATlsConfig pcaTlsConfig = (PCATlsConfig) nettySslContext.getTlsConfig();
        if (pcaTlsConfig.getCN().equals(newCert.getDomain())) {
            LoggerInit.LOGGER_REMOTING.warn("HSF-TLS",
                "certificate of domain {} has changed. new cert index {}, old cert index {}",
                pcaTlsConfig.getCN(), newCert.getIndex(), oldCert.getIndex());
            PCATlsConfig tlsConfig = (PCATlsConfig) nettySslContext.getTlsConfig();
            tlsConfig.setCert(newCert.getCert());
            tlsConfig.setPkcs8Key(newCert.getPkcs8Key());
            try {
                // The side is chosen by whether a server context exists, so an entry holding both
                // rebuilds only the server context. If building throws, the exception is dropped
                // and the previous context stays in place.
                SslContext newSslContext = TlsHelper.buildSslContext(
                    nettySslContext.getServerSslContext() != null, tlsConfig);

                if (nettySslContext.getServerSslContext() != null) {
                    nettySslContext.setServerSslContext(newSslContext);
                } else {
                    nettySslContext.setClientSslContext(newSslContext);
                }
            } catch (Throwable ignore) {
            }
        }
    }
}
