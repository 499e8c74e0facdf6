package com.taobao.hsf.util.concurrent;

import java.util.concurrent.Executor;

/**
 * A util for {@link java.util.concurrent.Future}
 */
public class Futures {
    /**
     * The public constructor throws, so the class cannot be instantiated, and all entry points are
     * static.
     */
    public Futures() {
        throw new RuntimeException("com.taobao.hsf.util.concurrent.Futures was loaded by " +
                                   Futures.class.getClassLoader() + ", it should be loaded by Pandora " +
                                   "Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    /**
     * Create a {@link ListenableFuture} and add callback such as {@link java.util.concurrent.Future#get()}.
     *
     * @param fromFuture {@link java.util.concurrent.Future} source.
     * @param mapFunc    a callback which will be called before the result of <code>fromFuture</code> store
     *                   in <code>toFuture</code>
     * @param <T>        src return type
     * @param <R>        return type
     * @return new {@link ListenableFuture} with callback added.
     */
    public static <T, R> ListenableFuture<R> map(final ListenableFuture<T> fromFuture,
                                                 final Func1<T, R> mapFunc) {
        throw new RuntimeException("com.taobao.hsf.util.concurrent.Futures was loaded by " +
                                   Futures.class.getClassLoader() + ", it should be loaded by Pandora " +
                                   "Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    /**
     * Create a {@link ListenableFuture} and add callback such as {@link java.util.concurrent.Future#get()}.
     *
     * @param fromFuture {@link java.util.concurrent.Future} source.
     * @param mapFunc    a callback which will be called before the result of <code>fromFuture</code> store
     *                   in <code>toFuture</code>
     * @param <T>        src return type
     * @param <R>        return type
     * @param wrapper    wrap the toFuture's listener. {@code before()} is called before toFuture's listener starts
     *                   running, and {@code after()} is called after that.
     * @return new {@link ListenableFuture} with callback added.
     */
    public static <T, R> ListenableFuture<R> map(final ListenableFuture<T> fromFuture,
                                                 final Func1<T, R> mapFunc, final WrappedListener
                                                         .ListenerWrapper wrapper) {
        throw new RuntimeException("com.taobao.hsf.util.concurrent.Futures was loaded by " +
                                   Futures.class.getClassLoader() + ", it should be loaded by Pandora " +
                                   "Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    /**
     * Create a {@link DefaultListenableFuture}.
     */
    public static <T> DefaultListenableFuture<T> createSettableFuture() {
        throw new RuntimeException("com.taobao.hsf.util.concurrent.Futures was loaded by " +
                                   Futures.class.getClassLoader() + ", it should be loaded by Pandora " +
                                   "Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    /**
     * Create a {@link DefaultListenableFuture} with the given executor.
     */
    public static <T> DefaultListenableFuture<T> createSettableFuture(Executor executorService) {
        throw new RuntimeException("com.taobao.hsf.util.concurrent.Futures was loaded by " +
                                   Futures.class.getClassLoader() + ", it should be loaded by Pandora " +
                                   "Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }
}
