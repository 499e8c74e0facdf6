/*
 * Declares an invocation handler, registered under the annotation name
 * clientSideSimpleReflectInvocation, whose constructor and both methods throw a RuntimeException.
 * The message reports the class loader that loaded the class, and no field stores the constructor
 * arguments.
 */
package com.taobao.hsf.model;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.util.concurrent.ListenableFuture;

import java.util.List;

// Fails fast whenever it is used outside the Pandora container.
@Name("clientSideSimpleReflectInvocation")
public class DirectServiceReflectInvocationHandler implements InvocationHandler {
    /**
     * Neither appServiceContainer nor classLoader is read or kept, so passing null changes
     * nothing: the throw comes first.
     */
    public DirectServiceReflectInvocationHandler(com.taobao.hsf.model.DirectServiceSupplierInterface appServiceContainer, ClassLoader classLoader) {
        throw new RuntimeException("com.taobao.hsf.model.DirectServiceReflectInvocationHandler was loaded by " + DirectServiceReflectInvocationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    @Override
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
        throw new RuntimeException("com.taobao.hsf.model.DirectServiceReflectInvocationHandler was loaded by " + DirectServiceReflectInvocationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Declared to return provider method models for a service name but never returns any; every
     * serviceName, null included, ends in the same exception.
     */
    public List<ProviderMethodModel> getProviderMethodModelList(String serviceName) {
        throw new RuntimeException("com.taobao.hsf.model.DirectServiceReflectInvocationHandler was loaded by " + DirectServiceReflectInvocationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

}
