package com.taobao.hsf.io.client;

/**
 * Declares no constants, so values() is empty and only null fits.
 */
public enum SerializePhase {
    ;

    private SerializePhase() {
    }
}
