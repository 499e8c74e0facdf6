/*
 * Implements NamedCustomSerialization for HSFResponse objects, in the same shape as the request
 * class. It has a name accessor, an Object-typed serialize and deserialize pair, and
 * HSFResponse-typed variants. In the code shown, the constructor and each method throw a
 * RuntimeException whose text includes the class loader of this class, so none of them returns or
 * touches its stream.
 */
package com.taobao.hsf.io.remoting.tbremoting.serialize;

import com.taobao.hsf.domain.HSFResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class HSFResponseSerialization implements NamedCustomSerialization {
    /**
     * Since this always throws, getName and the stream methods are unreachable through new
     * HSFResponseSerialization().
     */
    public HSFResponseSerialization() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.serialize.HSFResponseSerialization was loaded by " + HSFResponseSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getName() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.serialize.HSFResponseSerialization was loaded by " + HSFResponseSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The declared IOException is never raised; the RuntimeException thrown here passes straight
     * through callers that catch only IOException.
     */
    public Object deserialize(InputStream is, byte serializeType) throws IOException {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.serialize.HSFResponseSerialization was loaded by " + HSFResponseSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void serialize(Object object, byte serializeType, OutputStream os) throws IOException {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.serialize.HSFResponseSerialization was loaded by " + HSFResponseSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A caller whose argument is statically typed HSFResponse binds to this overload rather than
     * the Object one above; declaring that argument as Object switches the binding.
     */
    public void serialize(HSFResponse object, byte serializeType, OutputStream os) throws IOException {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.serialize.HSFResponseSerialization was loaded by " + HSFResponseSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The _2 suffix keeps this typed reader from clashing with deserialize, since Java cannot
     * overload methods that differ only in return type.
     */
    public HSFResponse deserialize_2(InputStream is, byte serializeType) throws IOException {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.serialize.HSFResponseSerialization was loaded by " + HSFResponseSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
