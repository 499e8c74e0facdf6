package com.taobao.hsf.io.serialize;

/**
 * Unsynchronized output stream over a growing byte array; Dubbo's stream does the work.
 */
public class UnsafeByteArrayOutputStream extends org.apache.dubbo.common.io.UnsafeByteArrayOutputStream {

    public UnsafeByteArrayOutputStream() {
        super();
    }

    public UnsafeByteArrayOutputStream(int size) {
        super(size);
    }
}
