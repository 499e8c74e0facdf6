/*
 * The constructor accepts the Future to be wrapped but throws a RuntimeException before using it,
 * and each Future method throws the same exception. The message names the class loader that loaded
 * this class and the container it says must load it instead. As the single constructor always
 * throws, no instance of this class or of any subclass can be built. None of the Future methods
 * can therefore be reached on an object of this class.
 */
package com.taobao.hsf2dubbo.rpc;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class DubboWrapperFuture implements Future<Object> {

    /**
     * originFuture is never read, so the exception is thrown whatever is passed, including null.
     */
    public DubboWrapperFuture(Future<Object> originFuture) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.DubboWrapperFuture was loaded by ").append(DubboWrapperFuture.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.DubboWrapperFuture was loaded by ").append(DubboWrapperFuture.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public boolean isCancelled() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.DubboWrapperFuture was loaded by ").append(DubboWrapperFuture.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public boolean isDone() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.DubboWrapperFuture was loaded by ").append(DubboWrapperFuture.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The thrown exception is an unchecked RuntimeException, so it escapes past the declared
     * InterruptedException and ExecutionException; a caller that catches only those checked
     * exceptions will not catch it.
     */
    public Object get() throws InterruptedException, ExecutionException {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.DubboWrapperFuture was loaded by ").append(DubboWrapperFuture.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Neither timeout nor unit is looked at, so a zero or negative timeout gives the same
     * RuntimeException and never a TimeoutException.
     */
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.DubboWrapperFuture was loaded by ").append(DubboWrapperFuture.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
