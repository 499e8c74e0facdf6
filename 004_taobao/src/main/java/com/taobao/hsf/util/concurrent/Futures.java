package com.taobao.hsf.util.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * A util for {@link java.util.concurrent.Future}
 */
public class Futures {

    /**
     * Create a {@link ListenableFuture} and add callback such as {@link java.util.concurrent.Future#get()}.
     *
     * @param fromFuture {@link java.util.concurrent.Future} source.
     * @param mapFunc    a callback which will be called before the result of <code>fromFuture</code> store
     *                   in <code>toFuture</code>
     * @return new {@link ListenableFuture} that completes with the mapped value, or with the failure of
     * <code>fromFuture</code> or <code>mapFunc</code>.
     */
    public static <T, R> ListenableFuture<R> map(final ListenableFuture<T> fromFuture,
                                                 final Func1<T, R> mapFunc) {
        final DefaultListenableFuture<R> toFuture = createSettableFuture();
        fromFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    toFuture.set(mapFunc.call(fromFuture.get()));
                } catch (ExecutionException e) {
                    toFuture.setException(e.getCause());
                } catch (Throwable t) {
                    toFuture.setException(t);
                }
            }
        });
        return toFuture;
    }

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
