/*
 * Thread-local for server RPCContext values whose initialValue throws. The first get on any thread
 * that has not called set fails with a RuntimeException naming this class's loader.
 */
package com.taobao.hsf.context;

final class ServerContextThreadLocal extends ThreadLocal<RPCContext> {
    protected RPCContext initialValue() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.context.RPCContext$2 was loaded by ").append(ServerContextThreadLocal.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
