package com.taobao.hsf.tbremoting.invoke;

import com.taobao.hsf.exception.HSFException;

import java.util.concurrent.Future;

/**
 * 异步调用回复的future返回: the future of this thread's last asynchronous call, and a listener told
 * each time one is set.
 */
public class HSFResponseFuture {

    public static ThreadLocal<Future<Object>> future = new ThreadLocal<Future<Object>>();
    public static ThreadLocal<HSFFutureListener> listener = new ThreadLocal<HSFFutureListener>();

    /**
     * Waits up to the timeout for this thread's last future. An error response or an expired wait
     * is an HSFException; otherwise the provider's answer is returned, an exception it threw
     * included.
     */
    public static Object getResponse(long timeoutInMilliseconds)
            throws HSFException, InterruptedException {
        try {
            return getFuture().getResponse(timeoutInMilliseconds);
        } catch (HSFException e) {
            throw e;
        } catch (InterruptedException e) {
            throw e;
        } catch (Throwable t) {
            return t;
        }
    }

    /**
     * Fails when this thread set no future.
     */
    public static HSFFuture getFuture() throws HSFException {
        Future<Object> rpcFuture = future.get();
        if (rpcFuture == null) {
            throw new HSFException("线程[" + Thread.currentThread() + "]没有设置线程局部变量ResponseFuture.");
        }
        return new HSFFuture(rpcFuture);
    }

    public static void setFuture(Future<Object> rpcFuture) {
        future.set(rpcFuture);
        HSFFutureListener futureListener = listener.get();
        if (futureListener != null) {
            futureListener.onSetFuture();
        }
    }

    public static void setFutureListener(HSFFutureListener listener) {
        HSFResponseFuture.listener.set(listener);
    }
}
