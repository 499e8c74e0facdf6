/*
 * Declares a ListenableFuture built from a UserThreadPreferedExecutor and another future, but its
 * constructor and all seven overridden methods throw a RuntimeException. The message names the
 * class, the class loader that loaded it, and the container loader expected instead. Because
 * construction always fails, neither argument is stored and no instance can reach callers. The
 * method bodies repeat the same error so that every entry point reports it. The exception carries
 * no cause, so its stack trace begins in this class.
 */
package com.taobao.hsf.util.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class UserThreadPreferedListenableFuture<V> implements ListenableFuture<V> {

    /**
     * Neither the executor nor the future is checked for null or kept. Any call, even one with
     * null arguments, ends in the same exception.
     */
    public UserThreadPreferedListenableFuture(UserThreadPreferedExecutor executor, ListenableFuture<V> future) {
        throw new RuntimeException("com.taobao.hsf.util.concurrent.UserThreadPreferedListenableFuture was loaded by " +
                                   UserThreadPreferedListenableFuture.class.getClassLoader() + ", it should be loaded " +
                                   "by Pandora Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        // A blocking get throws at once instead of waiting. The exception is unchecked, so callers
        // that catch only InterruptedException or ExecutionException will not catch it.
        throw new RuntimeException("com.taobao.hsf.util.concurrent.UserThreadPreferedListenableFuture was loaded by " +
                                   UserThreadPreferedListenableFuture.class.getClassLoader() + ", it should be loaded " +
                                   "by Pandora Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timed get ignores timeout and unit and never raises TimeoutException. Only this
        // RuntimeException leaves it.
        throw new RuntimeException("com.taobao.hsf.util.concurrent.UserThreadPreferedListenableFuture was loaded by " +
                                   UserThreadPreferedListenableFuture.class.getClassLoader() + ", it should be loaded " +
                                   "by Pandora Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    @Override
    public void addListener(Runnable listener) {
        // Registering a listener fails here, so the listener is neither stored nor run, not even
        // later.
        throw new RuntimeException("com.taobao.hsf.util.concurrent.UserThreadPreferedListenableFuture was loaded by " +
                                   UserThreadPreferedListenableFuture.class.getClassLoader() + ", it should be loaded " +
                                   "by Pandora Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // This executor-taking form likewise never runs the listener, whether on the given
        // executor or on any other.
        throw new RuntimeException("com.taobao.hsf.util.concurrent.UserThreadPreferedListenableFuture was loaded by " +
                                   UserThreadPreferedListenableFuture.class.getClassLoader() + ", it should be loaded " +
                                   "by Pandora Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The mayInterruptIfRunning flag is not read. No boolean is returned, and nothing is
        // cancelled.
        throw new RuntimeException("com.taobao.hsf.util.concurrent.UserThreadPreferedListenableFuture was loaded by " +
                                   UserThreadPreferedListenableFuture.class.getClassLoader() + ", it should be loaded " +
                                   "by Pandora Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    @Override
    public boolean isCancelled() {
        // Gives no cancellation status and throws like the other methods.
        throw new RuntimeException("com.taobao.hsf.util.concurrent.UserThreadPreferedListenableFuture was loaded by " +
                                   UserThreadPreferedListenableFuture.class.getClassLoader() + ", it should be loaded " +
                                   "by Pandora Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    @Override
    public boolean isDone() {
        // A loop that polls isDone until it returns true would end at its first call with this
        // exception rather than spin.
        throw new RuntimeException("com.taobao.hsf.util.concurrent.UserThreadPreferedListenableFuture was loaded by " +
                                   UserThreadPreferedListenableFuture.class.getClassLoader() + ", it should be loaded " +
                                   "by Pandora Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }
}
