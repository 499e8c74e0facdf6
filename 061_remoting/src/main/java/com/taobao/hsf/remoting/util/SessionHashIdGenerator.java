/*
 * Hands out process-wide sequential int ids from one atomic counter. It starts at zero and wraps
 * to negative values on overflow.
 */
package com.taobao.hsf.remoting.util;

import java.util.concurrent.atomic.AtomicInteger;

public class SessionHashIdGenerator {

    private static AtomicInteger opaque = new AtomicInteger();

    public static int next() {
        return opaque.getAndIncrement();
    }
}
