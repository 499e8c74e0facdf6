package com.taobao.hsf.util.concurrent;

/**
 * A listener can add to a {@link ListenableFuture}
 */
public abstract class AbstractListener<T> implements Runnable {
    /**
     * Never assigned, because the constructor throws before any field can be set.
     */
    protected ListenableFuture<T> rpcFuture;

    /**
     * A subclass must call this constructor, so no subclass instance can be built either. This
     * includes MapCallback in DefaultMapFuture.
     */
    public AbstractListener(ListenableFuture<T> future) {
        throw new RuntimeException("com.taobao.hsf.util.concurrent.AbstractListener was loaded by " +
                                   AbstractListener.class.getClassLoader() + ", it should be loaded by Pandora " +
                                   "Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    @Override
    public void run() {
        // Throws instead of dispatching the result, so neither operationComplete nor onThrowable
        // is invoked from here.
        throw new RuntimeException("com.taobao.hsf.util.concurrent.AbstractListener was loaded by " +
                                   AbstractListener.class.getClassLoader() + ", it should be loaded by Pandora " +
                                   "Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");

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
