package com.taobao.hsf.io.serialize;

/**
 * Unsynchronized input stream over a byte array; Dubbo's stream does the work.
 */
public class UnsafeByteArrayInputStream extends org.apache.dubbo.common.io.UnsafeByteArrayInputStream {

    public UnsafeByteArrayInputStream(byte[] buf) {
        super(buf);
    }

    public UnsafeByteArrayInputStream(byte[] buf, int offset, int length) {
        super(buf, offset, length);
    }
}
