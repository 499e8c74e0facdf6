/*
 * Defines a text codec over Reader and Writer that cannot be used. Constructing it triggers an
 * initializer that throws a RuntimeException, and each overridden method throws the same
 * exception. The exception text embeds the class loader of FastJsonCodec, which helps tell which
 * loader supplied the class. No fields are kept, so no state is shared and no call sequence is
 * needed.
 */
package com.alibaba.dubbo.rpc.http.codec.support;

import com.alibaba.dubbo.rpc.http.codec.TextCodec;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

public class FastJsonCodec extends TextCodec {
    {
        // Java requires an instance initializer to be able to complete normally. Wrapping the
        // throw in if (true) satisfies that rule while still throwing on every constructor call,
        // right after the TextCodec constructor finishes.
        if (true) {
            throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FastJsonCodec was loaded by " + FastJsonCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
        }
    }

    @Override
    public String getName() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FastJsonCodec was loaded by " + FastJsonCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public void encode(Writer writer, Object obj) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FastJsonCodec was loaded by " + FastJsonCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public Object decode(Reader reader, Class<?> type) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FastJsonCodec was loaded by " + FastJsonCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public void encode(Writer writer, Object[] obj) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FastJsonCodec was loaded by " + FastJsonCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public Object[] decode(Reader reader, Class<?>[] types) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FastJsonCodec was loaded by " + FastJsonCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public Object[] decode(Object obj, Class[] types) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FastJsonCodec was loaded by " + FastJsonCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public void encode(Object res, Object[] obj) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FastJsonCodec was loaded by " + FastJsonCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public Object decode(Object res, Class type) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FastJsonCodec was loaded by " + FastJsonCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public void encode(Object res, Object obj) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FastJsonCodec was loaded by " + FastJsonCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }
}
