/*
 * Holds a private key, certificate and root CA as strings and serves them as fresh in-memory
 * streams to the TLS setup inherited from DefaultTlsConfig. The same three values back both the
 * server and client sides, so one set of credentials serves either role. PCATlsConfigFactory fills
 * them through the setters, using the PCAConfig and provider app name kept here.
 */
package com.taobao.hsf.tls.pca;

import com.taobao.hsf.tls.DefaultTlsConfig;
import com.taobao.pca.client.utils.PCAConfig;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public class PCATlsConfig extends DefaultTlsConfig {

    private String pkcs8Key;
    private String cert;
    private String rootCA;

    private String CN;

    private PCAConfig pcaConfig;

    private String providerAppName;

    /**
     * getInited returns this object itself, not its value, so every caller reads and changes one
     * shared flag; nothing in this class sets it.
     */
    private AtomicBoolean inited = new AtomicBoolean(false);

    public PCATlsConfig(PCAConfig pcaConfig) {
        this.pcaConfig = pcaConfig;
    }

    public void setPkcs8Key(String pkcs8Key) {
        this.pkcs8Key = pkcs8Key;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public void setRootCA(String rootCA) {
        this.rootCA = rootCA;
    }

    public String getCN() {
        return CN;
    }

    public void setCN(String CN) {
        this.CN = CN;
    }

    public String getPkcs8Key() {
        return pkcs8Key;
    }

    public String getCert() {
        return cert;
    }

    public String getRootCA() {
        return rootCA;
    }

    public PCAConfig getPcaConfig() {
        return pcaConfig;
    }

    public void setPcaConfig(PCAConfig pcaConfig) {
        this.pcaConfig = pcaConfig;
    }

    public String getProviderAppName() {
        return providerAppName;
    }

    public void setProviderAppName(String providerAppName) {
        this.providerAppName = providerAppName;
    }

    @Override
    public InputStream serverKeyInputStream() throws IOException {
        // Each call builds a new stream from the string's bytes in the platform default charset,
        // so every read starts at the beginning; null means no key has been set yet.
        return pkcs8Key == null ? null : new ByteArrayInputStream(pkcs8Key.getBytes());
    }

    @Override
    public InputStream serverCertInputStream() throws IOException {
        return cert == null ? null : new ByteArrayInputStream(cert.getBytes());
    }

    @Override
    public InputStream serverTrustCertInputStream() throws IOException {
        return rootCA == null ? null : new ByteArrayInputStream(rootCA.getBytes());
    }

    @Override
    public InputStream clientKeyInputStream() throws IOException {
        // The client side reuses the server key, so both roles present the same identity.
        return pkcs8Key == null ? null : new ByteArrayInputStream(pkcs8Key.getBytes());
    }

    @Override
    public InputStream clientCertInputStream() throws IOException {
        return cert == null ? null : new ByteArrayInputStream(cert.getBytes());
    }

    @Override
    public InputStream clientTrustCertInputStream() throws IOException {
        return rootCA == null ? null : new ByteArrayInputStream(rootCA.getBytes());
    }

    public AtomicBoolean getInited() {
        return inited;
    }
}
