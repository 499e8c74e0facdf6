/*
 * Implements Dubbo's Serialization interface, but neither the content type accessors nor the
 * factory methods for object streams do any work: the constructor and every method throw a
 * RuntimeException. The message names this class, the class loader that loaded it, and the
 * container expected to load it instead. No state is kept, and since the constructor throws, no
 * instance exists on which the other methods could run.
 */
package com.alibaba.dubbo.common.serialize.support.dubbo;

import com.alibaba.dubbo.common.URL;
import com.alibaba.dubbo.common.serialize.ObjectInput;
import com.alibaba.dubbo.common.serialize.ObjectOutput;
import com.alibaba.dubbo.common.serialize.Serialization;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Satisfies the Serialization contract at compile time only; no field or helper supports the
 * declared operations.
 */
public class DubboSerialization implements Serialization {
    /**
     * The no-argument constructor throws at once, so reflective creation through the default
     * constructor fails as well.
     */
    public DubboSerialization() {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.dubbo.DubboSerialization was loaded by " + DubboSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Produces no content type id, so nothing can be matched against it.
     */
    @Override
    public byte getContentTypeId() {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.dubbo.DubboSerialization was loaded by " + DubboSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String getContentType() {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.dubbo.DubboSerialization was loaded by " + DubboSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declares IOException but actually throws an unchecked RuntimeException; the URL and stream
     * are never read or written, so no bytes reach the output.
     */
    @Override
    public ObjectOutput serialize(URL url, OutputStream output) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.dubbo.DubboSerialization was loaded by " + DubboSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public ObjectInput deserialize(URL url, InputStream input) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.dubbo.DubboSerialization was loaded by " + DubboSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
