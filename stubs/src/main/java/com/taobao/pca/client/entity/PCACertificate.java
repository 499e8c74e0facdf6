/*
 * Stand-in for the private certificate authority client's PCACertificate: a domain's PEM
 * certificate and PKCS#8 key.
 */
package com.taobao.pca.client.entity;

public class PCACertificate {

    private final String domain;
    private final String cert;
    private final String pkcs8Key;
    private final int index;

    public PCACertificate(String domain, String cert, String pkcs8Key, int index) {
        this.domain = domain;
        this.cert = cert;
        this.pkcs8Key = pkcs8Key;
        this.index = index;
    }

    public String getDomain() {
        return domain;
    }

    public String getCert() {
        return cert;
    }

    public String getPkcs8Key() {
        return pkcs8Key;
    }

    public int getIndex() {
        return index;
    }
}
