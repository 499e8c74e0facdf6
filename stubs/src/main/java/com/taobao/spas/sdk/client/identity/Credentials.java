/*
 * Stand-in for the request-signing SDK's Credentials: an access key and its secret key.
 */
package com.taobao.spas.sdk.client.identity;

public class Credentials {

    private final String accessKey;
    private final String secretKey;

    public Credentials(String accessKey, String secretKey) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
