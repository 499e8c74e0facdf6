package com.taobao.config.client;

/**
 * The port of the config-server stand-in's hub this process is joined to, so that provider
 * processes a test starts join the same hub.
 */
public class ConfigHub {

    public static int port() throws InterruptedException {
        LocalConfigServer.nextId();
        for (int i = 0; i < 100 && LocalConfigServer.hubPort == 0; i++) {
            Thread.sleep(100);
        }
        return LocalConfigServer.hubPort;
    }
}
