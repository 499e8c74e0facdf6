package com.taobao.hsf.util.concurrent;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/**
 * A future completed by set or setException. Listeners added without an executor run on the
 * future's executor, or in the completing thread when it has none.
 */
public class DefaultListenableFuture<V> extends AbstractFuture<V> implements SettableFuture<V> {

    private final Executor executor;

    public DefaultListenableFuture(Executor executor) {
        this.executor = executor == null ? MoreExecutors.directExecutor() : executor;
    }

    @Override
    public void addListener(Runnable listener) {
        addListener(listener, executor);
    }

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
