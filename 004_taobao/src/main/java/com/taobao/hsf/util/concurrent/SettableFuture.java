package com.taobao.hsf.util.concurrent;

/**
 * A {@link ListenableFuture} completed by its holder with a value.
 */
public interface SettableFuture<V> extends ListenableFuture<V> {

    /**
     * @return true if this call completed the future
     */
    boolean set(V value);
}
