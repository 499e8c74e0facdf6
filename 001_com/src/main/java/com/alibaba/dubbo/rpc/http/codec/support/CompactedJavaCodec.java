/*
 * Defines a stream codec type whose every entry point fails on purpose. Creating an instance runs
 * an initializer that throws a RuntimeException. Each overridden getName, encode and decode method
 * throws the same exception. There is no shared state and no required call order, since no method
 * can complete normally. The message includes this class's class loader, so a log shows which
 * loader picked up this copy of the class.
 */
package com.alibaba.dubbo.rpc.http.codec.support;

import com.alibaba.dubbo.rpc.http.codec.StreamCodec;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CompactedJavaCodec extends StreamCodec {
    {
        // The if (true) wrapper is required because Java rejects an instance initializer that
        // cannot complete normally. An if statement always counts as able to complete, so the
        // unconditional throw compiles. The block runs on every constructor call, right after the
        // StreamCodec constructor, so new CompactedJavaCodec() never returns an instance.
        if (true) {
            // getClassLoader() is evaluated when the exception is built. If it returns null,
            // string concatenation writes the word null into the message.
            throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.CompactedJavaCodec was loaded by " + CompactedJavaCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
        }
    }


    /**
     * Construction already fails, but any call that still reaches this method gets the same
     * unchecked exception rather than a name.
     */
    @Override
    public String getName() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.CompactedJavaCodec was loaded by " + CompactedJavaCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public void encode(OutputStream out, Object obj) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.CompactedJavaCodec was loaded by " + CompactedJavaCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public Object decode(InputStream in, Class<?> type) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.CompactedJavaCodec was loaded by " + CompactedJavaCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public void encode(OutputStream out, Object[] obj) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.CompactedJavaCodec was loaded by " + CompactedJavaCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public Object[] decode(InputStream in, Class<?>[] types) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.CompactedJavaCodec was loaded by " + CompactedJavaCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public Object[] decode(Object obj, Class[] types) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.CompactedJavaCodec was loaded by " + CompactedJavaCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public void encode(Object res, Object[] obj) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.CompactedJavaCodec was loaded by " + CompactedJavaCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public Object decode(Object res, Class type) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.CompactedJavaCodec was loaded by " + CompactedJavaCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public void encode(Object res, Object obj) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.CompactedJavaCodec was loaded by " + CompactedJavaCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }
}
