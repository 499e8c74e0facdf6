/*
 * Presents the Serialization contract, with a content type and factories for ObjectOutput and
 * ObjectInput. In fact the no-argument constructor and every method throw a RuntimeException
 * naming this class and its class loader. Code that creates the class, whether with new or by
 * reflection, fails at construction, before any content type or stream is requested.
 */
package com.alibaba.dubbo.common.serialize.support.json;

import com.alibaba.dubbo.common.URL;
import com.alibaba.dubbo.common.serialize.ObjectInput;
import com.alibaba.dubbo.common.serialize.ObjectOutput;
import com.alibaba.dubbo.common.serialize.Serialization;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FastJsonSerialization implements Serialization {
    /**
     * This is the only constructor. Class.newInstance passes its exception up directly, while
     * Constructor.newInstance wraps it in an InvocationTargetException.
     */
    public FastJsonSerialization() {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonSerialization was loaded by " + FastJsonSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * No id byte is ever produced, so a lookup keyed on content type ids cannot get one from this
     * class.
     */
    public byte getContentTypeId() {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonSerialization was loaded by " + FastJsonSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    public String getContentType() {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonSerialization was loaded by " + FastJsonSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * Neither url nor output is touched. The stream stays open and unwritten for the caller to
     * handle.
     */
    public ObjectOutput serialize(URL url, OutputStream output) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonSerialization was loaded by " + FastJsonSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * As with serialize, input is left unread and unclosed, and no ObjectInput is returned.
     */
    public ObjectInput deserialize(URL url, InputStream input) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.json.FastJsonSerialization was loaded by " + FastJsonSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

}
