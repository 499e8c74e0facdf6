/*
 * Stand-in for the private certificate authority client's PCAConfig: where the authority is.
 */
package com.taobao.pca.client.utils;

public class PCAConfig {

    private String serverHost;

    public String getServerHost() {
        return serverHost;
    }

    public void setServerHost(String serverHost) {
        this.serverHost = serverHost;
    }
}
