package com.taobao.hsf.io.common;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Request ids, unique within this process.
 */
public class UUIDGenerator {

    private static final AtomicLong ID = new AtomicLong();

    public static long next() {
        return ID.incrementAndGet();
    }
}
