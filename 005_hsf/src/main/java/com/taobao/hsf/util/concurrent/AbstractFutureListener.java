/*
 * Turns a completed ListenableFuture into onSuccess or onError. operationComplete calls get() and
 * routes the value or any Throwable to the subclass callbacks.
 */
package com.taobao.hsf.util.concurrent;

public abstract class AbstractFutureListener<V> implements FutureListener<V> {

    @Override
    public void operationComplete(ListenableFuture<V> future) {
        // onSuccess runs inside the try, so a Throwable thrown by onSuccess itself is also
        // delivered to onError.
        try {
            V rpcResult = future.get();
            onSuccess(rpcResult);
        } catch (Throwable e) {
            onError(e);
        }
    }

    protected abstract void onSuccess(V result);

    protected abstract void onError(Throwable error);

}
