/*
 * Opens the key file unchanged. A null path yields a null stream, and a missing file raises
 * FileNotFoundException from FileInputStream.
 */
package com.taobao.hsf.tls;

import com.taobao.hsf.annotation.Order;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

@Order(100)
public class DefaultDecryptionStrategy implements DecryptionStrategy {

    @Override
    public InputStream decryptPrivateKey(String privateKeyEncryptPath, boolean forClient) throws IOException {
        return privateKeyEncryptPath == null ? null : new FileInputStream(privateKeyEncryptPath);
    }
    
}
