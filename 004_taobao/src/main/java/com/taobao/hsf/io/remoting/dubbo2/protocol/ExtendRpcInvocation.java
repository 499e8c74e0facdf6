/*
 * Extends RpcInvocation with a constructor taking a reflective Method and an argument array, plus
 * a getter for that Method. Both throw a RuntimeException naming this class and its class loader,
 * so no invocation can be built or inspected.
 */
package com.taobao.hsf.io.remoting.dubbo2.protocol;

import com.alibaba.dubbo.rpc.RpcInvocation;

import java.lang.reflect.Method;

// Placeholder SDK class; the real implementation is supplied by the Pandora container.
public class ExtendRpcInvocation extends RpcInvocation {

    /**
     * The implicit superclass constructor runs, then this body throws. Neither the Method nor the
     * argument array is kept.
     */
    public ExtendRpcInvocation(Method method, Object[] param) {
        throw new RuntimeException(ExtendRpcInvocation.class.getName() + " was loaded by " + ExtendRpcInvocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Would return the Method passed at construction, but it throws, and no construction ever
     * completes anyway.
     */
    public Method getMethod() {
        throw new RuntimeException(ExtendRpcInvocation.class.getName() + " was loaded by " + ExtendRpcInvocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

}
