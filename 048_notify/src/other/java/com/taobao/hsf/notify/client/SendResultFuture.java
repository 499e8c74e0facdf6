/*
 * Wraps a Future of the remotingclient SendResult behind a Future of this package's SendResult,
 * but each member, the constructor included, throws a RuntimeException before doing anything.
 * Because the constructor throws, no instance can be created with new, so the Future methods
 * cannot be reached that way. A caller blocking on get would see the loader message and never a
 * result or a TimeoutException. The message appends getClassLoader(), which StringBuilder prints
 * as "null" when the bootstrap loader holds the class.
 */
package com.taobao.hsf.notify.client;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Placeholder class; the real implementation is supplied by the Pandora container.
 */
public class SendResultFuture implements Future<SendResult> {

    /**
     * The target future is not stored, and construction fails whether target is null, pending or
     * done.
     */
    public SendResultFuture(Future<com.taobao.notify.remotingclient.SendResult> target) {
        throw new RuntimeException(new StringBuilder().append(SendResultFuture.class.getName()).append(" was loaded by ").append(SendResultFuture.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Nothing is cancelled, and the mayInterruptIfRunning flag is ignored.
        throw new RuntimeException(new StringBuilder().append(SendResultFuture.class.getName()).append(" was loaded by ").append(SendResultFuture.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public boolean isCancelled() {
        throw new RuntimeException(new StringBuilder().append(SendResultFuture.class.getName()).append(" was loaded by ").append(SendResultFuture.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public boolean isDone() {
        throw new RuntimeException(new StringBuilder().append(SendResultFuture.class.getName()).append(" was loaded by ").append(SendResultFuture.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * The declared checked exceptions are never thrown here. The unchecked RuntimeException passes
     * by catch blocks for ExecutionException or InterruptedException.
     */
    public SendResult get() throws InterruptedException, ExecutionException {
        throw new RuntimeException(new StringBuilder().append(SendResultFuture.class.getName()).append(" was loaded by ").append(SendResultFuture.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * timeout and unit are not consulted, so the call fails at once instead of waiting.
     */
    public SendResult get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        throw new RuntimeException(new StringBuilder().append(SendResultFuture.class.getName()).append(" was loaded by ").append(SendResultFuture.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }
}
