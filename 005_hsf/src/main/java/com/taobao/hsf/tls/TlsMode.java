/*
 * Three TLS modes, each tied to a one-letter config value that parse matches exactly and
 * case-sensitively.
 */
package com.taobao.hsf.tls;

import com.taobao.hsf.logger.LoggerInit;

public enum TlsMode {

    DISABLED("n"),

    PERMISSIVE("b"),

    ENFORCING("y");

    private String name;

    TlsMode(String name) {
        this.name = name;
    }

    /**
     * Null gives DISABLED; any unmatched value, e.g. "Y", logs HSF-0099 and gives ENFORCING.
     */
    public static TlsMode parse(String mode) {
        if (mode == null) {
            return DISABLED;
        }
        for (TlsMode sslMode : TlsMode.values()) {
            if (sslMode.name.equals(mode)) {
                return sslMode;
            }
        }
        LoggerInit.LOGGER_CONFIG.error("HSF-0099", "SslMode [" + mode + "] not exists!" +
                                                   " use enforcing mode by default");
        return ENFORCING;
    }

    /**
     * This letter is what TlsProtocolInterceptor publishes as the "_SSL" property.
     */
    public String getName() {
        return name;
    }
}
