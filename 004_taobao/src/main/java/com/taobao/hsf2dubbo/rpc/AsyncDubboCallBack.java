/*
 * Rejects every use of this callback type: its constructor and each of its three callback methods
 * throw a RuntimeException whose message reports which class loader loaded the class and says a
 * different container must load it. Because the only constructor throws, no instance can finish
 * construction, so the three callback methods cannot be reached through an object of this class.
 */
package com.taobao.hsf2dubbo.rpc;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.exception.HSFException;

public class AsyncDubboCallBack implements DubboResponseCallback {

    /**
     * Appending the loader through StringBuilder goes through String.valueOf, so a class loaded by
     * the bootstrap loader, for which getClassLoader returns null, shows the text null in the
     * message instead of failing.
     */
    public AsyncDubboCallBack() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.AsyncDubboCallBack was loaded by ").append(AsyncDubboCallBack.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void onAppException(HSFRequest request, Throwable e) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.AsyncDubboCallBack was loaded by ").append(AsyncDubboCallBack.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void onAppResponse(HSFRequest request, Object appResponse) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.AsyncDubboCallBack was loaded by ").append(AsyncDubboCallBack.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void onHSFException(HSFRequest request, HSFException e) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.AsyncDubboCallBack was loaded by ").append(AsyncDubboCallBack.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
