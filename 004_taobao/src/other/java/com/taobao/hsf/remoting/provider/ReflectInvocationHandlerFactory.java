/*
 * Declares an InvocationHandlerFactory that is also ApplicationModelAware, offering plain and
 * synchronous handler creation and an application-model setter. The constructor and each of the
 * four methods build a RuntimeException message from this class's name and its defining class
 * loader, then throw it. The class declares no fields, so nothing passed in is ever kept.
 */
package com.taobao.hsf.remoting.provider;

import com.taobao.hsf.ApplicationModelAware;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.InvocationHandlerFactory;
import com.taobao.hsf.invocation.SyncInvocationHandler;
import com.taobao.hsf.model.ApplicationModel;

public class ReflectInvocationHandlerFactory implements InvocationHandlerFactory, ApplicationModelAware {

    public ReflectInvocationHandlerFactory() {
        // The failure happens at creation time, so whatever instantiates this factory gets the
        // exception then rather than on first use.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.provider.ReflectInvocationHandlerFactory was loaded by ").append(ReflectInvocationHandlerFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public InvocationHandler createInvocationHandler(Object config) {
        // No handler is ever produced, and the config argument is never read.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.provider.ReflectInvocationHandlerFactory was loaded by ").append(ReflectInvocationHandlerFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public SyncInvocationHandler createSyncInvocationHandler(InvocationHandler handler) {
        // The given handler is neither wrapped nor inspected before the throw.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.provider.ReflectInvocationHandlerFactory was loaded by ").append(ReflectInvocationHandlerFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void setApplicationModel(ApplicationModel applicationModel) {
        // There is no field to hold the model, and the call throws before doing anything with it.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.provider.ReflectInvocationHandlerFactory was loaded by ").append(ReflectInvocationHandlerFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
