/*
 * Stand-in for the plug-in container toolkit's SarFetcher: the release (sar) version to use by default.
 */
package com.taobao.middleware.pandora.toolkit;

public class SarFetcher {

    /**
     * The setting "pandora.sar.version", or null when it is not set.
     */
    public static String getDefaultSarVersion() {
        return System.getProperty("pandora.sar.version");
    }
}
