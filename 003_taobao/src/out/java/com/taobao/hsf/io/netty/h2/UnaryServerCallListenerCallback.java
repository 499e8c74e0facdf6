/*
 * Receives the outcome of an RPC as a subclass of AbstractContextAwareRPCCallback. Each of its
 * three handlers throws a RuntimeException that reports this class's loader, whether the call
 * succeeded or failed.
 */
package com.taobao.hsf.io.netty.h2;

import com.taobao.hsf.invocation.AbstractContextAwareRPCCallback;
import com.taobao.hsf.invocation.RPCResult;

class UnaryServerCallListenerCallback extends AbstractContextAwareRPCCallback {
    protected void operationComplete(RPCResult rpcResult) {
        throw new RuntimeException(("com.taobao.hsf.io.netty.h2.UnaryServerCallHandler$UnaryServerCallListener$1$1 was loaded by " + UnaryServerCallListenerCallback.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
    }



    @Override
    protected void onThrowable(Throwable throwable) {
        throw new RuntimeException(("com.taobao.hsf.io.netty.h2.UnaryServerCallHandler$UnaryServerCallListener$1$1 was loaded by " + UnaryServerCallListenerCallback.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
    }

    @Override
    protected void operationComplete(Object o) {
        throw new RuntimeException(("com.taobao.hsf.io.netty.h2.UnaryServerCallHandler$UnaryServerCallListener$1$1 was loaded by " + UnaryServerCallListenerCallback.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
    }
}
