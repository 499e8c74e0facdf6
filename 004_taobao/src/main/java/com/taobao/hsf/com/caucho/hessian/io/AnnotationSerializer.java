/*
 * Declares a Hessian serializer for JDK annotations whose constructor and three write methods each
 * throw a RuntimeException naming this class and the loader that defined it. The overridden
 * writeObject, writeObject10 and writeInstance are the entry points a serializer is called
 * through, so any write path through this type stops at the exception. The nested method
 * serializer classes carry no members.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.AbstractSerializer;
import com.caucho.hessian.io.AbstractHessianOutput;
import java.io.IOException;

/**
 * Serializing a JDK annotation.
 */
public class AnnotationSerializer extends AbstractSerializer {
    /**
     * The class argument is ignored; construction fails before the serializer could be registered
     * or used.
     */
    public AnnotationSerializer(Class cl) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.AnnotationSerializer was loaded by ").append(AnnotationSerializer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void writeObject(Object obj, AbstractHessianOutput out)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.AnnotationSerializer was loaded by ").append(AnnotationSerializer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Protected override next to the public writeObject; both throw the same message, so neither
     * output form can be produced.
     */
    @Override
    protected void writeObject10(Object obj, AbstractHessianOutput out)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.AnnotationSerializer was loaded by ").append(AnnotationSerializer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Fails the same way; IOException is declared, but the only exception thrown is the unchecked
     * RuntimeException.
     */
    @Override
    public void writeInstance(Object obj,
                              AbstractHessianOutput out)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.AnnotationSerializer was loaded by ").append(AnnotationSerializer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Empty nested base; the six types below extend it without adding fields or methods, so the
     * hierarchy holds no behaviour.
     */
    static class MethodSerializer {
    }

    static class IntMethodSerializer extends MethodSerializer {
    }

    static class DoubleMethodSerializer extends MethodSerializer {
    }

    static class StringMethodSerializer extends MethodSerializer {
    }

    static class BooleanMethodSerializer extends MethodSerializer {
    }

    static class LongMethodSerializer extends MethodSerializer {
    }

    static class DateMethodSerializer extends MethodSerializer {
    }
}
