/*
 * Defines a form codec built on MapCodec, with encode and decode overloads over Writer, Reader,
 * Map<String, String[]> and plain Object. Constructing an instance runs an initializer that throws
 * a RuntimeException, and every method throws that same exception. The only usable member is the
 * FORM_CONTENT_TYPE constant, which needs no instance. There is no mutable state and no call order
 * to follow, since every call ends in the exception.
 */
package com.alibaba.dubbo.rpc.http.codec.support;

import com.alibaba.dubbo.rpc.http.codec.MapCodec;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Map;

public class FormCodec extends MapCodec {

    {
        // The if (true) guard lets this always-throwing block compile, because Java forbids an
        // instance initializer that cannot complete normally. It runs on each construction after
        // MapCodec's constructor, so no FormCodec object is ever handed back to the caller.
        if (true) {
            throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FormCodec was loaded by " + FormCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
        }
    }

    /**
     * Being a static final String initialised with a literal, this is a compile-time constant.
     * Java copies its value into code that reads FormCodec.FORM_CONTENT_TYPE, so such reads
     * neither create an instance nor run the throwing initializer.
     */
    public static final String FORM_CONTENT_TYPE = "application/x-www-form-urlencoded";

    @Override
    public String getName() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FormCodec was loaded by " + FormCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public String getContentType() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FormCodec was loaded by " + FormCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    public void encode(Writer writer, Object obj) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FormCodec was loaded by " + FormCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    public void encode(Writer writer, Object[] obj) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FormCodec was loaded by " + FormCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    public Object decode(Reader reader, Class<?> type) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FormCodec was loaded by " + FormCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    /**
     * This Class<?>[] overload returns a single Object, unlike the Map and Object versions that
     * return Object[]. A caller holding a Reader receives an Object, although the exception is
     * thrown before anything is returned.
     */
    public Object decode(Reader reader, Class<?>[] types) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FormCodec was loaded by " + FormCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public void encode(Map<String, String[]> writer, Object obj) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FormCodec was loaded by " + FormCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public void encode(Map<String, String[]> writer, Object[] obj) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FormCodec was loaded by " + FormCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public Object decode(Map<String, String[]> reader, Class<?> type) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FormCodec was loaded by " + FormCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public Object[] decode(Map<String, String[]> reader, Class<?>[] types) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FormCodec was loaded by " + FormCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public Object[] decode(Object reader, Class[] types) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FormCodec was loaded by " + FormCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public void encode(Object res, Object[] obj) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FormCodec was loaded by " + FormCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public Object decode(Object res, Class type) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FormCodec was loaded by " + FormCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    @Override
    public void encode(Object res, Object obj) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.support.FormCodec was loaded by " + FormCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }
}
