/*
 * Declares a generic Future<V> whose constructor takes a ResponseFuture, but every constructor and
 * method body here throws a RuntimeException whose message reports the class loader that loaded
 * FutureAdapter. No call ever reaches the ResponseFuture, returns a value or waits. Callers
 * therefore see that RuntimeException from construction onward, and none of the declared
 * InterruptedException, ExecutionException or TimeoutException paths is taken.
 */
package com.alibaba.dubbo.rpc.protocol.dubbo;

import com.alibaba.dubbo.remoting.exchange.ResponseFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FutureAdapter<V> implements Future<V> {

    /**
     * The argument is never stored or read, and the constructor throws before it returns, so new
     * FutureAdapter(...) never yields an instance and the instance methods below cannot be reached
     * through construction.
     */
    public FutureAdapter(ResponseFuture future) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.protocol.dubbo.FutureAdapter was loaded by " + (FutureAdapter.class).getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ResponseFuture getFuture() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.protocol.dubbo.FutureAdapter was loaded by " + (FutureAdapter.class).getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws for both values of mayInterruptIfRunning, so no cancellation state is ever recorded
     * for isCancelled or isDone to report.
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.protocol.dubbo.FutureAdapter was loaded by " + (FutureAdapter.class).getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isCancelled() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.protocol.dubbo.FutureAdapter was loaded by " + (FutureAdapter.class).getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isDone() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.protocol.dubbo.FutureAdapter was loaded by " + (FutureAdapter.class).getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @SuppressWarnings("unchecked")
    public V get() throws InterruptedException, ExecutionException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.protocol.dubbo.FutureAdapter was loaded by " + (FutureAdapter.class).getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither timeout nor unit is read and the exception is thrown at once, so even a zero or
     * negative timeout produces the RuntimeException rather than a TimeoutException.
     */
    @SuppressWarnings("unchecked")
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.protocol.dubbo.FutureAdapter was loaded by " + (FutureAdapter.class).getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
