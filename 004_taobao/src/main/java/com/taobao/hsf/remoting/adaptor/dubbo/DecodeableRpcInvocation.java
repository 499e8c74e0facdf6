/*
 * Declares a Dubbo RpcInvocation that is also Decodeable, with a constructor taking an input
 * stream and a byte id, and encode and decode methods. The constructor and each method build a
 * RuntimeException message naming this class and the class loader that defined it, then throw it.
 * As a result no instance can be made and nothing is ever read from or written to a stream. The
 * two public static arrays are not assigned anywhere in this class, so they hold null unless other
 * code sets them.
 */
package com.taobao.hsf.remoting.adaptor.dubbo;

import org.apache.dubbo.remoting.Decodeable;
import com.alibaba.dubbo.rpc.RpcInvocation;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channel;

/**
 * This file stands for nothing but fake class.
 */
public class DecodeableRpcInvocation extends RpcInvocation implements Decodeable {

    public static Object[] EMPTY_OBJECT_ARRAY;

    public static Class<?>[] EMPTY_CLASS_ARRAY;

    /**
     * The implicit superclass constructor runs first, then this one throws. The message calls
     * getClassLoader() at call time, so it names whichever loader actually defined this class.
     */
    public DecodeableRpcInvocation(InputStream is, byte id) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.adaptor.dubbo.DecodeableRpcInvocation was loaded by ").append(DecodeableRpcInvocation.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The no-argument decode required by Decodeable fails the same way as the stream-based
     * methods.
     */
    @Override
    public void decode() throws Exception {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.adaptor.dubbo.DecodeableRpcInvocation was loaded by ").append(DecodeableRpcInvocation.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void encode(Channel channel, OutputStream is, Object message) throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.adaptor.dubbo.DecodeableRpcInvocation was loaded by ").append(DecodeableRpcInvocation.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Declared to throw IOException, but it fails with an unchecked RuntimeException instead, so
     * callers that catch only IOException will not catch it.
     */
    public Object decode(InputStream is) throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.adaptor.dubbo.DecodeableRpcInvocation was loaded by ").append(DecodeableRpcInvocation.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

}
