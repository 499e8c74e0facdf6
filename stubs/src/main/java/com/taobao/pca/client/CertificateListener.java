/*
 * Stand-in for the private certificate authority client's CertificateListener: told when a
 * certificate is renewed.
 */
package com.taobao.pca.client;

import com.taobao.pca.client.entity.PCACertificate;

public interface CertificateListener {

    int getPriority();

    void onCertificateUpdate(PCACertificate newCert, PCACertificate oldCert);
}
