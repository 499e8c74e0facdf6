/*
 * Declares a Dubbo RpcResult that is also Decodeable, with three byte tags and stream-based encode
 * and decode methods. The constructor and every method throw a RuntimeException whose message
 * names this class and the class loader that defined it. The tags are the only usable part: no
 * result can be built, encoded or decoded.
 */
package com.taobao.hsf.remoting.adaptor.dubbo;

import org.apache.dubbo.remoting.Decodeable;
import com.alibaba.dubbo.rpc.RpcResult;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This file stands for nothing but fake class.
 */
public class DecodeableRpcResult extends RpcResult implements Decodeable {

    /**
     * The three tags are static final primitives holding the distinct values 0, 1 and 2. Because
     * they are compile-time constants, code that reads them gets the value inlined and never
     * reaches the throwing members.
     */
    public static final byte RESPONSE_WITH_EXCEPTION = 0;

    public static final byte RESPONSE_VALUE = 1;

    public static final byte RESPONSE_NULL_VALUE = 2;

    /**
     * Construction always fails, so no decode pass can ever start from an instance of this class.
     */
    public DecodeableRpcResult(InputStream is, byte id) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.adaptor.dubbo.DecodeableRpcResult was loaded by ").append(DecodeableRpcResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Neither the stream nor the value is touched before the throw.
     */
    public void encode(OutputStream os, Object value) throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.adaptor.dubbo.DecodeableRpcResult was loaded by ").append(DecodeableRpcResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public Object decode(InputStream is) throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.adaptor.dubbo.DecodeableRpcResult was loaded by ").append(DecodeableRpcResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * This is the no-argument decode required by Decodeable. Like the stream-based methods, it
     * throws an unchecked exception even though it declares IOException.
     */
    @Override
    public void decode() throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.adaptor.dubbo.DecodeableRpcResult was loaded by ").append(DecodeableRpcResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

}
