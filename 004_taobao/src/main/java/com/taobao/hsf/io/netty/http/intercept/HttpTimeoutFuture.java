/*
 * A future for an intercepted HTTP response, built from an interceptor and a request, in which
 * every member refuses to run. The constructor and both get methods throw a RuntimeException whose
 * message names the class loader that loaded this class and the loader it must come from. The
 * constructor throws before returning, so no instance, and no subclass instance, ever exists, and
 * the get overrides are never reached through one.
 */
package com.taobao.hsf.io.netty.http.intercept;

import com.google.common.util.concurrent.AbstractFuture;
import com.taobao.hsf.remoting.HSFHttpInterceptor;
import com.taobao.hsf.remoting.HSFHttpRequest;
import com.taobao.hsf.remoting.InterceptedResponse;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class HttpTimeoutFuture extends AbstractFuture<InterceptedResponse> {

        /**
         * Neither argument is stored. super() runs first as Java requires, and then the throw ends
         * construction.
         */
        public HttpTimeoutFuture(HSFHttpInterceptor interceptor, HSFHttpRequest httpRequest) {
            super();
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.HttpTimeoutFuture was loaded by " + HttpTimeoutFuture.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

    @Override
    public InterceptedResponse get() throws InterruptedException, ExecutionException {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.HttpTimeoutFuture was loaded by " + HttpTimeoutFuture.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public InterceptedResponse get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException, ExecutionException {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.HttpTimeoutFuture was loaded by " + HttpTimeoutFuture.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
