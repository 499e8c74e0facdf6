/*
 * Turns a call run through FutureInvocationHelper into an RxJava Flowable. On each subscription,
 * defer starts the call and returns a one-item ReplayProcessor, and a listener on the future later
 * pushes the result or error into that processor.
 */
package com.taobao.hsf.invocation;

import com.taobao.hsf.util.concurrent.ListenableFuture;

import io.reactivex.Flowable;
import io.reactivex.processors.ReplayProcessor;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.reactivestreams.Publisher;

public class RxInvocationHelper {
    public static void setFutureListenerExecutor(Executor futureListenerExecutor){
        com.taobao.hsf.invocation.FutureInvocationHelper.setFutureListenerExecutor(futureListenerExecutor);
    }

    public static <V extends Object> Flowable<V> rxCall(final Callable<V> callable){
        // Flowable.defer runs this body once per subscription, so nothing starts until someone
        // subscribes, and every subscriber triggers its own futureCall.
        final Flowable<V> flowable = Flowable.defer(new Callable<Publisher<V>>() {
            public Publisher<V> call() throws Exception {
                final ListenableFuture<V> listenableFuture = com.taobao.hsf.invocation.FutureInvocationHelper.futureCall(callable);
                // Keeps the single result so subscribers arriving after completion still receive it
                final ReplayProcessor<V> flowable = ReplayProcessor.createWithSize(1);
                final Runnable runnable = new Runnable() {
                    public void run() {
                        try {
                            // Any Throwable from get, including the call's own failure, goes to
                            // onError, so subscribers see an error instead of a value.
                            final V result = listenableFuture.get();
                            flowable.onNext(result);
                            flowable.onComplete();
                        } catch (Throwable ex) {
                            flowable.onError(ex);
                        }
                    }
                };
                listenableFuture.addListener(runnable);
                return flowable;
            }
        });

        return flowable;
    }
}
