/*
 * Implements ResponseFuture in signature only: the constructor and every method throw a
 * RuntimeException whose message names the class loader that loaded this class. Because the
 * constructor throws, no instance ever comes from it. No state is kept, so no result, callback or
 * completion flag is ever stored.
 */
package com.alibaba.dubbo.remoting.exchange;

import com.alibaba.dubbo.remoting.RemotingException;
import com.alibaba.dubbo.rpc.Result;

public class DefaultCallBackFuture implements ResponseFuture {
    
    public DefaultCallBackFuture() {
        // The message is built at throw time, so getClassLoader() runs on each attempt; if the
        // bootstrap loader loaded the class, the text shows null.
        throw new RuntimeException("com.alibaba.dubbo.remoting.exchange.DefaultCallBackFuture was loaded by " + DefaultCallBackFuture.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * RemotingException is declared but never thrown, so a caller that catches only
     * RemotingException sees the unchecked RuntimeException pass through.
     */
    @Override
    public Object get() throws RemotingException {
        throw new RuntimeException("com.alibaba.dubbo.remoting.exchange.DefaultCallBackFuture was loaded by " + DefaultCallBackFuture.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The timeout is never read; the call fails at once instead of waiting, for zero, negative or
     * positive values alike.
     */
    @Override
    public Object get(int timeout) throws RemotingException {
        throw new RuntimeException("com.alibaba.dubbo.remoting.exchange.DefaultCallBackFuture was loaded by " + DefaultCallBackFuture.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This status query also throws, so polling code cannot use it to test readiness.
     */
    @Override
    public boolean isDone() {
        throw new RuntimeException("com.alibaba.dubbo.remoting.exchange.DefaultCallBackFuture was loaded by " + DefaultCallBackFuture.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The callback is neither stored nor invoked; passing null fails the same way.
     */
    @Override
    public void setCallback(ResponseCallback callback) {
        throw new RuntimeException("com.alibaba.dubbo.remoting.exchange.DefaultCallBackFuture was loaded by " + DefaultCallBackFuture.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Not an override of ResponseFuture; it throws before reading result and records nothing.
     */
    public void set(Result result) {
        throw new RuntimeException("com.alibaba.dubbo.remoting.exchange.DefaultCallBackFuture was loaded by " + DefaultCallBackFuture.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
}
