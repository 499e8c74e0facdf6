/*
 * Declares a Hessian list deserializer that takes a component type, but its constructor and each
 * of its methods throw a RuntimeException built from this class's name and defining class loader.
 * readList and readLengthList are the two read entry points and createArray is the protected
 * allocation helper. getType and toString report on the instance. All of them fail the same way,
 * so no array is produced.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.AbstractListDeserializer;
import com.caucho.hessian.io.AbstractHessianInput;
import java.io.IOException;

/**
 * Deserializing an array/list.
 */
public class ArrayDeserializer extends AbstractListDeserializer {
    /**
     * componentType is not stored; the constructor throws before any field is set.
     */
    public ArrayDeserializer(Class componentType) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.ArrayDeserializer was loaded by ").append(ArrayDeserializer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Class getType() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.ArrayDeserializer was loaded by ").append(ArrayDeserializer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The length argument is accepted but unused; readList and readLengthList throw the same
     * message whatever length is passed.
     */
    @Override
    public Object readList(AbstractHessianInput in, int length)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.ArrayDeserializer was loaded by ").append(ArrayDeserializer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Object readLengthList(AbstractHessianInput in, int length)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.ArrayDeserializer was loaded by ").append(ArrayDeserializer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * A negative or very large length makes no difference here, because the method throws before
     * any allocation.
     */
    protected Object[] createArray(int length) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.ArrayDeserializer was loaded by ").append(ArrayDeserializer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * toString also throws, so printing this object in a log message raises the exception too.
     */
    @Override
    public String toString() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.ArrayDeserializer was loaded by ").append(ArrayDeserializer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
