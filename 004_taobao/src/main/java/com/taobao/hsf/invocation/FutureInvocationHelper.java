package com.taobao.hsf.invocation;

import com.taobao.hsf.util.concurrent.DefaultListenableFuture;
import com.taobao.hsf.util.concurrent.Futures;
import com.taobao.hsf.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs a call (typically an HSF call through a consumer proxy) on a pool thread and hands back a
 * future of its result; the future's listeners run on the executor set here (by default the
 * thread that completes the future).
 */
public class FutureInvocationHelper {

    private static final ExecutorService CALLERS = Executors.newCachedThreadPool(new ThreadFactory() {
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "HSF-FutureCall");
            thread.setDaemon(true);
            return thread;
        }
    });

    private static volatile Executor futureListenerExecutor;

    public static void setFutureListenerExecutor(Executor executor) {
        futureListenerExecutor = executor;
    }

    public static <V> ListenableFuture<V> futureCall(final Callable<V> callable) {
        final DefaultListenableFuture<V> future = Futures.createSettableFuture(futureListenerExecutor);
        CALLERS.execute(new Runnable() {
            public void run() {
                try {
                    future.set(callable.call());
                } catch (Throwable t) {
                    future.setException(t);
                }
            }
        });
        return future;
    }
}
