package com.taobao.hsf.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@link Future} that runs listeners once it completes.
 */
public interface ListenableFuture<V> extends Future<V> {

    /**
     * Runs the listener once the future completes, on an executor of the future's choosing.
     */
    void addListener(Runnable listener);

    /**
     * Runs the listener once the future completes, on the given executor.
     */
    void addListener(Runnable listener, Executor executor);
}
