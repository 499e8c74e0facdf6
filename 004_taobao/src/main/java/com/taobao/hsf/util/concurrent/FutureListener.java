package com.taobao.hsf.util.concurrent;

/**
 * Implemented by classes which want to be notified about the result of an asynchronous operation.
 */
public interface FutureListener<V> {

    /**
     * Invoked once the asynchronous call is complete.
     *
     * @param done the completed future
     */
    public void operationComplete(ListenableFuture<V> done) throws Throwable;

}
