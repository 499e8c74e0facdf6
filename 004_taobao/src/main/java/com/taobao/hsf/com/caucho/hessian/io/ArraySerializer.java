/*
 * Declares a Hessian serializer for arrays whose no-argument constructor and writeObject both
 * throw a RuntimeException naming this class and the class loader that loaded it, so it writes
 * nothing.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.AbstractSerializer;
import com.caucho.hessian.io.AbstractHessianOutput;
import java.io.IOException;

/**
 * Serializing an array.
 */
public class ArraySerializer extends AbstractSerializer {
    /**
     * Constructing it is enough to fail.
     */
    public ArraySerializer() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.ArraySerializer was loaded by ").append(ArraySerializer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Both obj and out are left untouched; the stream receives no bytes before the exception
     * escapes.
     */
    @Override
    public void writeObject(Object obj, AbstractHessianOutput out)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.ArraySerializer was loaded by ").append(ArraySerializer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
