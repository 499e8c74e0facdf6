/*
 * Exposes a per-thread future-and-listener API through static methods and two public static
 * ThreadLocal fields. Every method, and the constructor too, throws a RuntimeException built from
 * the class name and its class loader. The methods therefore share no state in practice.
 */
package com.taobao.hsf.tbremoting.invoke;

import com.taobao.hsf.exception.HSFException;

import java.util.concurrent.Future;

/**
 * 异步调用回复的future返回
 */
public class HSFResponseFuture {

    /**
     * Has no initializer, so it holds null unless code elsewhere assigns it. No method here reads
     * or writes it.
     */
    public static ThreadLocal<Future<Object>> future;
    /**
     * Like future, it holds null by default and this class never touches it.
     */
    public static ThreadLocal<HSFFutureListener> listener;

    /**
     * Static members need no instance, so this throw affects only code that calls new
     * HSFResponseFuture().
     */
    public HSFResponseFuture() {
        throw new RuntimeException(HSFResponseFuture.class.getName() + " was loaded by " + HSFResponseFuture.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The timeout is never used. The throw comes before any wait, so the call ends immediately
     * with the exception rather than an HSFException.
     */
    public static Object getResponse(long timeoutInMilliseconds)
            throws HSFException, InterruptedException {
        throw new RuntimeException(HSFResponseFuture.class.getName() + " was loaded by " + HSFResponseFuture.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static HSFFuture getFuture() throws HSFException {
        throw new RuntimeException(HSFResponseFuture.class.getName() + " was loaded by " + HSFResponseFuture.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The future is not stored and no listener is notified, so a later getFuture call could not
     * find it.
     */
    public static void setFuture(Future<Object> rpcFuture) {
        throw new RuntimeException(HSFResponseFuture.class.getName() + " was loaded by " + HSFResponseFuture.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void setFutureListener(HSFFutureListener listener) {
        throw new RuntimeException(HSFResponseFuture.class.getName() + " was loaded by " + HSFResponseFuture.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
