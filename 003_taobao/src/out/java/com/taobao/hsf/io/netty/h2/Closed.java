/*
 * Extends ContextRunnable with a gRPC Context passed to its superclass, and its runInContext
 * always throws a RuntimeException naming the class loader that loaded this class.
 */
package com.taobao.hsf.io.netty.h2;

import io.grpc.Context;

final class Closed extends ContextRunnable {
    Closed(Context context) {
        super(context);
    }

    @Override
    public void runInContext() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.JumpToApplicationThreadServerStreamListener$1Closed was loaded by " + Closed.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
