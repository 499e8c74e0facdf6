package com.taobao.hsf.util.concurrent;

import java.util.concurrent.Executor;

/**
 * A util for {@link java.util.concurrent.Future}
 */
public class Futures {

    /**
     * Create a {@link DefaultListenableFuture}.
     */
    public static <T> DefaultListenableFuture<T> createSettableFuture() {
        return new DefaultListenableFuture<T>(null);
    }

    /**
     * Create a {@link DefaultListenableFuture} with the given executor.
     */
    public static <T> DefaultListenableFuture<T> createSettableFuture(Executor executorService) {
        return new DefaultListenableFuture<T>(executorService);
    }
}
