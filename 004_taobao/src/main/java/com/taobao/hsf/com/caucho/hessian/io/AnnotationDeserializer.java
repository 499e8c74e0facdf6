/*
 * Declares a Hessian map deserializer for JDK annotations whose constructor, getType, readMap and
 * readObject each throw a RuntimeException rather than reading anything. Each message is built on
 * every call from this class's name and its defining class loader. If the loader is null, as for
 * the bootstrap loader, StringBuilder appends the text null. The failure comes at construction,
 * since no instance can be made.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.AbstractMapDeserializer;
import com.caucho.hessian.io.AbstractHessianInput;
import java.io.IOException;

/**
 * Deserializing a JDK annotation.
 */
public class AnnotationDeserializer extends AbstractMapDeserializer {
    /**
     * The class argument is never read; the throw happens before any field could be set.
     */
    public AnnotationDeserializer(Class cl) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.AnnotationDeserializer was loaded by ").append(AnnotationDeserializer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The declared return type is a raw Class; a caller asking this deserializer for its type gets
     * the exception instead of a value.
     */
    @Override
    public Class getType() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.AnnotationDeserializer was loaded by ").append(AnnotationDeserializer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Object readMap(AbstractHessianInput in)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.AnnotationDeserializer was loaded by ").append(AnnotationDeserializer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Object readObject(AbstractHessianInput in,
                             Object[] fields)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.AnnotationDeserializer was loaded by ").append(AnnotationDeserializer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
