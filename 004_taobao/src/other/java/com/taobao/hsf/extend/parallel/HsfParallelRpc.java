/*
 * HsfParallelRpc exposes add, which takes a future stub and returns the same type T, and start,
 * which returns a List<Object>. The constructor and both methods throw a RuntimeException that
 * reports the defining class loader, so no batch can be built or started through this class.
 */
package com.taobao.hsf.extend.parallel;

import java.util.List;

public class HsfParallelRpc {
    public HsfParallelRpc() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.extend.parallel.HsfParallelRpc was loaded by ").append(HsfParallelRpc.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The generic signature lets a caller keep its stub's type, but the body throws before
     * anything is recorded.
     */
    public <T> T add(final T futureStub) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.extend.parallel.HsfParallelRpc was loaded by ").append(HsfParallelRpc.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public List<Object> start() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.extend.parallel.HsfParallelRpc was loaded by ").append(HsfParallelRpc.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

}
