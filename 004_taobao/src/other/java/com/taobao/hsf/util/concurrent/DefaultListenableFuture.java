/*
 * Declares a settable future on top of Guava's AbstractFuture whose constructor and three
 * overridden methods throw a RuntimeException. The message names the class, its class loader, and
 * the container loader expected instead. Since the constructor always throws, no instance exists.
 * As a result, set, setException and the one-argument addListener never complete a future or
 * notify anyone waiting on it.
 */
package com.taobao.hsf.util.concurrent;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.Executor;

public class DefaultListenableFuture<V> extends AbstractFuture<V> implements SettableFuture<V> {

    /**
     * The executor argument is ignored. AbstractFuture's constructor runs first through the
     * implicit super() call, and only then does this body throw.
     */
    public DefaultListenableFuture(Executor executor) {
            throw new RuntimeException("com.taobao.hsf.util.concurrent.DefaultListenableFuture was loaded by " +
                                   DefaultListenableFuture.class.getClassLoader() + ", it should be loaded by Pandora " +
                                   "Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }


    @Override
    public void addListener(Runnable listener) {
        // The listener is never registered with AbstractFuture, so it never runs.
        throw new RuntimeException("com.taobao.hsf.util.concurrent.DefaultListenableFuture was loaded by " +
                                   DefaultListenableFuture.class.getClassLoader() + ", it should be loaded by Pandora " +
                                   "Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    @Override
    public boolean set(V value) {
        // No boolean is returned, the value is not stored, and nothing waiting on get is released.
        throw new RuntimeException("com.taobao.hsf.util.concurrent.DefaultListenableFuture was loaded by " +
                                   DefaultListenableFuture.class.getClassLoader() + ", it should be loaded by Pandora " +
                                   "Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    @Override
    public boolean setException(Throwable throwable) {
        // No failure is recorded. The throwable passed in is dropped, and this new exception is
        // thrown in its place.
        throw new RuntimeException("com.taobao.hsf.util.concurrent.DefaultListenableFuture was loaded by " +
                                   DefaultListenableFuture.class.getClassLoader() + ", it should be loaded by Pandora " +
                                   "Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }
}
