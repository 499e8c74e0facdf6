/*
 * Every constructor and method of RpcOutput throws a RuntimeException at once, so the class can be
 * compiled against as an Output but cannot be used. The message reports the class loader that
 * actually loaded the class and names the container that should load it instead.
 */
package com.taobao.hsf.io;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.stream.Stream;

/**
 * 基于 {@link ServerStream} 的 {@link Output} 实现
 *
 */
public class RpcOutput implements Output {

    public RpcOutput(Invocation invocation, Stream connection) {
        throw new RuntimeException("com.taobao.hsf.io.RpcOutput was loaded by " + RpcOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );    }

    @Override
    public void flush(RPCResult result) {
        // The message is built anew on each call from RpcOutput.class.getClassLoader(), so it
        // names whichever loader picked up this class; the result argument is never read.
        throw new RuntimeException("com.taobao.hsf.io.RpcOutput was loaded by " + RpcOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );    }

    @Override
    public String targetAddress() {
        throw new RuntimeException("com.taobao.hsf.io.RpcOutput was loaded by " + RpcOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );    }
}
