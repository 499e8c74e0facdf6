/*
 * Declares a client-side filter, tagged mesh with order value 0. Its constructor, invoke and
 * onResponse each throw a RuntimeException instead of doing any work. The message names the class
 * and the loader that loaded it, and says a different container must load it. Because the
 * constructor throws, no instance comes out of it.
 */
package com.taobao.hsf.invocation.filter;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(0)
@Tag("mesh")
public class MeshClientFilter implements ClientFilter {
    public MeshClientFilter() {
        // StringBuilder starts at capacity 128 and grows when the message passes that length. If
        // the bootstrap loader loaded the class, getClassLoader returns null and append writes the
        // text null.
        throw new RuntimeException(new StringBuilder(128).append(MeshClientFilter.class.getName()).append(" was loaded by ").append(MeshClientFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation)
            throws Throwable {
        throw new RuntimeException(new StringBuilder(128).append(MeshClientFilter.class.getName()).append(" was loaded by ").append(MeshClientFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void onResponse(Invocation invocation, RPCResult response) {
        throw new RuntimeException(new StringBuilder(128).append(MeshClientFilter.class.getName()).append(" was loaded by ").append(MeshClientFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
