/*
 * ServiceMetadata$3 is a package-private Callable typed to yield an InvocationHandler. Its call
 * throws a RuntimeException naming the class and its loader instead of returning one.
 */
package com.taobao.hsf.model.metadata;

import com.taobao.hsf.invocation.InvocationHandler;

import java.util.concurrent.Callable;

class ServiceMetadata$3 implements Callable<InvocationHandler> {

    @Override
    public InvocationHandler call() throws Exception {
        // The throws Exception clause allows checked exceptions, but only this unchecked one is
        // raised. Callers therefore get no handler, not even null.
        throw new RuntimeException(new StringBuilder().append(ServiceMetadata$3.class.getName())
                .append(" was loaded by ")
                .append(ServiceMetadata$3.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please" +
                        " refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
