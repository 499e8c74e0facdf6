/*
 * Provides a stream codec type that refuses all use. The instance initializer throws a
 * RuntimeException on every construction, and each overridden method throws the same exception.
 * The message reports the class loader that loaded DubboCodec. Nothing is stored between calls, so
 * there is no state or ordering for callers to respect.
 */
package com.alibaba.dubbo.rpc.http.codec.support;

import com.alibaba.dubbo.rpc.http.codec.StreamCodec;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DubboCodec extends StreamCodec {
    {
        // Without the always-true condition, the compiler would reject this initializer as unable
        // to complete normally. Because it sits in an instance initializer, the exception fires
        // when an object is built, after StreamCodec's constructor has run, not when the class is
        // loaded.
        if (true) {
            throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.DubboCodec was loaded by " + DubboCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
        }
    }

    @Override
    public String getName() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.DubboCodec was loaded by " + DubboCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public void encode(OutputStream out, Object obj) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.DubboCodec was loaded by " + DubboCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public Object decode(InputStream in, Class<?> type) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.DubboCodec was loaded by " + DubboCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public void encode(OutputStream out, Object[] obj) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.DubboCodec was loaded by " + DubboCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public Object[] decode(InputStream in, Class<?>[] types) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.DubboCodec was loaded by " + DubboCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public Object[] decode(Object obj, Class[] types) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.DubboCodec was loaded by " + DubboCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public void encode(Object res, Object[] obj) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.DubboCodec was loaded by " + DubboCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public Object decode(Object res, Class type) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.DubboCodec was loaded by " + DubboCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public void encode(Object res, Object obj) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.DubboCodec was loaded by " + DubboCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }
}
