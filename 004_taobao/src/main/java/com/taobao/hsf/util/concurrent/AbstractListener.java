package com.taobao.hsf.util.concurrent;

import java.util.concurrent.ExecutionException;

/**
 * A listener can add to a {@link ListenableFuture}: once the future is done, run hands its result
 * to operationComplete, or its failure to onThrowable.
 */
public abstract class AbstractListener<T> implements Runnable {

    protected ListenableFuture<T> rpcFuture;

    public AbstractListener(ListenableFuture<T> future) {
        this.rpcFuture = future;
    }

    @Override
    public void run() {
        T result;
        try {
            result = rpcFuture.get();
        } catch (ExecutionException e) {
            onThrowable(e.getCause());
            return;
        } catch (Throwable t) {
            onThrowable(t);
            return;
        }
        operationComplete(result);
    }

    /**
     * <p>
     * Do something such as <br/>
     * <pre>
     *     try {
     *         future.get()
     *     } catch(Exception e) {
     *         do something when future.get() return error.
     *     }
     * </pre>
     * when result got. <br/>
     * Do <b> NOT</b> throw any exception in this.
     */
    protected abstract void operationComplete(T result);

    /**
     * <p>
     * Do something when Throwable occur.<br/>
     * Do <b> NOT</b> throw any exception in this.
     */
    protected abstract void onThrowable(Throwable throwable);
}
