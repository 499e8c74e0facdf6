/*
 * Opens a private key from its configured path; forClient selects the client key or the server
 * key.
 */
package com.taobao.hsf.tls;

import com.taobao.hsf.annotation.Shared;

import java.io.IOException;
import java.io.InputStream;

@Shared
public interface DecryptionStrategy {

    InputStream decryptPrivateKey(String privateKeyEncryptPath, boolean forClient) throws IOException;

}
