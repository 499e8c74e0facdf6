/*
 * Decrypts the TLS private key by passing its encrypted path to Aliyun KMS; forClient is ignored,
 * so client and server keys are decrypted the same way.
 */
package com.taobao.hsf.edas;

import com.alibaba.middleware.decrypt.aliyun.AliyunKms;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.tls.DecryptionStrategy;

import java.io.IOException;
import java.io.InputStream;

@Order(50)
public class EdasDecrptionStrategy implements DecryptionStrategy {

    @Override
    public InputStream decryptPrivateKey(String privateKeyEncryptPath, boolean forClient) throws IOException {
        return AliyunKms.decryptPrivateKey(privateKeyEncryptPath);
    }
}
