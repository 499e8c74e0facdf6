/*
 * An HSFHttpInterceptor with the full set of callbacks: accept to claim a request, onRequest to
 * turn it into an intercepted call, onResponse to shape the answer, and onTimeout and
 * onServerTimeout for the two timeout cases. Here the constructor and every callback throw a
 * RuntimeException naming the class loader that loaded the class. Registering it therefore fails
 * at construction, and no request is ever claimed by it.
 */
package com.taobao.hsf.io.netty.http.intercept.self;

import com.taobao.hsf.remoting.HSFBizResponse;
import com.taobao.hsf.remoting.HSFHttpInterceptor;
import com.taobao.hsf.remoting.HSFHttpRequest;
import com.taobao.hsf.remoting.InterceptedRequest;
import com.taobao.hsf.remoting.InterceptedResponse;

public class HSFInterceptor implements HSFHttpInterceptor {

    /**
     * This throws before the object exists, so any registry that builds it gets this exception
     * instead of an interceptor.
     */
    public HSFInterceptor() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.self.HSFInterceptor was loaded by " + HSFInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A lookup reaching this accept would fail with the exception rather than return false and
     * move on to the next interceptor.
     */
    @Override
    public boolean accept(HSFHttpRequest request) {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.self.HSFInterceptor was loaded by " + HSFInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No InterceptedRequest is ever built here, so no call is made on the request's behalf.
     */
    @Override
    public InterceptedRequest onRequest(HSFHttpRequest request) {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.self.HSFInterceptor was loaded by " + HSFInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A biz response handed here would produce no HTTP answer, only the exception.
     */
    @Override
    public InterceptedResponse onResponse(HSFBizResponse response) {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.self.HSFInterceptor was loaded by " + HSFInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public InterceptedResponse onTimeout(HSFHttpRequest request) {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.self.HSFInterceptor was loaded by " + HSFInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void onServerTimeout(HSFHttpRequest request) {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.self.HSFInterceptor was loaded by " + HSFInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
