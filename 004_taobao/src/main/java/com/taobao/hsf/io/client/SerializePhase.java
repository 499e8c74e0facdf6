package com.taobao.hsf.io.client;

/**
 * Where a response is deserialized; IO means in the I/O thread that receives it.
 */
public enum SerializePhase {
    IO;

    private SerializePhase() {
    }
}
