/*
 * Stand-in for the private certificate authority client's PCAConfig: where the authority is and
 * the access keys an application gives it.
 */
package com.taobao.pca.client.utils;

public class PCAConfig {

    private String serverHost;

    private String accessKey;

    private String secretKey;

    public String getServerHost() {
        return serverHost;
    }

    public void setServerHost(String serverHost) {
        this.serverHost = serverHost;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }
}
